/*
 * Reaches the unit converter as a user does, from a category on the Tools tab's converter list,
 * then picks units in the unit dialog, types input and reads the result line. The categories
 * binding is built lazily, so the first open in a test also opens the Tools tab. open then starts
 * ConverterActivity from the intent that the tap produced. convert reads the result straight after
 * setText, so the conversion is expected to follow each text change at once.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.FragmentUnitBinding
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.meldevio.mathsolver.mathhelper.homeworkhelper.openTools
import com.meldevio.mathsolver.mathhelper.homeworkhelper.shown
import ui.unitconverter.UnitConverterFragment

@RunWith(RobolectricTestRunner::class)
class ConverterActivityTest {
    private val categories: FragmentUnitBinding by lazy {
        val tools = openTools()
        click(tools.dataBinding.unitText)
        (tools.shown() as UnitConverterFragment).dataBinding
    }

    // Taps a category of the Tools tab's unit converter and shows the converter screen it starts.
    private fun open(category: (FragmentUnitBinding) -> View): ConverterActivity {
        click(category(categories))
        return Robolectric.buildActivity(ConverterActivity::class.java, nextScreen()).setup().get()
    }

    // Taps a unit selector and picks [label] in the unit dialog it opens.
    private fun pick(activity: ConverterActivity, select: View, label: String) {
        click(select)
        // The label must match the activity's unit list exactly. indexOfFirst gives -1 for a label
        // that is not in the list, and that -1 then goes to the dialog's item click.
        val index = activity.units.indexOfFirst { it.label == label }
        (activity.unitAdapter.dialog as AlertDialog).listView.performItemClick(null, index, index.toLong())
        settle()
    }

    private fun convert(activity: ConverterActivity, input: String): String {
        activity.mDataBinding.etInput.setText(input)
        return activity.mDataBinding.resultText.text.toString()
    }

    @Test
    fun factorUnitsConvertAndSwap() {
        val length = open { it.llLength }
        pick(length, length.mDataBinding.ivSelectIn, "Kilometer (km)")
        pick(length, length.mDataBinding.ivSelectOut, "Meter (m)")
        assertEquals("km" to "m", length.mDataBinding.tvInAbbr.text.toString() to length.mDataBinding.tvOutAbbr.text.toString())
        // 1 km is 1000 m.
        assertEquals("1000", convert(length, "1"))
        // The swap exchanges both the units and the numbers: the former result, 1000, becomes the
        // input, and the result goes back to 1.
        click(length.mDataBinding.ivConverter)
        assertEquals("m", length.mDataBinding.tvInAbbr.text.toString())
        assertEquals("1000", length.mDataBinding.etInput.text.toString())
        assertEquals("1", length.mDataBinding.resultText.text.toString())
        // A negative length gives an empty result rather than a number.
        assertEquals("", convert(length, "-1"))
        // The result matches 1234567890 m, the first ten digits, divided by 1000: 1234567.890 km,
        // shown without its trailing zero.
        assertEquals("1234567.89", convert(length, "1234567890123"))
        click(length.mDataBinding.ivBack)
        assertTrue(length.isFinishing)
    }

    @Test
    fun temperatureConvertsByUnitAndEmptyInputShowsNothing() {
        val temperature = open { it.llTemperature }
        pick(temperature, temperature.mDataBinding.ivSelectOut, "Fahrenheit (F)")
        // Only Celsius as the input unit gives 212 from 100 (100 × 9/5 + 32), so the screen is
        // expected to open with Celsius as the input.
        assertEquals("212", convert(temperature, "100"))
        // -40 is where the two scales agree. Unlike length, a negative temperature is converted.
        assertEquals("-40", convert(temperature, "-40"))
        // Empty input clears the result instead of showing a number.
        assertEquals("", convert(temperature, ""))
    }
}
