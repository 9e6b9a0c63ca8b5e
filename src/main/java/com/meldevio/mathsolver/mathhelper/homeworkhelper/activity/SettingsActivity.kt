/*
 * Gives BaseActivity this screen's layout and view model class, then sets up the shared toolbar in
 * initData and attaches the row clicks in initViews. Every row uses the same SettingsClickHandler
 * class, and only its integer index tells them apart.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import app.ads.BaseActivity
import app.binding.SettingsBaseBinding
import app.callbacks.SettingsClickHandler
import app.history.viewmodel.SettingsViewModel
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

/**
 * Settings rows: back 0, language 1, share 2, rate 3, privacy policy 4 (SettingsClickHandler).
 */
class SettingsActivity : BaseActivity<SettingsBaseBinding>() {
    override fun getViewModelClass(): Class<*> = SettingsViewModel::class.java

    override fun getLayoutId() = R.layout.activity_settings

    override fun initData() {
        // Only the back button stays. History, help and menu are set to GONE, so they take no room
        // and the title sits alone.
        dataBinding.toolbarInclude.backButton.visibility = View.VISIBLE
        dataBinding.toolbarInclude.historyButton.visibility = View.GONE
        dataBinding.toolbarInclude.helpButton.visibility = View.GONE
        dataBinding.toolbarInclude.menuButton.visibility = View.GONE
        dataBinding.toolbarInclude.titleView.text = getString(R.string.bind_settings)
    }

    override fun initViews() {
        // Changing one of these indices changes which action that row runs.
        dataBinding.toolbarInclude.backButton.setOnClickAction(SettingsClickHandler(this, 0))
        dataBinding.langRow.setOnClickAction(SettingsClickHandler(this, 1))
        dataBinding.shareRow.setOnClickAction(SettingsClickHandler(this, 2))
        dataBinding.rateRow.setOnClickAction(SettingsClickHandler(this, 3))
        dataBinding.policyRow.setOnClickAction(SettingsClickHandler(this, 4))
    }
}
