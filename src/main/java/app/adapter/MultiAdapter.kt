/*
 * Wraps one delegate object and exposes it through many unrelated callback, factory and builder
 * interfaces. Each constructor stores the delegate and an integer tag in type, and each interface
 * method casts delegate to the one class it expects, so a method is only usable on an instance
 * built with the matching kind of delegate. A mismatched cast fails with an exception. The
 * companion object holds static helpers that need no delegate. Some methods rely on others:
 * writeTempCacheFile calls cacheFileName and getCacheDir, and addPersistedEvents calls
 * getOrCreateState.
 */
package app.adapter

import accessibility.ViewCommand
import app.adapter2.FileExtension
import analytics.AnalyticsConnector
import analytics.DefaultAnalyticsConnector
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import cache.CacheContext
import callbacks.StateCallback
import cameraconfig.MutableOptions
import cameraconfig.MutableOptionsStore
import cameraconfig.OptionsStore
import cameraconfig.OutputOptions
import cameraconfig.UseCaseBuilder
import cameraconfig.UseCaseOptions
import capture.SessionController
import capture.SessionOpener
import capture.StateNames
import checks.Checks
import compat.CharacteristicsCompat
import crashreport.EventReceiver
import decode.PooledEntry
import dynamicrange.DynamicRangeDefaults
import dynamicrange.DynamicRangeProfilesWrapper
import engine.EngineJob
import engine.JobListener
import engine.ResourceListener
import com.bumptech.glide.load.engine.executor.GlideExecutor
import futures.FutureCallback
import inject.InstanceFactory
import inject.ValueProvider
import inneractive.InneractiveRewardedAd
import loader.AssetFetcherFactory
import loader.AssetUriLoader
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiLoaderFactory
import loader.ResourceLoader
import loader.UriFetcherFactory
import loader.UriLoader
import logging.Logger
import menu.CascadingMenu
import menu.MenuHoverTask
import menu.MenuInfo
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuBuilder
import pager.PagerAccessibilityProvider
import pangle.PagRewardedAd
import com.bumptech.glide.util.pool.FactoryPools
import androidx.core.util.Pools
import quirks.ConfigQuirk
import quirks.DeviceQuirk
import quirks.QuirkRegistry
import rewards.RewardWrapper
import settings.QuirkSettings
import crashshield.CrashShield
import source.DataSource
import target.TargetOptions
import usecase.TargetUseCase
import util.CharTable
import viewcompat.ContentBuilderApi31
import viewcompat.ContentBuilderCompat
import viewcompat.InsetsBuilder
import viewcompat.InsetsBuilderApi29
import viewcompat.InsetsBuilderApi30
import viewcompat.InsetsBuilderLegacy
import androidx.core.view.WindowInsetsCompat
import widget.MenuHoverListener
import widget.EngineJobFactory
import widget.ViewCallback
import workaround.CameraWorkaround

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.k_2
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.facebook.appevents.AppEvent
import com.facebook.appevents.t_2
import com.facebook.appevents.SessionEventsState
import com.facebook.FacebookSdk
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzb
import com.google.firebase.components.ComponentDiscoveryService

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Queue
import java.util.UUID
import java.util.concurrent.CancellationException

