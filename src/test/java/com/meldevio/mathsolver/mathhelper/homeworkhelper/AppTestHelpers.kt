/*
 * Shared helpers for the Robolectric tests: they start screens, tap views and keys, wait on the
 * main looper and worker threads, feed pictures and PDFs to the app, and run the solving service
 * for the result screen. Most end with settle, so assertions see the app after posted work has
 * run. WifiUp takes effect only once registered as the Application's lifecycle callbacks.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.FragmentAiMathBinding
import app.pdf.PdfFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import db.AdsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import solver.SolverServer
import tools.ToolsFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper until [done] holds: each step moves Robolectric's clock by 50 ms and gives
 * the app's worker threads 10 ms of real time (Robolectric's clock does not move by itself, and
 * Thread.sleep in a test does not wait). Gives up after 2000 steps (20 s of real time at least, for
 * a loaded machine) and returns whether [done] holds.
 */
fun settle(done: () -> Boolean = { true }): Boolean {
    repeat(2000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The condition is checked right after idling, so work finished by posted tasks returns
        // without the real sleep.
        if (done()) return true
        TimeUnit.MILLISECONDS.sleep(10)
    }
    // One last check after the final step; callers decide whether false fails.
    return done()
}

/** Taps [view] as a user would: past the debounce interval of the app's safe clicks, then settles. */
fun click(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    // performClick calls the listener directly, without touch events.
    view.performClick()
    settle()
}

/** Presses and releases the keys with these labels, one after the other. */
fun KeyboardView.tap(vararg labels: String) = labels.forEach { label ->
    val key = keys.first { it.label == label }
    val time = SystemClock.uptimeMillis()
    // Down and up hit 4 px inside the key's top-left corner, 40 ms apart, as one short tap.
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, key.x + 4f, key.y + 4f, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, key.x + 4f, key.y + 4f, 0))
}

/** The next screen the app starts (skipping permission requests, which name no screen), once one is started. */
fun nextScreen(): Intent? {
    var started: Intent? = null
    settle {
        started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Component-less intents are drained in one pass; if only those were queued, started ends
        // null and settle keeps polling.
        while (started != null && started!!.component == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        started != null
    }
    return started
}

/** The screen shown in the main screen's tab area. */
val MainActivity.tab: Fragment? get() = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)

/** The AI Math tab that [main] opens on, after a tap on the [label] it picks (none: its Scan screen); returns the screen below the labels. */
fun aiMathScreen(main: MainActivity, label: ((FragmentAiMathBinding) -> View)? = null): Fragment {
    // Runs pending work first so the main screen has put its first tab in place.
    settle()
    val aiMath = main.tab as AIMathFragment
    label?.let { click(it(aiMath.dataBinding)) }
    // The !! fails at once if the container holds no child screen yet.
    return aiMath.childFragmentManager.findFragmentById(R.id.fragment_ai_math_container)!!
}

/** Starts the app's main screen and taps its Tools tab, as a user does. */
fun openTools(): ToolsFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    click(main.dataBinding.toolsTab)
    return main.tab as ToolsFragment
}

/** The screen the Tools tab shows below its two switches. */
fun ToolsFragment.shown() = childFragmentManager.findFragmentById(R.id.fragment_tools_container)

/** Starts the app's main screen and taps its PDF tab, as a user does. */
fun openPdfTab(): Pair<MainActivity, PdfFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    click(main.dataBinding.pdfTab)
    return main to main.tab as PdfFragment
}

/** Picks the test PDF [name] in the system picker from [main]'s PDF tab; the app copies it into its files and lists it once [done] holds. */
fun importPdf(main: MainActivity, tab: PdfFragment, name: String, done: () -> Boolean) {
    val picked = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // The PDF is copied from the test resources under /pdf/ into cacheDir, so the picker result
    // can point at a real file.
    picked.writeBytes(tab.javaClass.getResourceAsStream("/pdf/$name")!!.readBytes())
    // backIcon is what starts the picker here, and the request it starts must ask for
    // application/pdf.
    click(tab.dataBinding.backIcon)
    val request = shadowOf(main).nextStartedActivityForResult.intent
    assertEquals("application/pdf", request.type)
    shadowOf(main).receiveResult(request, RESULT_OK, Intent().setData(Uri.fromFile(picked)))
    settle(done)
}

