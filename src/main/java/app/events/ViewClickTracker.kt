/*
 * Wraps a view's existing click listener so that each click first runs that listener and then logs
 * the click. The log runs off the UI thread and carries a JSON description of the view within its
 * root, plus a screen name. Both views are held weakly, and if either has been collected the click
 * is not logged.
 */
package app.events

import android.view.View
import app.callbacks2.ClickEventRunnable
import codeless.ViewHelper
import com.facebook.appevents.r_2
import com.facebook.internal.Utility
import crashshield.CrashShield
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONObject

class ViewClickTracker(hostView: View, rootView: View, activityName: String) :
    View.OnClickListener {
  /**
   * Captured once at construction, so a listener set on the view later is not seen here.
   */
  private val existingListener: View.OnClickListener? =
      ViewHelper.getExistingOnClickListener(hostView)
  private val rootViewRef: WeakReference<View?> = WeakReference<View?>(rootView)
  private val viewRef: WeakReference<View?> = WeakReference<View?>(hostView)
  /**
   * Lowercased with every "activity" removed, for example "MainActivity" becomes "mainactivity"
   * and then "main".
   */
  private val activityName: String = activityName.lowercase(Locale.getDefault()).replace("activity", "")
  override fun onClick(view: View) {
    if (CrashShield.isObjectCrashing(this)) {
      return
    }
    try {
      if (CrashShield.isObjectCrashing(this)) {
        return
      }
      // The original listener runs first, so the app's own click behaviour happens even when
      // logging then fails or is skipped.
      existingListener?.onClick(view)
      logClickEvent()
    } catch (t: Throwable) {
      CrashShield.handleThrowable(this, t)
    }
  }

  fun logClickEvent() {
    if (CrashShield.isObjectCrashing(this)) {
      return
    }
    try {
      val hostView = viewRef.get() ?: return
      val rootView = rootViewRef.get() ?: return
      try {
        val viewMapKey = ViewHierarchy.getPathId(hostView)
        // A click from which no text can be extracted is dropped here without logging.
        val buttonText = ViewTextExtractor.getText(hostView, viewMapKey) ?: return
        if (r_2.c(buttonText, viewMapKey)) {
          return
        }
        val params = JSONObject()
        params.put("view", ViewHierarchy.buildJson(rootView, hostView))
        params.put("screenname", activityName)
        if (!CrashShield.isObjectCrashing(this)) {
          try {
            // The params, path key, text and this tracker go to ClickEventRunnable, so the JSON is
            // built on the UI thread before the hand-off.
            Utility.runOnNonUiThread(ClickEventRunnable(params, viewMapKey, this, buttonText, 13))
          } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
          }
        }
      } catch (e: Exception) {
        // ignore
      }
    } catch (t: Throwable) {
      CrashShield.handleThrowable(this, t)
    }
  }

  companion object {
    private val loggedViews: MutableSet<Int> = HashSet()
  }
}
