/*
 * Routes a view click to one of many handlers. The position fixed at construction selects the
 * branch, and the target is cast to the type that branch expects. A mismatched target and position
 * pair fails with ClassCastException when the view is clicked. Branches range from purchase
 * sheets, ads and dialogs to text-field toggles, tutorial paging and back navigation.
 */
package com.welvora.ads.billing

import android.content.pm.PackageManager
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import callbacks.ActivityCallback
import com.welvora.ads.iap.PurchaseTestBottomSheet
import com.welvora.ads.util.Admob
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import androidx.navigation.findNavController
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.m_2
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.TutorialActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.about.AboutFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.settings.SettingsFragment
import androidx.core.content.ContextCompat
import db.AdsHelper
import textfield.ClearTextHandler
import textfield.IconClickHandler
import textfield.PasswordToggleHandler

/**
 * Any position outside 0–11 falls through to the SettingsFragment branch.
 */
class ClickListener(val target: Any, val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (position) {
            0 -> AppPurchase.handleClick(target as AppPurchase, view)
            1 -> PurchaseDevBottomSheet.handleClick(target as PurchaseDevBottomSheet, view)
            2 -> PurchaseTestBottomSheet.handleClick(target as PurchaseTestBottomSheet, view)
            3 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            4 -> (target as WebDialog).cancel()
            5 -> (target as DeviceAuthDialog).onCancel()
            6 -> (target as m_2).c()
            7 -> {
                // The text is cleared and the state refreshed only when an EditText is attached.
                val handler = target as ClearTextHandler
                val editText = handler.editText
                if (editText != null) {
                    editText.text?.clear()
                    handler.refreshState()
                }
            }
            8 -> (target as IconClickHandler).handleIconClick()
            9 -> {
                // Toggles password masking: a masked field is shown as plain text, and anything
                // else becomes masked.
                val handler = target as PasswordToggleHandler
                val editText = handler.editText
                if (editText != null) {
                    // The cursor end is read before the transformation is swapped and restored
                    // afterwards, so the cursor keeps its place. A value of -1 (no selection) is
                    // not restored.
                    val selectionEnd = editText.selectionEnd
                    val current = handler.editText
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        handler.editText.transformationMethod = null
                    } else {
                        handler.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        handler.editText.setSelection(selectionEnd)
                    }
                    handler.refreshState()
                }
            }
            10 -> {
                val activity = target as TutorialActivity
                // Pages 0 and 1 advance the pager by one, page 2 runs the finishing step, and any
                // other page ignores the click.
                when (activity.currentPage) {
                    0 -> activity.binding.viewPager.setCurrentItem(activity.currentPage + 1)
                    1 -> activity.binding.viewPager.setCurrentItem(activity.currentPage + 1)
                    2 -> {
                        AdsHelper.logEvent(activity, "onboarding3_next_click")
                        // From API 33 only the camera permission is checked. Older versions also
                        // require both storage permissions.
                        val permissionMissing = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                        } else {
                            ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        }
                        // Stay on this screen after the interstitial while permissions are still missing
                        if (permissionMissing) {
                            Admob.getInstance().setOpenActivityAfterShowInterAds(false)
                        }
                        // The interstitial is shown, and ActivityCallback with code 2 handles what
                        // follows it.
                        activity.showInterstitial(activity, "inter_intro", activity.interstitialAd, ActivityCallback(activity, 2))
                    }
                }
            }
            11 -> {
                val fragment = target as AboutFragment
                val root: LinearLayout = fragment.viewBinding.root
                // Leaves the screen by popping the back stack of the NavController found from the
                // fragment's root view.
                root.findNavController().popBackStack()
            }
            else -> {
                val fragment = target as SettingsFragment
                val root: LinearLayout = fragment.viewBinding.root
                // Same back navigation as the About branch, using the settings fragment's root
                // view.
                root.findNavController().popBackStack()
            }
        }
    }
}
