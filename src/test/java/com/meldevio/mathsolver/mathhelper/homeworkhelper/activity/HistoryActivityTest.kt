/*
 * Each test starts the local solving server with startSolver and solves drawn pictures through
 * ResultActivity, which saves them as Room history rows. It then opens HistoryActivity from the
 * main screen's toolbar. rows() reads the table straight from the DAO, so checks can compare what
 * the screen shows with what is stored. Both tests solve before they open the history, so the
 * screen loads rows that already exist. The server is stopped after every test.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.png
import com.meldevio.mathsolver.mathhelper.homeworkhelper.problem
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.startSolver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Problems solved on the result screen are listed newest first with their pictures, reopen their
// result, survive a restart and go with a confirmed multi-select delete.
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created per test instance, so each test gets its own server; stopServer shuts it down with a
     * zero-second delay.
     */
    private val server = startSolver()

    @After
    fun stopServer() = server.stop(0)

    /**
     * runBlocking lets the suspending DAO query run from the plain test thread.
     */
    private fun rows() = runBlocking { DatabaseProvider.getDatabase(app).getHistoryDao().getAllHistory() }

    /** Solves a drawn problem [width] px wide on the result screen, which saves it to the history. */
    private fun solve(width: Int): String {
        // The width goes into the file name as well as the picture, so solve(30) and solve(40)
        // give two different problems.
        val intent = problem(png(width, 20), "DRAW_PICTURE_$width.png")
        Robolectric.buildActivity(ResultActivity::class.java, intent).setup()
        val path = intent.getStringExtra("PATH")!!
        // The row is written after setup returns, so settle polls until a row with this PATH
        // appears. Its result is asserted, so a save that never comes fails here.
        assertTrue(settle { rows().any { it.path == path } })
        return path
    }

    /** The AI Math tab's toolbar History, once the saved rows are shown. */
    private fun openHistory(): HistoryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.dataBinding.toolbar.historyButton)
        val history = Robolectric.buildActivity(HistoryActivity::class.java, nextScreen()).setup().get()
        val list = history.dataBinding.recyclerView
        // Waits until loading has hidden the progress bar and every adapter item has a child view,
        // so the tests can index rows with getChildAt.
        assertTrue(settle { history.dataBinding.progressBar.visibility == View.GONE && list.childCount == history.adapter!!.items.size })
        return history
    }

    @Test
    fun twoSolvedProblemsAreListedNewestFirstReopenTheirResultAndSurviveARestart() {
        val first = solve(30)
        val second = solve(40)
        var history = openHistory()
        // Newest first: the 40 px problem, solved second, is row 0.
        assertEquals(listOf(second, first), history.adapter!!.items.map { it.path })
        val preview = { i: Int -> history.dataBinding.recyclerView.getChildAt(i).findViewById<ImageView>(R.id.img_preview).drawable }
        // Previews load after the rows appear, so both are polled until they have a drawable.
        assertTrue(settle { preview(0) != null && preview(1) != null })

        click(history.dataBinding.recyclerView.getChildAt(1))
        val reopened = nextScreen()!!
        assertEquals(ResultActivity::class.java.name, reopened.component!!.className)
        val result = Robolectric.buildActivity(ResultActivity::class.java, reopened).setup().get()
        assertEquals(history.adapter!!.items[1], result.historyModel)
        // The 30x20 size in the answer shows that row 1 reopened the first, 30 px wide picture.
        assertTrue(settle { result.dataBinding.mathJaxView.inputText.startsWith("Received a 30x20 px image/png image") })

        // Closing the database forces the next openHistory to load the rows again, here from the
        // app_database file on disk.
        DatabaseProvider.getDatabase(app).close()
        assertTrue(app.getDatabasePath("app_database").exists())
        history = openHistory()
        assertEquals(listOf(second, first), history.adapter!!.items.map { it.path })
    }

    @Test
    fun selectAllThenConfirmedDeleteEmptiesTheListAndCancelKeepsIt() {
        solve(30)
        solve(40)
        val binding = openHistory().dataBinding
        val picked = { i: Int -> binding.recyclerView.getChildAt(i).findViewById<RadioButton>(R.id.rb_select).isChecked }
        // imgDelete turns on select mode. Deleting with nothing picked only shows a toast and
        // opens no dialog.
        click(binding.imgDelete)
        click(binding.tvDelete)
        assertEquals(app.getString(R.string.please_select_a_history_to_delete), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        // In select mode, tapping a row ticks only that row.
        click(binding.recyclerView.getChildAt(0))
        assertTrue(picked(0) && !picked(1))
        // Select all ticks both rows. Cancel in the confirm dialog then keeps them in the table
        // and on screen, still ticked.
        click(binding.tvSelectAll)
        click(binding.tvDelete)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel))
        assertEquals(2, rows().size)
        assertEquals(2, binding.recyclerView.childCount)
        assertTrue(picked(0) && picked(1))

        click(binding.tvDelete)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        // Confirm empties the table asynchronously, so settle waits for both the empty view and an
        // empty table. The list ends INVISIBLE, not GONE.
        assertTrue(settle { binding.llEmpty.visibility == View.VISIBLE && rows().isEmpty() })
        assertEquals(View.INVISIBLE, binding.recyclerView.visibility)
    }
}
