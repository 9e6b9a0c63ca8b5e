package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.facebook.appevents.g_2
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Saved results are listed newest first with their pictures, reopen their result, survive a
// restart and go with a confirmed multi-select delete.
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = g_2.g(app).getHistoryDao()

    private fun saveSolved(name: String) = runBlocking {
        val picture = File(app.filesDir, name)
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        dao.insertHistory(HistoryModel(null, picture.path, "ScanFragment", false, false))
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun open(): HistoryActivity {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor { activity.dataBinding.recyclerView.childCount == activity.adapter!!.items.size && activity.dataBinding.progressBar.visibility == View.GONE }
        return activity
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun twoSolvedProblemsAreListedNewestFirstReopenAndSurviveARestart() {
        saveSolved("first.png")
        saveSolved("second.png")
        var activity = open()
        assertEquals(listOf("second.png", "first.png"), activity.adapter!!.items.map { File(it.path).name })
        val preview = { i: Int -> activity.dataBinding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.ImageView>(com.meldevio.mathsolver.mathhelper.homeworkhelper.R.id.img_preview) }
        waitFor { preview(0).drawable != null && preview(1).drawable != null }

        click(activity.dataBinding.recyclerView.getChildAt(0))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component!!.className)
        assertEquals(activity.adapter!!.items[0], started.getSerializableExtra("HISTORY_MODEL"))

        g_2.g(app).close()
        activity = open()
        assertEquals(2, activity.adapter!!.items.size)
    }

    @Test
    fun selectAllThenConfirmedDeleteEmptiesTheListAndCancelKeepsIt() {
        saveSolved("first.png")
        saveSolved("second.png")
        val activity = open()
        val binding = activity.dataBinding
        click(binding.imgDelete)
        click(binding.tvSelectAll)
        click(binding.tvDelete)
        click(ShadowDialog.getLatestDialog().findViewById(com.meldevio.mathsolver.mathhelper.homeworkhelper.R.id.tv_cancel))
        assertEquals(2, runBlocking { dao.getAllHistory() }.size)
        assertTrue(activity.adapter!!.items.all { it.isCheck })

        click(binding.tvDelete)
        click(ShadowDialog.getLatestDialog().findViewById(com.meldevio.mathsolver.mathhelper.homeworkhelper.R.id.tv_confirm))
        waitFor { binding.llEmpty.visibility == View.VISIBLE && activity.adapter!!.items.isEmpty() }
        assertEquals(0, runBlocking { dao.getAllHistory() }.size)
        assertEquals(View.INVISIBLE, binding.recyclerView.visibility)
    }
}
