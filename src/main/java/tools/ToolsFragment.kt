/*
 * Shows one child screen under two labels and keeps the labels' selection matching that screen. A
 * first start puts a FormulasFragment in the container, while a recreated fragment only reselects
 * the label for the child the manager restored. Each label tap builds a fresh child and replaces
 * whatever the container holds.
 */
package tools

import androidx.fragment.app.Fragment
import app.ads.BaseFragment
import app.ads.UnitConverterViewModel
import app.binding.ToolsBaseBinding
import app.formulas.FormulasFragment
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import ui.unitconverter.UnitConverterFragment

/**
 * The Tools tab: "Math formulas" and "Unit converter" switch the screen below them, formulas
 * first.
 */
class ToolsFragment : BaseFragment<UnitConverterViewModel, ToolsBaseBinding>() {
    override fun getViewModelClass(): Class<UnitConverterViewModel> = UnitConverterViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_tools

    override fun initViews() {
        // After recreation the child fragment manager has restored the screen that was shown.
        val shown = childFragmentManager.findFragmentById(R.id.fragment_tools_container)
        if (shown == null) showChildFragment(FormulasFragment()) else selectTab(shown)
    }

    override fun initData() {
        dataBinding.mathText.setOnClickAction { showChildFragment(FormulasFragment()) }
        dataBinding.unitText.setOnClickAction { showChildFragment(UnitConverterFragment()) }
    }

    fun showChildFragment(fragment: Fragment) {
        selectTab(fragment)
        // The label is set before the replace is committed, and the manager carries out the commit
        // later, not during this call.
        childFragmentManager.beginTransaction().replace(R.id.fragment_tools_container, fragment)
            .commit()
    }

    private fun selectTab(fragment: Fragment) {
        dataBinding.mathText.isSelected = fragment is FormulasFragment
        // Every other child, UnitConverterFragment included, selects the unit label.
        dataBinding.unitText.isSelected = fragment !is FormulasFragment
    }
}
