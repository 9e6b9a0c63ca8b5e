/*
 * Holds two sets of event names from the fetched app settings. On each activity resume, it picks
 * between starting suggested-events tracking and calling t_2.v. enable() sets the flag and queues
 * a loader on the SDK executor. fetchAndApply() fills the sets through parseEventSettings(), loads
 * the cached file into SuggestedEventsFile, then replays onActivityResumed() for the current
 * activity. Tracking needs the flag, the file's feature flag and at least one non-empty set.
 */
package app.events

import android.app.Activity
import app.callbacks2.LoadSuggestedEventsRunnable
import cache.SuggestedEventsCache
import com.facebook.appevents.t_2
import com.facebook.internal.FetchedAppSettings
import com.facebook.FacebookSdk
import crashshield.CrashShield
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import tracking.ActivityTracker

object SuggestedEventsManager {
  /**
   * onActivityResumed takes the suggested-events path only while this is true; it starts false
   * and enable() sets it.
   */
  private val enabled = AtomicBoolean(false)
  /**
   * Names listed under production_events. parseEventSettings() adds to this set and nothing here
   * clears it, so repeated parses only add names and duplicates collapse.
   */
  private val productionEvents: MutableSet<String> = mutableSetOf()
  private val predictionEvents: MutableSet<String> = mutableSetOf()

  @JvmStatic
  @Synchronized
  fun enable() {
    if (CrashShield.isObjectCrashing(SuggestedEventsManager::class.java)) {
      return
    }
    try {
      enabled.set(true)
      // The loader runs on the SDK executor, so enable() returns before any settings are read.
      FacebookSdk.getExecutor().execute(LoadSuggestedEventsRunnable(17))
    } catch (t: Throwable) {
      CrashShield.handleThrowable(SuggestedEventsManager::class.java, t)
    }
  }

  @JvmStatic
  fun onActivityResumed(activity: Activity) {
    if (CrashShield.isObjectCrashing(SuggestedEventsManager::class.java)) {
      return
    }
    try {
      try {
        // Reading the file's feature flag is shielded on its own; a failure counts as disabled
        var featureEnabled = false
        if (enabled.get() && !CrashShield.isObjectCrashing(SuggestedEventsFile::class.java)) {
          try {
            featureEnabled = SuggestedEventsFile.featureEnabled
          } catch (t: Throwable) {
            CrashShield.handleThrowable(SuggestedEventsFile::class.java, t)
          }
        }
        // Example: enabled with the feature flag true but both sets still empty, as before any
        // parse, goes to t_2.v rather than tracking.
        if (featureEnabled &&
            (productionEvents.isNotEmpty() || predictionEvents.isNotEmpty())) {
          AppEventsTracker.logger.startTrackingActivity(activity)
        } else {
          t_2.v(activity)
        }
      } catch (e: Exception) {
        // ignore
      }
    } catch (t: Throwable) {
      CrashShield.handleThrowable(SuggestedEventsManager::class.java, t)
    }
  }

  fun fetchAndApply() {
    if (CrashShield.isObjectCrashing(this)) {
      return
    }
    try {
      val appId = FacebookSdk.getApplicationId()
      // A null settings object or a missing suggested-events setting ends the call with the sets
      // and the file untouched.
      val settings = FetchedAppSettings.queryAppSettings(appId, false) ?: return
      val eventSettings = settings.suggestedEventsSetting ?: return
      parseEventSettings(eventSettings)
      // With no event name listed, the cached file is not even read.
      if (!(productionEvents.isNotEmpty() || predictionEvents.isNotEmpty())) {
        return
      }
      val file = SuggestedEventsCache.getFile() ?: return
      SuggestedEventsFile.parseFile(file)
      // Replaying the resume for the current activity applies the new state now instead of at the
      // next resume. An absent or collected activity skips this.
      val activity = ActivityTracker.currentActivity?.get()
      if (activity != null) {
        onActivityResumed(activity)
      }
    } catch (e: Exception) {
      // ignore
    } catch (t: Throwable) {
      // Plain exceptions were swallowed by the catch above, so only Errors and other non-Exception
      // throwables reach CrashShield.
      CrashShield.handleThrowable(this, t)
    }
  }

  fun parseEventSettings(eventSettings: String?) {
    if (CrashShield.isObjectCrashing(this)) {
      return
    }
    try {
      val jsonObject = JSONObject(eventSettings)
      // Each key is optional. A missing key leaves its set as it was, and an empty array adds
      // nothing.
      if (jsonObject.has("production_events")) {
        val productionEventArray = jsonObject.getJSONArray("production_events")
        val length = productionEventArray.length()
        if (length > 0) {
          for (i in 0 until length) {
            productionEvents.add(productionEventArray.getString(i))
          }
        }
      }
      if (jsonObject.has("eligible_for_prediction_events")) {
        val predictionEventArray = jsonObject.getJSONArray("eligible_for_prediction_events")
        val length2 = predictionEventArray.length()
        if (length2 > 0) {
          for (i in 0 until length2) {
            predictionEvents.add(predictionEventArray.getString(i))
          }
        }
      }
    } catch (e: Exception) {
      // ignore
    } catch (t: Throwable) {
      CrashShield.handleThrowable(this, t)
    }
  }
}
