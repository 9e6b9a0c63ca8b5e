/*
 * Walks the app screen by screen. Each pass builds the activity named by the current intent, lets
 * the main looper settle, and saves a PNG of its decor view. It then asks nextScreen for the
 * intent of whatever that screen opened. The loop ends when no further screen is started or after
 * 20 screens, which bounds screens that keep reopening one another.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the launcher would, under Robolectric, on a device with Wi-Fi: the manifest's
 * launcher activity with the app's Application, then every screen the app opens by itself, printing each one and saving a
 * screenshot of its window under target/screens/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        app.registerActivityLifecycleCallbacks(WifiUp)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        // step counts the screens already built, so files are named 01-…, 02-… and sort in opening
        // order.
        var step = 0
        while (intent != null && step < 20) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // The cast is unchecked, so a component that is not an Activity only fails once
            // buildActivity uses the class.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            step++
            println("Showing: ${type.simpleName}")
            // settle runs before the capture so that work posted during setup has drawn into the
            // window.
            settle()
            File(screens, "%02d-%s.png".format(step, type.simpleName)).outputStream().use {
                drawn(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            intent = nextScreen()
        }
        println("Stopped after $step screens; screenshots in ${screens.path}")
    }
}
