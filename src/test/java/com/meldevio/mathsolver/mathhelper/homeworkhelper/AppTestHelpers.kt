package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solver.SolverServer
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

/** Starts the stand-in solving service on a free port and points the solver_base_url setting at it. */
fun startSolver() = SolverServer.start(0).also {
    RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
        .putString("solver_base_url", "http://127.0.0.1:${it.address.port}/").commit()
}

/** Opens the result screen that [started] names and waits until the solving service has answered. */
fun resultOf(started: Intent?): ResultActivity {
    val result = Robolectric.buildActivity(ResultActivity::class.java, started).setup().get()
    settle { result.dataBinding.progressBar.visibility != View.VISIBLE }
    return result
}
