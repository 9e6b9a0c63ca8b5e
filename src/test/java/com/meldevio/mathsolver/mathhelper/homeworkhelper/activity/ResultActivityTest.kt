package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.resultOf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.startSolver
import com.facebook.appevents.g_2
import db.AdsHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Runs the stand-in solving service on a free port, the solver_base_url setting pointing at it. */
@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server = startSolver()

    @Before
    fun freeSolvesAsConfigured() = AdsHelper.setConfigValue(app, "questions_day", "3")

    @After
    fun stopServer() = server.stop(0)

    private fun problem(picture: Bitmap?): Intent {
        val file = File(app.filesDir, "problem.png")
        file.outputStream().use { picture?.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Intent(app, ResultActivity::class.java).putExtra("SCREEN", "DrawFragment").putExtra("PATH", file.path)
    }

    private fun open(picture: Bitmap?) = Robolectric.buildActivity(ResultActivity::class.java, problem(picture)).setup().get()

    private fun solve(picture: Bitmap?) = resultOf(problem(picture))

    private fun saved(path: String) = runBlocking { g_2.g(app).getHistoryDao().getHistoryByPath(path) }

    private fun solveCount() = App.prefs!!.getInt("COUNT_SOLVE_MATH", 0)

    @Test
    fun showsTheServiceAnswerCountsTheSolveAndSavesTheProblemOnce() {
        val activity = solve(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        assertEquals(View.VISIBLE, activity.dataBinding.mathJaxView.visibility)
        assertTrue(activity.dataBinding.mathJaxView.inputText, activity.dataBinding.mathJaxView.inputText.startsWith("Received a 40x20 px image/png image"))
        assertEquals(1, solveCount())
        val path = activity.historyModel!!.path
        assertTrue(settle { saved(path).isNotEmpty() })
        val again = solve(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        assertTrue(settle { again.resultViewModel.histories.value != null })
        assertEquals(2, solveCount())
        assertEquals(listOf("DrawFragment"), saved(path).map { it.type })
        click(again.findViewById<View>(R.id.ll_bottom)!!)
        assertTrue(again.isFinishing)
    }

    @Test
    fun failureAndRefusalShowTheirTextsAndStillCount() {
        server.stop(0)
        val offline = solve(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        assertEquals(app.getString(R.string.get_result_fail_please_try_again), offline.dataBinding.moreText.text.toString())
        server = startSolver()
        val refused = solve(null)
        assertEquals(app.getString(R.string.no_response), refused.dataBinding.moreText.text.toString())
        assertEquals(2, solveCount())
    }

    @Test
    fun pastTheFreeSolvesTheUnlockDialogGatesThePicture() {
        App.prefsEditor!!.putInt("COUNT_SOLVE_MATH", 3).commit()
        val closed = open(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        closed.loadingDialog!!.dismiss()
        settle()
        assertTrue(closed.isFinishing)

        val unlocked = open(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        assertTrue(unlocked.loadingDialog!!.isShowing)
        click(unlocked.loadingDialog!!.findViewById<View>(R.id.btn_watch_video)!!)
        // No rewarded ad can be shown here, and a failed show still unlocks the picture.
        assertTrue(settle { unlocked.dataBinding.mathJaxView.visibility == View.VISIBLE })
        assertTrue(unlocked.dataBinding.mathJaxView.inputText.startsWith("Received a 40x20"))
        assertFalse(unlocked.isFinishing)
    }
}
