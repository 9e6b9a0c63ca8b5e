/*
 * Runs the app's main screen: five bottom tabs and three toolbar buttons, each wired to a
 * MainTabClickAction with its own index, above a fragment container that starts on AIMathFragment.
 * initData does the setup in order. It registers a local receiver for SHOW_RATE, asks for
 * permissions and builds the dialog for denials. It then loads the history JSON file into
 * HistoryStore, shows the first fragment, preloads an interstitial, starts the collapsible banner
 * and its timer, and resets daily counters when the date changes. History is written back to the
 * same file on every onPause. The banner is destroyed in onStop and rebuilt in onRestart and on
 * every selectTab call.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.google.android.gms.ads.AdView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import app.ads.BaseActivity
import app.binding.BottomNavBinding
import db.AdsHelper
import app.jalrinia.ViewExtensions
import app.dispatch.MultiEventReceiver
import handlers.CollapseBannerLoadCallback
import app.callbacks.CollapseReloadTimer
import app.callbacks.DialogColorListener
import app.callbacks.InterstitialAdLoadCallback
import app.callbacks.MainTabClickAction
import app.history.HistoryItemData
import app.history.HistoryStore
import settings.PrefsHolder
import viewmodel.MainViewModel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Gets its layout id and view model class from the overrides below; BaseActivity is expected to
 * call initViews and initData.
 */
class MainActivity : BaseActivity<BottomNavBinding>() {


