/*
 * Runs the onboarding carousel. initViews puts three intro pages into a ViewPager2 with scale and
 * depth page transforms. initData reads the openHome preference and preloads the native_intro
 * native ad and the inter_intro interstitial. navigateNext then opens MainActivity when
 * openHomeFlag is set and PermissionActivity otherwise, and finishes this screen either way.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import db.AdsHelper
import app.adapter.GuideAdapter
import app.ads.BaseActivity
import app.binding.OnboardingBaseBinding
import app.callbacks.DepthPageTransformer
import app.history.viewmodel.TutorialViewModel
import loader.InterstitialLoadListener
import onboarding.OnboardingPageCallback
import androidx.viewpager2.widget.CompositePageTransformer
import onboarding.ScalePageTransformer
import com.welvora.ads.billing.ClickListener
import com.welvora.ads.service.AdmobApi
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.IntroModel

class TutorialActivity : BaseActivity<OnboardingBaseBinding>() {

    var introAdapter: GuideAdapter? = null
    /**
     * Filled in initViews, and pages appear in the order items are added.
     */
    val introItems = ArrayList<IntroModel>()

    var currentPage = 0
    var isFirstLaunch = false
    var openHomeFlag = false
    var interstitialAd: InterstitialAd? = null

    companion object {

        const val DEFAULT_INT = 0

        /**
         * openHomeFlag is set from preferences in initData, and finish() removes onboarding from
         * the back stack after either route.
         */
        fun navigateNext(activity: TutorialActivity) {
            if (activity.openHomeFlag) {
                activity.openActivity(MainActivity::class.java, null)
            } else {
                activity.openActivity(PermissionActivity::class.java, null)
            }
            activity.finish()
        }
    }

    override fun getViewModelClass(): Class<TutorialViewModel> = TutorialViewModel::class.java

    override fun getLayoutId() = R.layout.activity_tutorial

    override fun initViews() {
        introItems.add(
            IntroModel(
                R.drawable.guide1,
                getString(R.string.camera_math),
                getString(R.string.tap_to_scan_questions)
            )
        )
        introItems.add(
            IntroModel(
                R.drawable.guide2,
                getString(R.string.unit_formulas),
                getString(R.string.unit_converter_math_formulas)
            )
        )
        introItems.add(
            IntroModel(
                R.drawable.guide3,
                getString(R.string.read_and_scan),
                getString(R.string.pdf_to_scan_questions)
            )
        )

        introAdapter = GuideAdapter(introItems, this, 1)
        dataBinding.viewPager.adapter = introAdapter
        // With clipping off, pages that the transformers scale or shift can draw past the pager's
        // padding and bounds.
        dataBinding.viewPager.clipToPadding = false
        dataBinding.viewPager.clipChildren = false
        // A limit of 3 with three pages keeps every page attached while swiping.
        dataBinding.viewPager.offscreenPageLimit = 3
        // Child 0 is the pager's internal RecyclerView, which owns the overscroll effect.
        dataBinding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS

        val compositePageTransformer = CompositePageTransformer()

        // The transformers run in the order added, scale first and then depth, for each page
        // position.
        compositePageTransformer.addTransformer(ScalePageTransformer())
        compositePageTransformer.addTransformer(DepthPageTransformer())

        dataBinding.viewPager.setPageTransformer(compositePageTransformer)
        // The page change callback keeps currentPage and the indicators on the shown page
        dataBinding.viewPager.registerOnPageChangeCallback(OnboardingPageCallback(this))
        dataBinding.nextButton.setOnClickListener(ClickListener(this, 10))
    }

    override fun initData() {
        // The == true comparison turns a null prefs object into false, so without prefs
        // navigateNext goes to PermissionActivity.
        openHomeFlag = App.prefs?.getBoolean("openHome", false) == true
        AdsHelper.logEvent(this, "onboarding1_view")
        // native_intro is one of the flags that SplashActivity switches off on test devices. Two
        // layout pairs are passed, each an ad layout with its shimmer layout, one pair for AdMob
        // and one named meta.
        loadNative(
            this,
            this,
            dataBinding.adContainer,
            "native_intro",
            AdmobApi.getInstance().listIDNativeIntro,
            R.layout.native_small_ads_with_button_bellow,
            R.layout.shimmer_native_small_with_button_bellow,
            R.layout.native_meta_small_with_button_below,
            R.layout.shimmer_native_meta_small_with_button_below
        )
        this.loadInterstitial(
            this,
            "inter_intro",
            AdmobApi.getInstance().listIDInterIntro,
            InterstitialLoadListener(this, 6)
        )

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities beneath this one in the task, so back leaves
        // the app instead of returning to an earlier screen.
        finishAffinity()
    }
}
