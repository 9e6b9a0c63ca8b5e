/*
 * Continues splash startup after the consent check. AdMob is initialized only when a consent
 * result is available. Remote Config work is then queued on the client's executor, settings with a
 * minimum fetch interval are applied, and defaults are read from an XML resource into a map and
 * put in the defaults cache. Last, fetchAndActivate is requested, with FetchCompleteListener id 3
 * handling completion. Each step looks up RemoteConfigClient.getInstance() again.
 * onImageToTextSuccess skips all of this and only loads the splash ad.
 */
package app.callbacks

import android.util.Log
import app.config.ConfigCallable
import app.config.ConfigSettingsCallable
import app.continuation.TaskContinuation
import app.executor.DirectExecutor
import app.remoteconfig.RemoteConfigClient
import app.remoteconfig.data.ConfigData
import app.settings.ConfigSettings
import com.welvora.ads.R
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.google.android.gms.tasks.Tasks
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Consent and test-ad callbacks of SplashActivity; once consent is checked it sets up Remote Config.
 */
class RemoteConfigInitializer(val activity: SplashActivity) :
    AdsConsentManager.UMPResultListener, DetectTestAd.IOnImageToTextSuccess {
    override fun onCheckUMPSuccess(consentResultAvailable: Boolean) {
        if (consentResultAvailable) {
            Admob.getInstance().initAdmod(activity.applicationContext)
        }
        val fetchCompleteListener = FetchCompleteListener(activity, 3)
        val startupClient = RemoteConfigClient.getInstance()
        // Tasks.call only submits ConfigCallable to the client's executor. The returned task is
        // not awaited, so the later steps don't wait for it.
        Tasks.call(startupClient.executor, ConfigCallable(startupClient, 3))

        val settingsBuilder = ConfigSettings()
        settingsBuilder.minimumFetchInterval = 60.times(60).toLong()

        val configSettings = ConfigSettings(settingsBuilder, 0)

        val settingsClient = RemoteConfigClient.getInstance()
        Tasks.call(
            settingsClient.executor,
            ConfigSettingsCallable(5, settingsClient, configSettings)
        )
        val defaultsClient = RemoteConfigClient.getInstance()
        val contextRef = defaultsClient.context
        // Parsed key/value pairs collect here. If parsing fails part-way, the entries read so far
        // are kept and still stored below.
        val tempMap = hashMapOf<String, String>()

        try {
            val resources = contextRef.resources
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the "
                + "resources of the current context while trying to set defaults from an XML.")
            } else {
                // Expects entry elements that each hold key and value children. An entry missing
                // either child is logged and skipped, and a later duplicate key overwrites an
                // earlier one.
                val parser = resources.getXml(R.xml.remote_config_defaults)
                var currentTag: String? = null
                var defaultsKey: String? = null
                var defaultsValue: String? = null
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            currentTag = parser.name
                        }

                        XmlPullParser.END_TAG -> {
                            // Key and value are reset at every entry end, so text from one entry
                            // can't carry into the next.
                            if (parser.name == "entry") {
                                if (defaultsKey != null && defaultsValue != null) {
                                    tempMap[defaultsKey] = defaultsValue
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An "
                                            + "entry in the defaults XML has an invalid key and/or value tag.")
                                }
                                defaultsKey = null
                                defaultsValue = null
                            }
                            currentTag = null
                        }

                        XmlPullParser.TEXT -> {
                            // Text belongs to the most recent start tag. Text under any tag other
                            // than key or value logs a warning and is otherwise ignored.
                            if (currentTag != null) {
                                when (currentTag) {
                                    "key" -> defaultsKey = parser.text
                                    "value" -> defaultsValue = parser.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected "
                                                + "tag while parsing the defaults XML."
                                    )
                                }
                            }
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e(
                "FirebaseRemoteConfig", "Encountered an error while "
                + "parsing the defaults XML file.", e
            )
        } catch (e: IOException) {
            Log.e(
                "FirebaseRemoteConfig", "Encountered an error while "
                + "parsing the defaults XML file.", e
            )
        }

        try {
            val builder = ConfigData.builder()
            // An empty map still builds, so an empty defaults object is stored.
            builder.defaults = JSONObject(tempMap as Map<*, *>)
            val configData = builder.build()
            // put returns a task that is continued on DirectExecutor with TaskContinuation(14).
            // Like the earlier calls, it is not awaited.
            defaultsClient.defaultsCache.put(configData)
                .onSuccessTask(DirectExecutor.INSTANCE, TaskContinuation(14))
        } catch (e: JSONException) {
            Log.e(
                "FirebaseRemoteConfig",
                "The provided defaults map could not be processed.",
                e
            )
            Tasks.forResult(null)
        }

        // fetchAndActivate is requested whether or not storing defaults succeeded. Completion goes
        // to fetchCompleteListener.
        RemoteConfigClient.getInstance().fetchAndActivate().addOnCompleteListener(fetchCompleteListener)
    }

    override fun onImageToTextSuccess() {
        SplashActivity.loadSplashAd(activity)
    }
}
