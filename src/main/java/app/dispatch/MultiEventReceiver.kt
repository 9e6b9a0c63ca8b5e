/*
 * Acts as a BroadcastReceiver whose onReceive behaviour depends on type, and casts target to the
 * object that type expects. Type 6 is built from a SyncTask. Calling registerConnectivityReceiver
 * makes it listen for connectivity changes. On the first change that finds the device connected,
 * it enqueues the sync task, unregisters itself and clears target. Types 2 and any value above 8
 * fall into the graph branch, which removes plotted formulas.
 */
package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import app.binding.GraphWebBinding
import app.callbacks.NoOpAction
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.SyncTask
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity
import db.AdsHelper
import graph.GraphFragment
import intents.IntentHandler
import rate.RatePrompt
import checks.Checks

/**
 * target is mutable only so that type 6 can clear it after its single sync.
 */
class MultiEventReceiver(var target: Any?, val type: Int) : BroadcastReceiver() {
    /**
     * Fixes type 6, the only type registerConnectivityReceiver works with.
     */
    constructor(messaging: SyncTask) : this(messaging, 6)

    override fun onReceive(context: Context?, intent: Intent?) {
        when(type){
            0->{
                (target as ChangeListener).onChange()
            }
            1->{
                // A null intent is ignored.
                intent?.let {
                    (target as IntentHandler).handleIntent(it)
                }
            }
            3->{
                Checks.checkNotNull(target)
                // Always ends in an exception
                throw NullPointerException()
            }
            4->{
                (target as CustomTabActivity).finish()
            }
            5->{
                val newIntent = Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                newIntent.setAction(CustomTabMainActivity.REFRESH_ACTION)
                // Assumes a non-null intent; a missing URL extra is copied as null.
                newIntent.putExtra(CustomTabMainActivity.EXTRA_URL, intent!!.getStringExtra(CustomTabMainActivity.EXTRA_URL))
                // SINGLE_TOP together with CLEAR_TOP reuses an existing instance on top of the
                // task and hands it the refresh intent, instead of starting a second copy.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                (target as CustomTabMainActivity).startActivity(newIntent)
            }
            6->{
                // Once target is null every later broadcast is a no-op; while offline the receiver
                // stays registered and waits for the next change.
                if (target != null && (target as SyncTask).isDeviceConnected()) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Connectivity changed. Starting background sync.")
                    }
                    // A delay of 0 seconds queues the sync to run as soon as possible.
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(target as SyncTask, 0L)
                    (target as SyncTask).owner.context.unregisterReceiver(this)
                    target = null
                }
            }
            7 ->{
                // The prompt shows only when openCount is 1, 4 or 7; the event is logged with its
                // position before it is shown.
                if (RatePrompt.openCount == 1 || RatePrompt.openCount == 4 || RatePrompt.openCount == 7) {
                    AdsHelper.logEventWithParam(
                        target as MainActivity, "rate_show", "position",
                        "MainActivity"
                    )
                    RatePrompt.showRate(target as MainActivity, NoOpAction.primary)
                }
            }
            8 ->{
                // Same rule as type 7, for PdfActivity with the secondary action.
                if (RatePrompt.openCount == 1 || RatePrompt.openCount == 4 || RatePrompt.openCount == 7) {
                    AdsHelper.logEventWithParam(
                        target as PdfActivity, "rate_show", "position",
                        "PdfActivity"
                    )
                    RatePrompt.showRate(target as PdfActivity, NoOpAction.secondary)
                }
            }
            else-> {
                // TYPE_GRAPH 1, 2 or 3 selects which formula to remove; with extras present but no
                // TYPE_GRAPH, getInt returns 0 and nothing is removed.
                if (intent?.action == ACTION_UPDATE_GRAPH) {
                    try {
                        val typeGraph = intent?.extras?.getInt(TYPE_GRAPH)
                        if (typeGraph != null && typeGraph == 1) {
                            val fragment = (target as GraphFragment)
                            // A formula that was never set is skipped.
                            if (fragment.formula1 != null) {
                                (fragment.dataBinding as GraphWebBinding).graphView.removeFormula(fragment.formula1)
                                Log.d(fragment.tag, "onReceive: removeFormula1")
                            }
                        }
                        if (typeGraph != null && typeGraph == 2) {
                            val fragment = (target as GraphFragment)
                            if (fragment.formula2 != null) {
                                (fragment.dataBinding as GraphWebBinding).graphView.removeFormula(fragment.formula2)
                                Log.d(fragment.tag, "onReceive: removeFormula2")
                            }
                        }
                        if (typeGraph != null && typeGraph == 3) {
                            val fragment = (target as GraphFragment)
                            if (fragment.formula3 != null) {
                                (fragment.dataBinding as GraphWebBinding).graphView.removeFormula(fragment.formula3)
                                Log.d(fragment.tag, "onReceive: removeFormula3")
                            }
                        }
                    } catch (e: Exception) {
                        // Failures such as a wrong target type are printed and not rethrown.
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Requires target to still be the SyncTask; the receiver is registered on the owner's context
     * for connectivity changes.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Connectivity change received registered")
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        (target as SyncTask).owner.context.registerReceiver(this, filter)
    }

    companion object {
        private const val TAG = "FirebaseMessaging"
        private const val ACTION_UPDATE_GRAPH = "ACTION_UPDATE_GRAPH"
        private const val TYPE_GRAPH = "TYPE_GRAPH"
    }
}