class MultiAdapter : MenuHoverListener, ViewCallback, FutureCallback, UseCaseBuilder, StateCallback, ViewCommand,
    ActivityResultCallback<ActivityResult>, FactoryPools.Factory<Any>, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory,
    InneractiveFullScreenAdRewardedListener, PAGRewardedAdInteractionListener, EventReceiver, InstanceFactory {

    // Kind of object held in delegate; selects the behaviour of the shared methods.
    @JvmField
    var type: Int

    /**
     * Set once by each constructor and never reassigned afterwards; it is the only state the
     * instance methods act on, apart from the type tag read by build.
     */
    @JvmField
    val delegate: Any?

    constructor(source: DataSource) {
        // build is the only method here that reads type, and it only tells 18 and 20 apart, so
        // with tag 10 it would take the UriLoader branch.
        type = 10
        delegate = source
    }

    companion object {
        /**
         * Accepts only URLs that start with data:image and whose header before the first comma
         * ends with ;base64. For example, data:image/png;base64,<payload> passes and decodes
         * <payload>, while data:image/png,<payload> is rejected. A payload that is not valid
         * Base64 makes Base64.decode throw.
         */
        @JvmStatic
        fun decodeDataUrl(url: String): ByteArrayInputStream {
            if (!url.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            // Only the first comma splits header from payload, so any later commas stay part of
            // the payload passed to the decoder.
            var commaIndex = url.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!url.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // Moves past the comma so the decoded text starts at the first payload character.
            commaIndex++
            val bytes = Base64.decode(url.substring(commaIndex), Base64.DEFAULT)
            return ByteArrayInputStream(bytes)
        }

        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, temporary: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(url.replace("\\W+".toRegex(), ""))
            val suffix = extension.extension
            // A temporary name puts .temp before the extension value. With an extension value of
            // .json, the names are lottie_cache_httpsabc.temp.json and lottie_cache_httpsabc.json.
            return builder.append(if (temporary) ".temp$suffix" else suffix).toString()
        }

        /**
         * On API 33 or higher, when the characteristics report dynamic range profiles, returns
         * them wrapped with tag 4. Below API 33, or when the key is absent, returns the shared
         * DynamicRangeDefaults.DEFAULT instance instead of a new object.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsCompat): MultiAdapter {
            val sdk = Build.VERSION.SDK_INT
            var result: MultiAdapter? = null
            if (sdk >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    result = MultiAdapter(DynamicRangeProfilesWrapper(profiles), 4)
                }
            }
            return result ?: DynamicRangeDefaults.DEFAULT
        }
    }

    /**
     * Copies the whole stream into a .temp-named file inside the directory from getCacheDir, so
     * the delegate must be a CacheContext. The nested finally blocks close the output first and
     * then the input stream, including when a read or write throws. Any IOException still reaches
     * the caller.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(getCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // A return of -1 marks end of stream. Otherwise only the first read bytes of
                    // the buffer are written, because a read may fill less than the 1024-byte
                    // buffer.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * The delegate must be a ProxyBillingActivityV2. The activity is finished on every path, after
     * the code and extras have been sent on when a receiver is present.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = delegate as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val receiver = activity.d
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        // Logs unless the result code is -1, which is Activity.RESULT_OK, and the response code is
        // 0. Any other combination is logged, but the flow does not change.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: "
                        + responseCode
            )
        }
        activity.finish()
    }

    override fun getMutableOptions(): MutableOptions {
        // Returns the delegate itself, so any changes made through the returned options go
        // straight into the stored configuration.
        return delegate as MutableOptionsStore
    }

    override fun onValueChanged(value: Int) {}

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // Both WebView methods and getSupportedFeatures need the delegate to be a
        // WebViewProviderFactoryBoundaryInterface. The raw object it returns is cast to the
        // support-library interface through the reflection utility.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Cancels only the tasks posted with this menu as their token, which is the token
     * onItemHoverEnter uses for its delayed task.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (delegate as CascadingMenu).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val provider = delegate as PagerAccessibilityProvider
        // The next index is read from the view that was passed in, while the page change is
        // applied to the pager held by the provider.
        val item = pager.currentItem + 1
        val viewPager = provider.viewPager
        // The pager moves to the next page only when user input is enabled. The method returns
        // true in both cases.
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(item)
        }
        return true
    }

    override fun get(): Any {
        // Throws instead of returning null, matching the rule for a non-nullable provided value
        // stated in the exception message.
        val packageName = ((delegate as ValueProvider).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun onStateChanged(state: Int) {}

    /**
     * The delegate must be a DefaultAnalyticsConnector and not just an AnalyticsConnector, or the
     * second cast fails. The bundle is passed on unchanged with fixed origin and event name
     * strings.
     */
    override fun sendEvent(bundle: Bundle) {
        (delegate as AnalyticsConnector as DefaultAnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    /**
     * Does not touch the delegate, so it works on any instance whatever its tag.
     */
    override fun buildFetcher(manager: AssetManager, path: String): k_2 {
        return k_2(manager, path, 0)
    }

    /**
     * Locks this adapter, so the map methods below cannot run at the same time on it. If
     * CrashShield has flagged persistedEvents, or reading its entries throws, entries stays null
     * and the method returns without adding anything.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun addPersistedEvents(persistedEvents: com.facebook.appevents.PersistedEvents) {
        val disabled = CrashShield.isObjectCrashing(persistedEvents)
        var entries: Set<Map.Entry<Any?, Any?>>? = null
        if (!disabled) {
            try {
                entries = persistedEvents.events.entries as Set<Map.Entry<Any?, Any?>>
            } catch (e: Throwable) {
                CrashShield.handleThrowable(persistedEvents, e)
            }
        }
        // The elvis return leaves the method before the loop when no entries could be read.
        for (entry in entries ?: return) {
            val state = getOrCreateState(entry.key as com.facebook.appevents.AccessTokenAppIdPair)
            // When getOrCreateState cannot build a state for a key, every event under that key is
            // skipped.
            if (state != null) {
                for (event in entry.value as List<AppEvent>) {
                    state.addEvent(event)
                }
            }
        }
    }

    fun buildInsets(): WindowInsetsCompat {
        // Only works when the delegate is one of the insets builders set up by the tag 12
        // constructors.
        return (delegate as InsetsBuilder).build()
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val cascadingMenu = delegate as CascadingMenu
        // A null token removes every pending callback and message on the handler, not only the
        // ones posted for this menu.
        cascadingMenu.hoverHandler.removeCallbacksAndMessages(null)
        val size = cascadingMenu.showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Compares by identity to find which showing menu raised the hover. If it is not
            // showing, the search ends with -1 and nothing is posted.
            if (menu === (cascadingMenu.showingMenus[index] as MenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < cascadingMenu.showingMenus.size) cascadingMenu.showingMenus[index] as MenuInfo else null
        val task = MenuHoverTask(this, nextInfo, item, menu, 0)
        // Runs 200 ms later and is posted with the menu as its token, so onItemHoverExit for that
        // menu can cancel it first.
        val time = SystemClock.uptimeMillis() + 200L
        cascadingMenu.hoverHandler.postAtTime(task, menu, time)
    }

    /**
     * Each PagRewardedAd callback checks adCallback for null and drops the event when it is not
     * set.
     */
    override fun onAdClicked() {
        val ad = delegate as PagRewardedAd
        if (ad.adCallback != null) {
            ad.adCallback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val ad = delegate as PagRewardedAd
        if (ad.adCallback != null) {
            ad.adCallback.onAdClosed()
        }
    }

    /**
     * Unlike the PagRewardedAd handlers, this assumes adCallback is set. It reports the default
     * reward before reporting video completion.
     */
    override fun onAdRewarded(spot: InneractiveAdSpot) {
        (delegate as InneractiveRewardedAd).adCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD)
        (delegate as InneractiveRewardedAd).adCallback.onVideoComplete()
    }

    /**
     * Reports the ad as opened first and then records the impression, both only when a callback is
     * present.
     */
    override fun onAdShowed() {
        val ad = delegate as PagRewardedAd
        if (ad.adCallback != null) {
            ad.adCallback.onAdOpened()
            (delegate as PagRewardedAd).adCallback.reportAdImpression()
        }
    }

    /**
     * Always stops the opener while holding the session lock. The session is closed only when its
     * state index is 3, 5 or 6 and the failure is not a cancellation, so a cancelled open leaves
     * the state as it is.
     */
    override fun onFailure(t: Throwable) {
        val session = delegate as SessionController
        synchronized(session.lock) {
            (session.openerHolder.opener as SessionOpener).stop()
            val state = StateNames.indexOf(session.state)
            if ((state == 3 || state == 5 || state == 6) && t !is CancellationException) {
                Logger.log("CaptureSession", "Opening session with fail " + StateNames.nameOf(session.state), t)
                session.closeSession()
            }
        }
    }

    override fun onSuccess(result: Any?) {}

    override fun onUserEarnedReward(item: PAGRewardItem) {
        // The PAG reward item is wrapped together with this adapter before it is passed on. It is
        // dropped when adCallback is null.
        val reward = RewardWrapper(25, this, item)
        val ad = delegate as PagRewardedAd
        if (ad.adCallback != null) {
            ad.adCallback.onUserEarnedReward(reward)
        }
    }

    /**
     * Only writes a debug log line; no ad callback is told about the failure.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String) {
        val error = com.facebook.applinks.PangleConstants.createAdapterError(code, String.format("Failed to reward user: %s", message))
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Each call builds a new EngineJob from the delegate's executors, listeners and pool, so the
     * delegate must be an EngineJobFactory.
     */
    override fun create(): Any {
        val parts = delegate as EngineJobFactory
        return EngineJob(
            parts.diskCacheExecutor as GlideExecutor, parts.sourceExecutor as GlideExecutor,
            parts.sourceUnlimitedExecutor as GlideExecutor, parts.animationExecutor as GlideExecutor,
            parts.engineJobListener as JobListener, parts.resourceListener as ResourceListener, parts.pool as Pools.Pool<*>
        )
    }

    /**
     * Only looks up the key; unlike getOrCreateState, it returns null for a missing pair and adds
     * nothing.
     */
    @Synchronized
    fun getState(accessTokenAppIdPair: com.facebook.appevents.AccessTokenAppIdPair): SessionEventsState? {
        return (delegate as HashMap<*, *>)[accessTokenAppIdPair] as SessionEventsState?
    }

    /**
     * Adds up the accumulated-event counts of all stored states, locking each state while reading
     * it. A state that CrashShield has flagged, or whose read throws, counts as 0. For example,
     * states holding 3 and 4 events give 7.
     */
    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        for (value in (delegate as HashMap<*, *>).values) {
            val state = value as SessionEventsState
            var size = 0
            synchronized(state) {
                if (!CrashShield.isObjectCrashing(state)) {
                    try {
                        size = state.accumulatedEvents.size
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(state, e)
                    }
                }
            }
            count += size
        }
        return count
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrCreateState(pair: com.facebook.appevents.AccessTokenAppIdPair): SessionEventsState? {
        // An existing state is returned unchanged. Writing it back into the map below has no
        // effect in that case.
        var state = (delegate as HashMap<Any?, Any?>)[pair] as SessionEventsState?
        if (state == null) {
            val context = FacebookSdk.getApplicationContext()
            val identifiers = t_2.h(context)
            // When the identifiers lookup gives null, no state is created or stored and the caller
            // gets null.
            if (identifiers != null) {
                state = SessionEventsState(identifiers, com.facebook.appevents.AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context))
            }
        }
        if (state == null) {
            return null
        }
        (delegate as HashMap<Any?, Any?>)[pair] = state
        return state
    }

    override fun build(factory: MultiLoaderFactory): ModelLoader {
        // Tag 18 needs an AssetManager delegate and tag 20 a Resources delegate, which gets a Uri
        // to AssetFileDescriptor loader from the factory. Every other tag gets a UriLoader that
        // uses this adapter as its fetcher factory.
        return when (type) {
            18 -> AssetUriLoader(delegate as AssetManager, this)
            20 -> ResourceLoader(delegate as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
            else -> UriLoader(this)
        }
    }

    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        // The delegate must be a ContentResolver.
        return com.bumptech.glide.load.data.o_2(delegate as ContentResolver, uri, 1)
    }

    override fun getUseCaseOptions(): UseCaseOptions {
        return UseCaseOptions(OptionsStore.from(delegate as MutableOptionsStore))
    }

    /**
     * Returns the HashMap's live key view, so removing a key from it removes that map entry. The
     * lock covers only the call itself, not any iteration done later.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun keys(): MutableSet<Any?> {
        return (delegate as HashMap<Any?, Any?>).keys
    }

    /**
     * If a regular file already uses the directory name, it is deleted so the directory can be
     * created in its place.
     */
    fun getCacheDir(): File {
        val cacheContext = delegate as CacheContext
        val file = File(cacheContext.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun release(entry: PooledEntry) {
        // Clears the references before the entry goes back into the queue, so a pooled entry does
        // not keep its last key or value alive.
        entry.key = null
        entry.value = null
        (delegate as Queue<Any?>).offer(entry)
    }

    /**
     * Stores any value with any tag; nothing checks that they fit together, so the caller must
     * pick a tag that matches the methods it will call.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        delegate = value
    }

    constructor(settings: QuirkSettings) {
        type = 9
        delegate = settings.get(CameraWorkaround::class.java) as CameraWorkaround
    }

    /**
     * Derives the delegate from the tag. Tags not listed, for example 5, fall to the DeviceQuirk
     * lookup, while tag 23 gives the empty HashMap that the event-state methods need.
     */
    constructor(kind: Int) {
        type = kind
        when (kind) {
            6 -> delegate = QuirkRegistry.DEFAULT.get(ConfigQuirk::class.java) as ConfigQuirk
            7 -> delegate = LinkedHashSet<Any?>()
            8 -> {
                // The delegate is assigned before applyTargetDefaults runs, because that method
                // reads and writes through delegate as well as through its argument.
                delegate = MutableOptionsStore.create()
                applyTargetDefaults(delegate as MutableOptionsStore)
            }
            12 -> {
                val sdk = Build.VERSION.SDK_INT
                // Picks the builder that matches the running API level: 30 and above, then 29,
                // then older versions.
                delegate = if (sdk >= 30) {
                    InsetsBuilderApi30()
                } else if (sdk >= 29) {
                    InsetsBuilderApi29()
                } else {
                    InsetsBuilderLegacy()
                }
            }
            22 -> {
                // Touches the shared char table before the queue is created; the value itself is unused.
                @Suppress("UNUSED_VARIABLE")
                val chars = CharTable.CHARS
                delegate = ArrayDeque<Any?>(0)
            }
            23 -> delegate = HashMap<Any?, Any?>()
            else -> delegate = QuirkRegistry.DEFAULT.get(DeviceQuirk::class.java) as DeviceQuirk
        }
    }

    /**
     * Stores the Class object itself as the delegate, with tag 28.
     */
    constructor() : this(ComponentDiscoveryService::class.java, 28)

    constructor(set: LinkedHashSet<*>) {
        type = 7
        // Copies the set given in, so later changes to the caller's set do not reach this adapter.
        delegate = LinkedHashSet<Any?>(set)
    }

    constructor(data: ClipData, source: Int) {
        type = 11
        // On API 31 or higher uses the platform-specific content builder; on older versions uses
        // the compat one.
        delegate = if (Build.VERSION.SDK_INT >= 31) {
            ContentBuilderApi31(data, source)
        } else {
            ContentBuilderCompat(data, source)
        }
    }

    constructor(config: MutableOptionsStore) {
        type = 8
        delegate = config
        // As in the tag 8 branch above, the delegate and config are the same object, so the
        // defaults land in the caller's store.
        applyTargetDefaults(config)
    }

    constructor(insets: WindowInsetsCompat) {
        type = 12
        val sdk = Build.VERSION.SDK_INT
        delegate = if (sdk >= 30) {
            InsetsBuilderApi30(insets)
        } else if (sdk >= 29) {
            InsetsBuilderApi29(insets)
        } else {
            InsetsBuilderLegacy(insets)
        }
    }

    // Checks the target class, then fills in the target class, a unique target name and the output option.
    private fun applyTargetDefaults(config: MutableOptionsStore) {
        val targetClassKey = TargetOptions.OPTION_TARGET_CLASS
        var targetName: Any? = null
        var targetClass: Any? = null
        // retrieve throws IllegalArgumentException for a missing option, and the code treats that
        // as no class being set.
        try {
            targetClass = config.retrieve(targetClassKey)
        } catch (_: IllegalArgumentException) {
        }
        // An absent class or TargetUseCase passes this check; any other preset class stops
        // construction with an exception.
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != TargetUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        (delegate as MutableOptionsStore).insert(TargetOptions.OPTION_TARGET_CLASS, TargetUseCase::class.java)
        // In both callers config and delegate are the same store, so writes through either one
        // change the same options.
        val options: OptionsStore = delegate as MutableOptionsStore
        val targetNameKey = TargetOptions.OPTION_TARGET_NAME
        try {
            targetName = options.retrieve(targetNameKey)
        } catch (_: IllegalArgumentException) {
        }
        // A name the caller already set is kept. Otherwise a unique name is built, such as the
        // TargetUseCase canonical name, a hyphen and a random UUID.
        if (targetName == null) {
            val name = "${TargetUseCase::class.java.canonicalName}-${UUID.randomUUID()}"
            (delegate as MutableOptionsStore).insert(TargetOptions.OPTION_TARGET_NAME, name)
        }
        // The output option is written every time, replacing any value it had before.
        config.insert(OutputOptions.OPTION_OUTPUT, 2)
    }
}
