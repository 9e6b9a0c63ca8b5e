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
     * The clicked view is ignored; only the type given at construction decides which converter
     * opens.
     */
    override fun invoke(view: View) {
        initOnClick()
    }

    fun initOnClick() {
        // Each branch logs the same event name with a per-category parameter before starting the
        // activity. Adding a category means adding both here and keeping the two strings in step.
        when (type) {
            0 -> {
                // requireContext() throws if the fragment is no longer attached, so a late click
                // fails here before any activity is started.
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","electricity")
                val intent1 = Intent(fragment.activity, ConverterActivity::class.java)
                // Every branch starts the same ConverterActivity, so the "unit_name" extra is the
                // only thing telling categories apart. The label text differs from the logged
                // parameter, e.g. "Bit rate" versus "bit_rate".
                intent1.putExtra("unit_name", "Electricity supply")
                fragment.startActivity(intent1)
            }

            1 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","length")
                val intent2 = Intent(fragment.activity, ConverterActivity::class.java)
                intent2.putExtra("unit_name", "Length")
                fragment.startActivity(intent2)

                Log.d("aaaa", "initButtonClick: ")
            }

            2 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","area")
                val intent3 = Intent(fragment.activity, ConverterActivity::class.java)
                intent3.putExtra("unit_name", "Area")
                fragment.startActivity(intent3)
            }

            3 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","volume")
                val intent4 = Intent(fragment.activity, ConverterActivity::class.java)
                intent4.putExtra("unit_name", "Volume")
                fragment.startActivity(intent4)
            }

            4 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","time")
                val intent5 = Intent(fragment.activity, ConverterActivity::class.java)
                intent5.putExtra("unit_name", "Time")
                fragment.startActivity(intent5)
            }

            5 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","weight")
                val intent6 = Intent(fragment.activity, ConverterActivity::class.java)
                intent6.putExtra("unit_name", "Weight")
                fragment.startActivity(intent6)
            }

            6 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","speed")
                val intent7 = Intent(fragment.activity, ConverterActivity::class.java)
                intent7.putExtra("unit_name", "Speed")
                fragment.startActivity(intent7)
            }

            7 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","bit_rate")
                val intent8 = Intent(fragment.activity, ConverterActivity::class.java)
                intent8.putExtra("unit_name", "Bit rate")
                fragment.startActivity(intent8)
            }

            8 -> {
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","energy")
                val intent9 = Intent(fragment.activity, ConverterActivity::class.java)
                intent9.putExtra("unit_name", "Energy")
                fragment.startActivity(intent9)
            }

            else -> {
                // Reached by 9, which the fragment passes for temperature, and by any value
                // outside 0..8 such as -1 or 10.
                AdsHelper.logEventWithParam(fragment.requireContext(),"tools_unit_converter_choose","unit_convert_type","temperature")
                val intent10 = Intent(fragment.activity, ConverterActivity::class.java)
                intent10.putExtra("unit_name", "Temperature")
                fragment.startActivity(intent10)
            }
        }

    }
}
