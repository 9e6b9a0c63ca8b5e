/*
 * Screen listing the unit categories: it gives BaseFragment its view-model class and layout, logs
 * a view event once the views are set up, and binds each category row to a UnitTypeClickHandler
 * carrying that category's integer code. All navigation happens in the handler; this fragment
 * loads no data.
 */
package ui.unitconverter

import app.ads.BaseFragment
import app.ads.UnitConverterViewModel
import app.binding.FragmentUnitBinding
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import db.AdsHelper

class UnitConverterFragment : BaseFragment<UnitConverterViewModel, FragmentUnitBinding>() {
    override fun getViewModelClass(): Class<UnitConverterViewModel> {
        return UnitConverterViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_unit
    }

    override fun initViews() {
        AdsHelper.logEvent(requireContext(),"tools_unit_converter_view")
        // Codes 1 to 8 each have their own branch in the handler; 9 reaches its else branch, and 0
        // is electricity.
        dataBinding.llLength.setOnClickAction(UnitTypeClickHandler(this, 1))
        dataBinding.llArea.setOnClickAction(UnitTypeClickHandler(this, 2))
        dataBinding.llVolume.setOnClickAction(UnitTypeClickHandler(this, 3))
        dataBinding.llTime.setOnClickAction(UnitTypeClickHandler(this, 4))
        dataBinding.llWeight.setOnClickAction(UnitTypeClickHandler(this, 5))
        dataBinding.llSpeed.setOnClickAction(UnitTypeClickHandler(this, 6))
        dataBinding.llBitrate.setOnClickAction(UnitTypeClickHandler(this, 7))
        dataBinding.llEnergy.setOnClickAction(UnitTypeClickHandler(this, 8))
        dataBinding.llTemperature.setOnClickAction(UnitTypeClickHandler(this, 9))
        dataBinding.llElectricity.setOnClickAction(UnitTypeClickHandler(this, 0))

        // Sets the selected state on these two labels directly instead of leaving it to user
        // interaction.
        dataBinding.tvTemperature.isSelected = true
        dataBinding.tvElectricity.isSelected = true
    }

    /**
     * Left empty, so the screen has nothing to load after its views are bound.
     */
    override fun initData() {

    }
}