/** How many pixels of this picture are dark, as printed text is. */
fun Bitmap.darkPixels(): Int {
    val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    // A pixel counts when it is more than half opaque and its red, green and blue sum to under
    // 192: black (0,0,0) counts, while gray (100,100,100) sums to 300 and does not.
    return pixels.count { Color.alpha(it) > 128 && Color.red(it) + Color.green(it) + Color.blue(it) < 192 }
}

/** [view] drawn into a new picture of its size (Robolectric lays views out but never draws them). */
fun drawn(view: View): Bitmap =
    Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/** A blank PNG picture of this size. */
fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
    // PNG is lossless, so the quality 100 is ignored; a new ARGB_8888 bitmap is fully transparent.
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** The result screen's intent for a drawn problem whose picture is [picture], saved as [name] in the app's files. */
fun problem(picture: ByteArray, name: String = "problem.png"): Intent {
    val app = RuntimeEnvironment.getApplication()
    val file = File(app.filesDir, name).apply { writeBytes(picture) }
    // solvedPicture reads SCREEN and PATH back from such an intent.
    return Intent(app, ResultActivity::class.java).putExtra("SCREEN", "DrawFragment").putExtra("PATH", file.path)
}

/**
 * Starts the stand-in solving service on a free port and points the solver_base_url setting at it;
 * the day's free solves are the 3 that the splash stores from the remote-config defaults.
 */
fun startSolver() = SolverServer.start(0).also {
    val app = RuntimeEnvironment.getApplication()
    // commit writes synchronously, so the URL is stored before any screen reads it.
    app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
        .putString("solver_base_url", "http://127.0.0.1:${it.address.port}/").commit()
    AdsHelper.setConfigValue(app, "questions_day", "3")
}

/** Opens the result screen that [started] names and waits until the solving service has answered. */
fun resultOf(started: Intent?): ResultActivity {
    val result = Robolectric.buildActivity(ResultActivity::class.java, started).setup().get()
    // The answer counts as in once the progress bar is no longer VISIBLE.
    settle { result.dataBinding.progressBar.visibility != View.VISIBLE }
    return result
}

/**
 * Checks that the next screen is the result screen for a picture from [screen], opens it with the
 * solving service running and checks that the answer is the service's, to that picture; returns the picture.
 */
fun solvedPicture(screen: String): Bitmap {
    val started = nextScreen()!!
    assertEquals(ResultActivity::class.java.name, started.component!!.className)
    assertEquals(screen, started.getStringExtra("SCREEN"))
    val picture = BitmapFactory.decodeFile(started.getStringExtra("PATH"))
    val server = startSolver()
    // The server is stopped with no delay even when opening the result throws.
    val answer = try { resultOf(started).dataBinding.mathJaxView.inputText } finally { server.stop(0) }
    // Only an answer computed from this exact file names its width and height; on failure, the
    // message shows the whole answer.
    assertTrue(answer, answer.startsWith("Received a ${picture.width}x${picture.height} px image/png"))
    return picture
}

/**
 * Gives each screen a connected Wi-Fi network before it is created, as a phone would have:
 * Robolectric's default networks are connected but have no type name, which the splash screen
 * reads as offline.
 */
object WifiUp : Application.ActivityLifecycleCallbacks {
    /**
     * Runs before each screen's onCreate, so code there already sees the network.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        // newInstance leaves the type name unset, so the field is written by reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        // Replaces the Wi-Fi entry on the shadow of this screen's ConnectivityManager.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
