package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConverterActivityTest {
    private fun open(unitName: String): ConverterActivity = Robolectric.buildActivity(
        ConverterActivity::class.java, Intent().putExtra("unit_name", unitName)
    ).setup().get()

    // Clicks go through the debounced click helper, so the clock moves on before each one.
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pick(activity: ConverterActivity, select: View, label: String) {
        click(select)
        val index = activity.units.indexOfFirst { it.label == label }
        (activity.unitAdapter.dialog as AlertDialog).listView.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun convert(activity: ConverterActivity, input: String): String {
        activity.mDataBinding.etInput.setText(input)
        return activity.mDataBinding.resultText.text.toString()
    }

    @Test
    fun factorUnitsConvertAndSwap() {
        val length = open("Length")
        pick(length, length.mDataBinding.ivSelectIn, "Kilometer (km)")
        pick(length, length.mDataBinding.ivSelectOut, "Meter (m)")
        assertEquals("1000", convert(length, "1"))
        click(length.mDataBinding.ivConverter)
        assertEquals("m", length.mDataBinding.tvInAbbr.text.toString())
        assertEquals("1000", length.mDataBinding.etInput.text.toString())
        assertEquals("1", length.mDataBinding.resultText.text.toString())

        val speed = open("Speed")
        pick(speed, speed.mDataBinding.ivSelectIn, "Kilometer/Hour (km/h)")
        pick(speed, speed.mDataBinding.ivSelectOut, "Meter/Second (m/s)")
        assertEquals("10", convert(speed, "36"))
    }

    @Test
    fun temperatureConvertsByUnitAndEmptyInputShowsNothing() {
        val temperature = open("Temperature")
        pick(temperature, temperature.mDataBinding.ivSelectOut, "Fahrenheit (F)")
        assertEquals("212", convert(temperature, "100"))
        assertEquals("-40", convert(temperature, "-40"))
        assertEquals("", convert(temperature, ""))
    }
}
