/*
 * Language picker that is shown on first launch or opened from settings. initData reads which
 * screen opened it, picks the ad layout, builds a fixed list of seven languages, and marks the
 * saved language as checked before handing the list to a LanguageAdapter. LanguageSaveHandler
 * instances handle back, done and item taps. The "SCREEN" extra also decides whether back returns
 * to the caller or closes the app's activities.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log
import android.view.View
import app.adapter.LanguageAdapter
import db.AdsHelper
import app.ads.BaseActivity
import app.binding.ContentFrameBinding
import app.jalrinia.setOnClickAction
import app.callbacks.LanguageSaveHandler
import app.history.viewmodel.LanguageFirstOpenViewModel
import com.welvora.ads.service.AdmobApi
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.LanguageModel
import language.LanguageHelper

class LanguageFirstOpenActivity : BaseActivity<ContentFrameBinding>() {
    var screen: String = ""
    var adapter: LanguageAdapter? = null
    var prefs: SharedPreferences? = null
    var selectedLanguage = LanguageModel()

    override fun getViewModelClass(): Class<*> {
        return LanguageFirstOpenViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language_first_open
    }

    override fun initViews() {

        dataBinding.backButton.setOnClickAction(LanguageSaveHandler(this, 0))

        dataBinding.doneButton.setOnClickAction(LanguageSaveHandler(this, 1))
    }

    override fun initData() {
        AdsHelper.logEvent(this,"language_fo_open")

        val extra = intent.extras
        // If the extra is missing, getString yields null and toString turns it into the text
        // "null", so screen is never null.
        screen = if (extra != null) {
            (extra.getString("SCREEN") as String?).toString()
        } else {
            "null"
        }
        // This is the same "MY_PRE" file that App opens, read here for the nativeLanguage flag.
        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE)

        // Only an exact "SettingsActivity" value shows the back arrow and the banner at once. Every
        // other value, including "null", takes the first-open path with the native ad shown and
        // the banner hidden.
        if (screen == "SettingsActivity") {

            dataBinding.backButton.visibility = View.VISIBLE
            dataBinding.titleLfo.visibility = View.GONE
            dataBinding.languageTitle.visibility = View.VISIBLE
            dataBinding.rlAdsFrame.visibility = View.GONE
            dataBinding.bannerContainer.visibility = View.VISIBLE
        } else {

            dataBinding.rlAdsFrame.visibility = View.VISIBLE
            dataBinding.bannerContainer.visibility = View.GONE
            loadNative(
                this,
                this,
                dataBinding.rlAdsFrame,
                "native_lang",
                AdmobApi.getInstance().getListIDNativeLanguage(),
                R.layout.native_large_ads_with_button_bellow,
                R.layout.shimmer_native_large_with_button_bellow,
                R.layout.native_meta_large_with_button_below,
                R.layout.shimmer_native_meta_large_with_button_below
            )
        }

        val listLanguage = ArrayList<LanguageModel>()
        val language = LanguageHelper.getPreLanguage(this)
        listLanguage.add(LanguageModel("English", "en", false, R.drawable.ic_english_flag))
        listLanguage.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi_flag))
        listLanguage.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish_flag))
        listLanguage.add(LanguageModel("French", "fr", false, R.drawable.ic_french_flag))
        listLanguage.add(LanguageModel("German", "de", false, R.drawable.ic_german_flag))
        listLanguage.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_indo_flag))
        listLanguage.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portuguese_flag))

        // The first system locale is compared against each isoLanguage. For example, a device set
        // to "ja" gives zero matches, so English becomes the fallback selection.
        val deviceLanguage = Resources.getSystem().configuration.locales[0].language
        var deviceLanguageMatches = 0
        for (languageModel in listLanguage) {
            if (languageModel.isoLanguage == deviceLanguage) {
                deviceLanguageMatches++
            }
        }
        if (deviceLanguageMatches == 0) {
            selectedLanguage = (LanguageModel("English", "en", false, R.drawable.ic_english_flag))
            adapter?.updateSelection(selectedLanguage)
        }

        // A saved language that matches an entry replaces that fallback, and the last match wins.
        // For example, a saved "fr" selects the French entry even on a "ja" device.
        for (languageModel in listLanguage) {
            if (languageModel.isoLanguage == LanguageHelper.getPreLanguage(this)) {
                selectedLanguage = languageModel
            }
        }
        Log.e("", "setLanguageDefault: $language")
        for (i in listLanguage.indices) {
            // When nativeLanguage is false, the saved language is checked and moved to the front.
            // A saved "de" at index 4 gives the order German, English, Hindi, Spanish, French,
            // Indonesian, Portuguese. The break right after the move keeps the index loop from
            // walking the shifted list.
            if (prefs != null && (!prefs!!.getBoolean("nativeLanguage", false))) {
                if (language == listLanguage[i].isoLanguage) {
                    listLanguage[i].isCheck = true
                    val tmp = listLanguage[i]
                    listLanguage.remove(listLanguage[i])
                    listLanguage.add(0, tmp)
                    break
                }
            } else {
                    // With the flag set, or prefs null, the saved language is checked in place and
                    // the order is kept.
                    if (language == listLanguage[i].isoLanguage) {
                        (listLanguage[i]).isCheck = true
                    }
                }
        }

        // Handler index 2 receives item selections from the adapter.
        val callback = LanguageSaveHandler(this, 2)
        adapter = LanguageAdapter(this, listLanguage, callback)
        dataBinding.languageRecycler.adapter = adapter

    }

    /**
     * Only the settings path returns to the caller. From first open, finishAffinity closes this
     * activity and the ones below it in the task that share its affinity.
     */
    override fun onBackPressed() {
        if (screen == "SettingsActivity") {
            super.onBackPressed()
        } else finishAffinity()
    }
}
