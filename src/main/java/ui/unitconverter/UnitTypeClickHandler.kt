/*
 * Function object used as a row click listener: on each click it logs an analytics event naming
 * the chosen category and opens ConverterActivity with a unit_name extra. The integer type picks
 * the event value and the extra. Every branch repeats the same three steps with different strings.
 */
package ui.unitconverter

import android.content.Intent
import android.util.Log
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity
import db.AdsHelper

/**
 * Opens the converter screen for the unit category selected by [type].
 * Any value other than 0..8 opens the temperature converter.
 */
class UnitTypeClickHandler(
    val fragment: UnitConverterFragment,
    val type: Int
) : (View) -> Unit {
    /**
     * The clicked view is ignored; the outcome depends only on type, fixed at construction.
     */
    override fun invoke(view: View) {
        initOnClick()
    }

    /**
     * Each branch logs event tools_unit_converter_choose with parameter unit_convert_type, then
     * starts ConverterActivity from the fragment.
     */
    fun initOnClick() {
        when (type) {
            0 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a detached fragment fails here before the intent is built.
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","electricity")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Electricity supply")
                fragment.startActivity(intent)
            }

            1 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","length")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Length")
                fragment.startActivity(intent)

                // Only the length branch writes this debug log line, and it carries no values.
                Log.d("aaaa", "initButtonClick: ")
            }

            2 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","area")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Area")
                fragment.startActivity(intent)
            }

            3 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","volume")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Volume")
                fragment.startActivity(intent)
            }

            4 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","time")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Time")
                fragment.startActivity(intent)
            }

            5 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","weight")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Weight")
                fragment.startActivity(intent)
            }

            6 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","speed")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Speed")
                fragment.startActivity(intent)
            }

            7 -> {
                // The event value uses an underscore, bit_rate, while the unit_name extra is the
                // spaced text Bit rate; the two strings differ in every branch.
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","bit_rate")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Bit rate")
                fragment.startActivity(intent)
            }

            8 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","energy")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Energy")
                fragment.startActivity(intent)
            }

            else -> {
                // Reached for 9 and for any other code outside 0 to 8, for example -1 or 10, so an
                // unknown code opens the temperature converter.
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","temperature")
                val intent = Intent(fragment.activity, ConverterActivity::class.java)
                intent.putExtra("unit_name", "Temperature")
                fragment.startActivity(intent)
            }
        }

    }
}
