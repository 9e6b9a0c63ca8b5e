package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper until [done] holds: each step moves Robolectric's clock by 50 ms and gives
 * the app's worker threads 10 ms of real time (Robolectric's clock does not move by itself, and
 * Thread.sleep in a test does not wait). Gives up after 500 steps and returns whether [done] holds.
 */
fun settle(done: () -> Boolean = { true }): Boolean {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        TimeUnit.MILLISECONDS.sleep(10)
    }
    return done()
}

/** Taps [view] as a user would: past the debounce interval of the app's safe clicks, then settles. */
fun click(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    view.performClick()
    settle()
}

/** The next screen the app starts (skipping permission requests, which name no screen), once one is started. */
fun nextScreen(): Intent? {
    var started: Intent? = null
    settle {
        started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (started != null && started!!.component == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        started != null
    }
    return started
}
