/*
 * Supplies shared setup for the app's data-binding screens: locale setup, sticky immersive mode,
 * view-model creation, a banner slot, and helpers that load and show interstitial and native ads.
 * onCreate is final and fixes the order, so subclasses supply getLayoutId and getViewModelClass
 * and then get initData and initViews once the binding exists. Every ad helper checks
 * AdsConsentManager.getConsentResult plus AdsHelper.isEnabled keys, and when a check fails it
 * hides the container or goes straight to the caller's next action. Managers made here are kept in
 * fields so onRestart can ask them to reload.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity

import androidx.appcompat.app.AppCompatActivity

import androidx.lifecycle.ViewModelProvider
import language.LanguageHelper
import db.AdsHelper

abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<*>
    abstract fun initData()
    abstract fun initViews()
    /**
     * Filled from Build.VERSION.SDK_INT in onCreate; until then it is 0, which fails the KitKat
     * check in onWindowFocusChanged.
     */
    var sdkVersion = 0
    /**
     * Stays null unless the layout has banner_container_view and all three checks in onCreate
     * pass.
     */
    var bannerManager: BannerManager? = null
    /**
     * Replaced on each loadNative call whose checks pass; a failed check leaves any earlier
     * manager in place.
     */
    var nativeManager: NativeManager? = null
    lateinit var dataBinding: DB
    // Other names under which callers reach the same binding.
    val mDataBinding: DB get() = dataBinding
    val binding: DB get() = dataBinding
    /**
     * Loads only when the moreID key, consent and the "show_ads" key all pass; otherwise nothing
     * runs and callback is never called. Through InterLoadCallback the lambda gets the ad from a
     * successful load.
     */
    fun loadInterstitial(context: Context, moreID: String, listId: List<String>, callback: (InterstitialAd?) -> Unit) {
        if (AdsHelper.isEnabled(
                context,
                moreID
            ) && AdsConsentManager.getConsentResult(context) && AdsHelper.isEnabled(
                context,
                "show_ads"
            )
        ) Admob.getInstance()
            .loadInterAdsFloor(context, listId, InterLoadCallback(0, callback))
    }

    fun loadNative(
        activity: Activity,
        ownerActivity: LifecycleOwner,
        layoutContainer: FrameLayout,
        interId: String,
        listId: List<String?>,
        layoutCustomNativeId: Int,
        interId_XML: Int,
        managerLayoutId: Int,
        managerOptionId: Int
    ) {

        if (AdsConsentManager.getConsentResult(this@BaseActivity) && AdsHelper
                .isEnabled(this@BaseActivity, interId)
            && AdsHelper.isEnabled(activity, "show_ads")
        ) {
            val manager = NativeBuilder(activity, layoutContainer, interId_XML, layoutCustomNativeId)
            manager.setListIdAd(listId)
            nativeManager = NativeManager(
                activity, ownerActivity,
                manager, layoutContainer, managerOptionId, managerLayoutId
            )
        } else {
            // A failed check empties and collapses the container so no blank slot stays on screen.
            layoutContainer.removeAllViews()
            layoutContainer.visibility = View.GONE
        }
    }

    /**
     * LanguageHelper.setup runs before everything else. The immersive flags and their listener are
     * set before super.onCreate and before the content view.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        LanguageHelper.setup(this)
        sdkVersion = Build.VERSION.SDK_INT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.let {
            it.setOnSystemUiVisibilityChangeListener(
                FullscreenListener(
                    it
                )
            )
        }
        super.onCreate(savedInstanceState)
        val layoutId: Int = getLayoutId()
        // setContentView both inflates the layout and returns its binding, so getLayoutId must
        // name a data-binding layout.
        dataBinding = DataBindingUtil.setContentView<DB>(this, layoutId)
        // The instance is created in or fetched from this activity's ViewModelStore and not kept
        // here; a later ViewModelProvider(this).get for the same class returns it.
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this as ViewModelStoreOwner).get(getViewModelClass() as Class<ViewModel>)
        // initData runs before initViews here, the reverse of BaseFragment.
        initData()
        initViews()

        // findViewById yields null for layouts without a banner slot, so the block is skipped and
        // bannerManager stays null.
        findViewById<FrameLayout>(R.id.banner_container_view)?.apply {
            bannerManager = if (AdsConsentManager.getConsentResult(this@BaseActivity)
                && AdsHelper.isEnabled(this@BaseActivity, "banner_all")
                && AdsHelper.isEnabled(this@BaseActivity, "show_ads")
            ) {
                val idApi = BannerBuilder(this@BaseActivity, this@BaseActivity).isIdApi()
                BannerManager(idApi)
            } else {
                this.removeAllViews()
                this.visibility = View.GONE
                null
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        nativeManager?.setReloadAds()
        bannerManager?.setReloadAds()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a changed AdsHelper key applies at the next resume; the
        // exact class comparison excludes only SplashActivity itself.
        if (AdsHelper.isEnabled(this, "appopen_resume") && this::class.java != SplashActivity::class.java
            && AdsHelper.isEnabled(this, "show_ads")
        ) AppOpenManager.getInstance()
            .enableAppResumeWithActivity(this::class.java)
        else
            AppOpenManager.getInstance().disableAppResumeWithActivity(this::class.java)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Flags are re-applied only when focus is gained; losing focus leaves them as they are.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun openActivity(c: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, c)
        // A null bundle becomes an empty Bundle so putExtras always gets a value.
        intent.putExtras(bundle ?: Bundle())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    fun showInterstitial(
        context: Context,
        moreID: String,
        interstitialAd: InterstitialAd?,
        callback: com.welvora.ads.callback.InterCallback
    ) {
        // The timing check is in milliseconds: with currentTimeMillis minus App.startTime at 40000
        // and App.lastShownTime at 30000, 40000 > 30000 and the ad is shown. Any failed check
        // calls callback.onNextAction directly, so the caller's flow still goes on.
        if (AdsConsentManager.getConsentResult(context) && AdsHelper.isEnabled(
                context,
                moreID
            ) && System.currentTimeMillis() - App.startTime > App.lastShownTime
        ) Admob.getInstance()
            .showInterAds(context, interstitialAd, InterCallbackDelegate(callback, 0))
        else callback.onNextAction()
    }
}
