/*
 * Solves pictures on the result screen and checks what is shown, the COUNT_SOLVE_MATH counter in
 * App.prefs, and the Room history rows. open only builds the activity, for tests that act on it
 * before the answer arrives, while solve goes through resultOf and reads the finished screen.
 * saved returns the history rows for one path. server is a var so a test can stop it or swap in
 * its own, and stopServer closes whichever one is current.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Context
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.png
import com.meldevio.mathsolver.mathhelper.homeworkhelper.problem
import com.meldevio.mathsolver.mathhelper.homeworkhelper.resultOf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.startSolver
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/** Runs the stand-in solving service on a free port, the solver_base_url setting pointing at it. */
@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server = startSolver()

    @After
    fun stopServer() = server.stop(0)

    private fun open(picture: ByteArray = png(40, 20)) = Robolectric.buildActivity(ResultActivity::class.java, problem(picture)).setup().get()

    private fun solve(picture: ByteArray = png(40, 20)) = resultOf(problem(picture))

    /**
     * runBlocking runs the suspending DAO query on the test thread; the list stays empty until the
     * row is saved.
     */
    private fun saved(path: String) = runBlocking { DatabaseProvider.getDatabase(app).getHistoryDao().getHistoryByPath(path) }

    /**
     * Reads the counter from App.prefs; it is 0 when never written.
     */
    private fun solveCount() = App.prefs!!.getInt("COUNT_SOLVE_MATH", 0)

    @Test
    fun showsTheServiceAnswerCountsTheSolveAndSavesTheProblemOnce() {
        val activity = solve()
        assertEquals(View.VISIBLE, activity.dataBinding.mathJaxView.visibility)
        assertTrue(activity.dataBinding.mathJaxView.inputText, activity.dataBinding.mathJaxView.inputText.startsWith("Received a 40x20 px image/png image"))
        assertEquals(1, solveCount())
        val path = activity.historyModel!!.path
        // Saving happens asynchronously, so settle polls until this path has a row.
        assertTrue(settle { saved(path).isNotEmpty() })
        val again = solve()
        // Waits for the second screen's histories to load before the table is checked.
        assertTrue(settle { again.resultViewModel.histories.value != null })
        assertEquals(2, solveCount())
        // Solving the same picture twice leaves a single DrawFragment row for its path.
        assertEquals(listOf("DrawFragment"), saved(path).map { it.type })
    }

    @Test
    fun failureAndRefusalShowTheirTextsAndStillCount() {
        server.stop(0)
        // With the server down the request fails, and the retry text is shown.
        val offline = solve()
        assertEquals(app.getString(R.string.get_result_fail_please_try_again), offline.dataBinding.moreText.text.toString())
        server = startSolver()
        // An empty picture, which the service refuses.
        val refused = solve(ByteArray(0))
        assertEquals(app.getString(R.string.no_response), refused.dataBinding.moreText.text.toString())
        // Both the failed and the refused solve raise the counter, which reaches 2.
        assertEquals(2, solveCount())
    }

    @Test
    fun aSuccessfulAnswerWithoutContentShowsTheNoResponseText() {
        server.stop(0)
        // Port 0 lets the system pick a free port. The handler answers 200 with an empty content
        // array.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v1/messages") { exchange ->
                val empty = """{"content":[]}""".toByteArray()
                exchange.sendResponseHeaders(200, empty.size.toLong())
                exchange.responseBody.use { it.write(empty) }
            }
            start()
        }
        // commit writes synchronously, so the new base URL is in place before solve starts.
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
            .putString("solver_base_url", "http://127.0.0.1:${server.address.port}/").commit()
        val answered = solve()
        // An answer with no content hides the math view and shows the no-response text.
        assertEquals(View.GONE, answered.dataBinding.mathJaxView.visibility)
        assertEquals(app.getString(R.string.no_response), answered.dataBinding.moreText.text.toString())
    }

    @Test
    fun pastTheFreeSolvesTheUnlockDialogGatesThePicture() {
        // Three solves are already used, so the next open shows the unlock dialog instead of
        // solving.
        App.prefsEditor!!.putInt("COUNT_SOLVE_MATH", 3).commit()
        val closed = open()
        // Dismissing the dialog without watching ends with the result screen finishing.
        closed.loadingDialog!!.dismiss()
        settle()
        assertTrue(closed.isFinishing)

        val unlocked = open()
        assertTrue(unlocked.loadingDialog!!.isShowing)
        // Tapping watch-video is the way past the gate.
        click(unlocked.loadingDialog!!.findViewById<View>(R.id.btn_watch_video)!!)
        // No rewarded ad can be shown here, and a failed show still unlocks the picture.
        assertTrue(settle { unlocked.dataBinding.mathJaxView.visibility == View.VISIBLE })
        assertTrue(unlocked.dataBinding.mathJaxView.inputText.startsWith("Received a 40x20"))
        assertFalse(unlocked.isFinishing)
    }
}
