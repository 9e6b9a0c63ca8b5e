/*
 * Gives data-binding fragments the same setup and ad helpers as BaseActivity, with a fixed
 * lifecycle: the view model is fetched at attach, the locale is set up before creation, the
 * binding is inflated in onCreateView, and onViewCreated puts touch listeners on the view tree
 * before initViews and then initData. Interstitial loading and showing follow the same consent
 * check but use the fixed key "inter_result" and tag callbacks with 1.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import app.listener.TouchListener

import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App

import androidx.lifecycle.ViewModelProvider
import language.LanguageHelper
import db.AdsHelper

abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> :
    Fragment() {
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<*>
    abstract fun initData()
    abstract fun initViews()
    lateinit var dataBinding: DB
    /**
     * Assigned in onAttach and scoped to this fragment's ViewModelStore.
     */
    lateinit var viewModel: ViewModel

    companion object {
        /**
         * Layout ids at or below this value make onCreateView return no view.
         */
        const val NO_LAYOUT = 0
    }

    var logTag = "BaseFragment"

    fun loadInterstitial(context: Context, moreID: String, listId: List<String>, callback: (InterstitialAd?) -> Unit) {
        if (AdsHelper.isEnabled(
                context,
                "inter_result"
            ) && AdsConsentManager.getConsentResult(context)
        ) Admob.getInstance()
            .loadInterAdsFloor(context, listId, InterLoadCallback(1, callback))
    }

    /**
     * Walks the tree depth first; each view except an EditText, groups included, gets a
     * TouchListener built with this fragment and 2.
     */
    fun attachTouchListeners(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(TouchListener(this, 2))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                attachTouchListeners(childView)
            }
        }
    }

    /**
     * Throws if the fragment is detached or its host activity is not a BaseActivity.
     */
    fun openActivity(c: Class<*>, bundle: Bundle?) {
        (requireActivity() as BaseActivity<*>).openActivity(c, bundle)
    }

    fun showInterstitial(
        context: Context, moreID: String,
        interstitialAd: InterstitialAd?,
        callback: com.welvora.ads.callback.InterCallback
    ) {
        if (AdsConsentManager.getConsentResult(context) && AdsHelper.isEnabled(
                context,
                "inter_result"
            ) && System.currentTimeMillis() - App.startTime > App.lastShownTime
        ) Admob.getInstance()
            .showInterAds(context, interstitialAd, InterCallbackDelegate(callback, 1))
        else callback.onNextAction()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.logTag = this.javaClass.simpleName
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this as ViewModelStoreOwner).get(getViewModelClass() as Class<ViewModel>)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // LanguageHelper gets the host context before super.onCreate runs.
        LanguageHelper.setup(requireContext())
        super.onCreate(savedInstanceState)
    }

    /**
     * With a null return the framework does not call onViewCreated, so such fragments never get
     * initViews or initData, and dataBinding stays unassigned.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = if (getLayoutId() > NO_LAYOUT) {
        val layoutId: Int = getLayoutId()
        dataBinding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false)
        dataBinding.root
    } else {
        null
    }

    final override fun onDetach() {
        super.onDetach()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachTouchListeners(view)
        initViews()
        initData()
    }
}
