/*
 * Builds a unit conversion screen for the category named by the "unit_name" intent extra. initData
 * attaches click and text-change listeners to the binding's views and refills units from the
 * matching UnitConverter helper. It then sets the title and takes the first two entries as the
 * default input and output units. parseUnit splits each unit's label into the name and symbol
 * shown on screen. The lateinit fields unitName, unitIn and unitOut become readable only after
 * initData has run.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter

import app.ads.BaseActivity
import app.binding.ActivityConverterBinding
import app.jalrinia.setOnClickAction
import app.history.viewmodel.ConverterViewModel
import app.units.UnitConverter
import app.watchers.TextChangeHandler

import converter.ConverterClickListener
import converter.ConverterContract
import converter.UnitDialogFragment
import converter.UnitFactor
import converter.UnitSelectListener

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class ConverterActivity : BaseActivity<ActivityConverterBinding>(), ConverterContract {

    lateinit var unitName: String
    val units = ArrayList<UnitFactor>()
    lateinit var unitIn: UnitFactor
    lateinit var unitOut: UnitFactor
    val unitAdapter = UnitDialogFragment()
    var displayValue = "0"
    var inputValue = ""
    var unitPending: UnitFactor? = null
    var loaded = false

    override fun getViewModelClass(): Class<ConverterViewModel> {
        return ConverterViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_converter
    }

    override fun initViews() {

    }

    override fun initData() {

        // May be null; it is handed to both selector listeners unchanged, while the category
        // lookup below reads the extra a second time.
        val stringExtra = intent.getStringExtra("unit_name")

        mDataBinding.ivBack.setOnClickAction(ConverterClickListener(this, 0))
        // The in and out selectors share one listener class and differ only by the trailing 0 or
        // 1.
        mDataBinding.ivSelectIn.setOnClickAction(UnitSelectListener(stringExtra, this, 0))
        mDataBinding.ivSelectOut.setOnClickAction(UnitSelectListener(stringExtra, this, 1))
        mDataBinding.etInput.addTextChangedListener(TextChangeHandler(this, 2))
        mDataBinding.ivConverter.setOnClickAction(ConverterClickListener(this, 1))

        // A missing extra becomes the text "null" here, which matches no branch below.
        unitName = (intent.getStringExtra("unit_name") as String?).toString()

        // Clearing first stops a repeated initData from appending a second copy of the list.
        units.clear()
        // Matching is exact and case-sensitive. Any other text takes the empty else branch, which
        // leaves units empty and the title unchanged.
        when (unitName) {
            "Length" -> {
                UnitConverter.addLengthUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.length)
            }

            "Volume" -> {
                UnitConverter.addVolumeUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.volume)
            }

            "Weight" -> {
                UnitConverter.addMassUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.weight)
            }

            "Electricity supply" -> {
                UnitConverter.addPowerUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.electricity_supply)
            }

            "Area" -> {
                UnitConverter.addAreaUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.area)
            }

            "Time" -> {
                UnitConverter.addTimeUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.time)
            }

            "Speed" -> {
                UnitConverter.addSpeedUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.speed)
            }

            "Bit rate" -> {
                UnitConverter.addDataUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.bit_rate)
            }

            "Temperature" -> {
                UnitConverter.addTemperatureUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.temperature)
            }

            "Energy" -> {
                UnitConverter.addEnergyUnits(units)
                mDataBinding.tvTitle.text = getString(R.string.energy)
            }

            else -> {}
        }

        // This needs at least two units. With an unknown or missing category the list is empty, so
        // units[0] throws IndexOutOfBoundsException.
        unitIn = units[0]
        unitOut = units[1]
        // parseUnit runs twice per label, once for the name and once for the symbol.
        mDataBinding.tvInName.text = parseUnit(unitIn.label).first
        mDataBinding.tvInAbbr.text = parseUnit(unitIn.label).second
        mDataBinding.tvOutName.text = parseUnit(unitOut.label).first
        mDataBinding.tvOutAbbr.text = parseUnit(unitOut.label).second
    }


    companion object {
        // Splits a label of the form "name (symbol)" into its name and symbol
        fun parseUnit(label: String): Pair<String, String> {
            // Example: "Meter (m)" splits into ["Meter", "m)"], giving name "Meter" and symbol
            // "m". A label without " (" yields one part, so parts[1] throws. In "A (b) (c)" only
            // "b" is kept.
            val parts = label.split(" (")
            val name = parts[0]
            val symbol = parts[1].substringBefore(")")
            return name to symbol
        }
    }
}