    /**
     * Built once in initData and reused for every denied permission result; its only button opens
     * this app's system settings page.
     */
    var permissionDialog: AlertDialog? = null
    /**
     * Indexes 0 to 7 go to the five tabs and then the history, help and menu buttons;
     * MainTabClickAction decides what each index does, so the numbers must stay matched to it.
     */
    override fun initViews() {
        ViewExtensions.setSafeClick(dataBinding.calTab, MainTabClickAction(this, 0))
        ViewExtensions.setSafeClick(dataBinding.graphTab, MainTabClickAction(this, 1))
        ViewExtensions.setSafeClick(dataBinding.aiMathTab, MainTabClickAction(this, 2))
        ViewExtensions.setSafeClick(dataBinding.pdfTab, MainTabClickAction(this, 3))
        ViewExtensions.setSafeClick(dataBinding.toolsTab, MainTabClickAction(this, 4))
        ViewExtensions.setSafeClick(dataBinding.toolbar.historyButton, MainTabClickAction(this, 5))
        ViewExtensions.setSafeClick(dataBinding.toolbar.helpButton, MainTabClickAction(this, 6))
        ViewExtensions.setSafeClick(dataBinding.toolbar.menuButton, MainTabClickAction(this, 7))
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Created in initData with the "collap_reload_interval" value read through AdsHelper, and
     * started at once.
     */
    var collapseBannerHelper: CollapseReloadTimer? = null
    /**
     * The current collapsible banner. It stays null until a load happens with consent and both ad
     * flags on, and it is destroyed before each reload and in onStop.
     */
    var collapseBannerAd: AdView? = null


    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Restyles the bottom bar for the tapped tab; it does not change the fragment. The banner
         * is reloaded first, then the layout is compared by identity with the five bound tab
         * views. The matching branch sets the toolbar title, shows the history button only for the
         * AI math and PDF tabs, highlights the chosen container, and swaps icons and label
         * colours. Any other layout only reloads the banner.
         */
        fun selectTab(activity: MainActivity, layout: LinearLayout) {
            activity.reloadCollapseBanner()

            when (layout) {
                activity.dataBinding.calTab -> {
                    // INVISIBLE keeps the button's space in the toolbar, unlike GONE, so the title
                    // does not shift between tabs.
                    activity.dataBinding.toolbar.historyButton.visibility = View.INVISIBLE
                    activity.dataBinding.toolbar.titleView.text =
                        activity.getString(R.string.calculator)
                    // Every branch sets all five containers, icons and labels, so no earlier tab's
                    // highlight is left behind. A new tab has to be added to every branch as well
                    // as getting its own branch.
                    activity.dataBinding.calIconContainer.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                    activity.dataBinding.graphIconContainer.setBackgroundColor(
                        android.graphics.Color.TRANSPARENT
                    )
                    activity.dataBinding.aiMathIconContainer.setBackgroundColor(
                        android.graphics.Color.TRANSPARENT
                    )
                    activity.dataBinding.pdfIconContainer.setBackgroundColor(
                        android.graphics.Color.TRANSPARENT
                    )
                    activity.dataBinding.toolsIconContainer.setBackgroundColor(
                        android.graphics.Color.TRANSPARENT
                    )

                    activity.dataBinding.calIcon.setImageResource(R.drawable.ic_cal_select)
                    activity.dataBinding.graphIcon.setImageResource(R.drawable.ic_graph_unselect)
                    activity.dataBinding.aiMathIcon.setImageResource(R.drawable.ic_ai_math_unselect)
                    activity.dataBinding.pdfIcon.setImageResource(R.drawable.ic_pdf_unselect)
                    activity.dataBinding.toolsIcon.setImageResource(R.drawable.ic_tool_unselect)

                    // The selected label gets color_3785FA and the other four get color_8E8E93;
                    // the other branches follow the same pattern.
                    activity.dataBinding.calLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_3785FA))
                    activity.dataBinding.graphLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.aiMathLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.pdfLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.toolsLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                }

                activity.dataBinding.graphTab -> {
                    activity.dataBinding.toolbar.historyButton.visibility = View.INVISIBLE
                    activity.dataBinding.toolbar.titleView.setText(activity.getString(R.string.graph))
                    activity.dataBinding.calIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.graphIconContainer.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                    activity.dataBinding.aiMathIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.pdfIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.toolsIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                    activity.dataBinding.calIcon.setImageResource(R.drawable.ic_cal_unselect)
                    activity.dataBinding.graphIcon.setImageResource(R.drawable.ic_graph_select)
                    activity.dataBinding.aiMathIcon.setImageResource(R.drawable.ic_ai_math_unselect)
                    activity.dataBinding.pdfIcon.setImageResource(R.drawable.ic_pdf_unselect)
                    activity.dataBinding.toolsIcon.setImageResource(R.drawable.ic_tool_unselect)

                    activity.dataBinding.calLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.graphLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_3785FA))
                    activity.dataBinding.aiMathLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.pdfLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.toolsLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))

                }

                activity.dataBinding.aiMathTab -> {
                    // Only this branch and the PDF branch make the history button visible.
                    activity.dataBinding.toolbar.historyButton.visibility = View.VISIBLE
                    activity.dataBinding.toolbar.titleView.setText(activity.getString(R.string.ai_math))
                    activity.dataBinding.calIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.graphIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.aiMathIconContainer.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                    activity.dataBinding.pdfIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.toolsIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                    activity.dataBinding.calIcon.setImageResource(R.drawable.ic_cal_unselect)
                    activity.dataBinding.graphIcon.setImageResource(R.drawable.ic_graph_unselect)
                    activity.dataBinding.aiMathIcon.setImageResource(R.drawable.ic_ai_math_select)
                    activity.dataBinding.pdfIcon.setImageResource(R.drawable.ic_pdf_unselect)
                    activity.dataBinding.toolsIcon.setImageResource(R.drawable.ic_tool_unselect)

                    activity.dataBinding.calLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.graphLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.aiMathLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_3785FA))
                    activity.dataBinding.pdfLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.toolsLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))

                }

                activity.dataBinding.pdfTab -> {
                    activity.dataBinding.toolbar.historyButton.visibility = View.VISIBLE
                    activity.dataBinding.toolbar.titleView.setText(activity.getString(R.string.pdf))
                    activity.dataBinding.calIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.graphIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.aiMathIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.pdfIconContainer.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                    activity.dataBinding.toolsIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                    activity.dataBinding.calIcon.setImageResource(R.drawable.ic_cal_unselect)
                    activity.dataBinding.graphIcon.setImageResource(R.drawable.ic_graph_unselect)
                    activity.dataBinding.aiMathIcon.setImageResource(R.drawable.ic_ai_math_unselect)
                    activity.dataBinding.pdfIcon.setImageResource(R.drawable.ic_pdf_select)
                    activity.dataBinding.toolsIcon.setImageResource(R.drawable.ic_tool_unselect)

                    activity.dataBinding.calLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.graphLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.aiMathLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.pdfLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_3785FA))
                    activity.dataBinding.toolsLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))

                }

                activity.dataBinding.toolsTab -> {
                    activity.dataBinding.toolbar.historyButton.visibility = View.INVISIBLE
                    activity.dataBinding.toolbar.titleView.setText(activity.getString(R.string.tools))
                    activity.dataBinding.calIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.graphIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.aiMathIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.pdfIconContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    activity.dataBinding.toolsIconContainer.setBackgroundResource(R.drawable.bg_bottom_nav_select)

                    activity.dataBinding.calIcon.setImageResource(R.drawable.ic_cal_unselect)
                    activity.dataBinding.graphIcon.setImageResource(R.drawable.ic_graph_unselect)
                    activity.dataBinding.aiMathIcon.setImageResource(R.drawable.ic_ai_math_unselect)
                    activity.dataBinding.pdfIcon.setImageResource(R.drawable.ic_pdf_unselect)
                    activity.dataBinding.toolsIcon.setImageResource(R.drawable.ic_tool_select)

                    activity.dataBinding.calLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.graphLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.aiMathLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.pdfLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_8E8E93))
                    activity.dataBinding.toolsLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_3785FA))

                }
            }

        }
    }

    // BroadcastReceiver for the SHOW_RATE broadcast
    private val rateReceiver = MultiEventReceiver(this, 7)


    /**
     * Order matters: the receiver, permission request and dialog come first. The history has to be
     * in HistoryStore before the first fragment is shown. The banner timer is created after the
     * first banner load.
     */
    override fun initData() {
        // Register the BroadcastReceiver using LocalBroadcastManager
        val intentFilter = IntentFilter("SHOW_RATE")
        // Must stay paired with the unregister in onDestroy, or the manager keeps a reference to
        // this finished activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(rateReceiver, intentFilter)
        // 1111 is the code onRequestPermissionsResult checks. The result arrives through a later
        // callback, so the dialog built just below is ready before it can be shown.
        requestAppPermissions(1111)
        // Not cancelable, so back presses and outside touches do not dismiss it; only its settings
        // button closes it.
        permissionDialog = AlertDialog.Builder(this@MainActivity, R.style.AlertDialogCustom).create()
        permissionDialog?.setTitle(getString(R.string.Grant_Permission))
        permissionDialog?.setCancelable(false)
        permissionDialog?.setMessage(getString(R.string.Please_grant_all_permissions))
        permissionDialog?.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.Go_to_setting)
        ) { _: DialogInterface, _: Int ->
            val settingsIntent =
                Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package" URI with this app's package name selects this app's details page
                    // in system settings.
                    val uri = Uri.fromParts("package", this@MainActivity.packageName, null)
                    data = uri
                }
            startActivity(settingsIntent)
        }
        // If App.prefsEditor is null, nothing is stored.
        App.prefsEditor?.putBoolean("openHome", true)?.apply()

        // PrefsHolder gets this activity's own preferences from getPreferences, which are separate
        // from the App.prefs used for the daily counters below.
        PrefsHolder.prefs = getPreferences(Activity.MODE_PRIVATE)
        PrefsHolder.resources = resources
        val file = File("${this.applicationContext.filesDir.path}/${getString(R.string.history_filename)}")


        // createNewFile makes an empty file when none exists and leaves an existing one alone, so
        // the read below does not fail on first launch.
        file.createNewFile()
        val historyText = FileReader(file).use { it.readText() }
        // If decoding throws a SerializationException, the store starts with an empty list instead
        // of crashing; onPause then overwrites the file with the current list.
        HistoryStore.items = try {
            Json.decodeFromString<ArrayList<HistoryItemData>>(serializer(), historyText)
        } catch (e: SerializationException) {
            ArrayList()
        }

        // Passes 0 and the loaded item count to the itemAdded listener, if one is set; with no
        // listener nothing happens.
        HistoryStore.itemAdded?.invoke(0, HistoryStore.items.size)



        // If the container already holds an AIMathFragment, for example one restored after the
        // activity was recreated, it is kept rather than replaced by a new one.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) !is AIMathFragment)
            showFragment(AIMathFragment())

        dataBinding.calLabel.isSelected = true
        dataBinding.graphLabel.isSelected = true
        dataBinding.aiMathLabel.isSelected = true
        dataBinding.toolsLabel.isSelected = true


        // Uses the ad unit ID list that AdmobApi holds under "inter_result";
        // InterstitialAdLoadCallback.primary receives the load outcome.
        val listID = AdmobApi.getInstance().getListIDByName("inter_result")
        loadInterstitial(this, "inter_result", listID, InterstitialAdLoadCallback.primary)


        // The first banner is requested here; the timer is then created with the interval from
        // AdsHelper and started.
        reloadCollapseBanner()
        collapseBannerHelper =
            CollapseReloadTimer(
                this,
                AdsHelper.getLong(this, "collap_reload_interval")
            )
        collapseBannerHelper?.start()

        // Today's date in dd/MM/yyyy form is compared with the stored DATE_NOW. A missing value
        // reads as an empty string and never matches, so the first launch also resets. On the
        // first run of each new day, the date is saved and COUNT_SOLVE_MATH and COUNT_DRAW_GRAPH
        // go back to 0.
        val today: String = SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time)
        val savedDate: String? = App.prefs?.getString("DATE_NOW", "")
        Log.d("App", "saveDate: $today===$savedDate")
        if (today != savedDate) {
            App.prefsEditor?.putString("DATE_NOW", today)?.apply()
            App.prefsEditor?.putInt("COUNT_SOLVE_MATH", 0)?.apply()
            App.prefsEditor?.putInt("COUNT_DRAW_GRAPH", 0)?.apply()
        }


    }

    /**
     * After the default back handling, finishAffinity also closes every activity below this one
     * with the same affinity in the task, so Back leaves the app instead of returning to an
     * earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Undoes the registration made in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the BroadcastReceiver using LocalBroadcastManager
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rateReceiver)
    }

    /**
     * History is saved on every pause, so changes reach the disk before the app is backgrounded or
     * killed. FileWriter truncates the file before writing. If encoding throws, an empty string is
     * written, and initData then starts with an empty list.
     */
    override fun onPause() {
        super.onPause()
        val file = File("${this.applicationContext.filesDir.path}/${getString(R.string.history_filename)}")
        file.createNewFile()
        FileWriter(file).use{ it.write(
            try {
            Json.encodeToString(serializer(), HistoryStore.items)
            } catch (e: SerializationException) {
                ""
            }
        ) }
    }

    /**
     * On API 33 (TIRAMISU) and above, only CAMERA is requested. Below that, the whole permissions
     * list is requested: camera plus external storage read and write.
     */
    fun requestAppPermissions(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(android.Manifest.permission.CAMERA)
            ActivityCompat.requestPermissions(
                this,
                permissions,
                requestCode
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                requestCode
            )
        }
    }

    /**
     * Only request codes 1111 and 1112 are acted on, and both do the same thing: count the denied
     * results and show permissionDialog if there is at least one. An empty grantResults, which the
     * system can report when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if the permission was granted or denied
        if (grantResults.isNotEmpty()) {
            if (requestCode == 1111) {
                var countDenied = 0
                grantResults.forEach { result ->
                    if (result == PackageManager.PERMISSION_DENIED) {
                        countDenied += 1
                    }
                }
                if (countDenied > 0) {
                    // The show listener is attached before show() so DialogColorListener is called
                    // when the dialog appears.
                    permissionDialog?.setOnShowListener(DialogColorListener(this))
                    permissionDialog?.show()
                }
            } else if (requestCode == 1112) {
                var countDenied = 0
                grantResults.forEach { result ->
                    if (result == PackageManager.PERMISSION_DENIED) {
                        countDenied += 1
                    }
                }
                if (countDenied > 0) {
                    permissionDialog?.setOnShowListener(DialogColorListener(this))
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * A restarted activity has been through onStop, which destroyed the banner, so a new one is
     * requested.
     */
    override fun onRestart() {
        super.onRestart()
        reloadCollapseBanner()
    }

    override fun onStop() {
        super.onStop()
        // Releases the banner's resources while the screen is hidden; onRestart builds a
        // replacement.
        collapseBannerAd?.destroy()
    }

    /**
     * Destroys the current banner and clears the container, then puts the layout_banner_reload
     * view in it. A new collapsible banner anchored at "bottom" is requested only when consent is
     * given and the "collapse_all" and "show_ads" flags are both true. Otherwise the include view
     * and the container are both hidden.
     */
    fun reloadCollapseBanner() {
        // Destroyed before the views are removed so the old AdView is released; on the first call
        // it is still null and this is skipped.
        collapseBannerAd?.destroy()
        val includeView = findViewById<View>(R.id.include)
        val flCollapseBannerContainer =
            findViewById<FrameLayout>(R.id.collapse_banner_container_view)
        flCollapseBannerContainer.removeAllViews()
        // Inflated with no parent, so the XML root's layout params are ignored and addView gives
        // it default ones.
        val loadLayout =
            LayoutInflater.from(this).inflate(R.layout.layout_banner_reload, null)
        flCollapseBannerContainer.addView(loadLayout)
        if (AdsConsentManager.getConsentResult(this) && AdsHelper.getBoolean(
                this,
                "collapse_all"
            ) && AdsHelper.getBoolean(
                this,
                "show_ads"
            )
        ) {
            includeView.visibility = View.VISIBLE
            flCollapseBannerContainer.visibility = View.VISIBLE
            // The returned AdView is kept so the next reload and onStop can destroy it;
            // CollapseBannerLoadCallback gets the load outcome.
            collapseBannerAd = Admob.getInstance()
                .loadCollapsibleBannerFloorWithReload(
                    this,
                    AdmobApi.getInstance().getListIDByName("collapse_all"),
                    "bottom",
                    CollapseBannerLoadCallback(this)
                )
        } else {
            includeView.visibility = View.GONE
            flCollapseBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Read by requestAppPermissions below API 33; it is set when the activity is constructed, so
     * it is ready before initData runs.
     */
    val permissions = arrayListOf<String>(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * replace removes whatever is in fragmentContainerView and adds the given fragment. The
     * transaction is not added to the back stack, so Back does not return to the previous
     * fragment. commit runs it asynchronously.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainerView, fragment)
        fragmentTransaction.commit()
    }
}
