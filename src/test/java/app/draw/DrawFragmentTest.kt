package app.draw

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawFragmentTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun stroke(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
    }

    @Test
    fun strokeUndoRedoThenCreateOpensTheResult() {
        shadowOf(Looper.getMainLooper()).idle()
        val aiMath = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as AIMathFragment
        click(aiMath.dataBinding.tvDraw)
        val draw = aiMath.childFragmentManager.findFragmentById(R.id.fragment_ai_math_container) as DrawFragment
        val canvas = draw.dataBinding.drawView.rasmContext
        val blank = canvas.layer
        assertFalse(draw.dataBinding.createText.isEnabled)

        stroke(draw.dataBinding.drawView)
        val drawn = canvas.layer
        assertNotSame(blank, drawn)
        assertTrue(draw.dataBinding.undoButton.isEnabled && draw.dataBinding.createText.isEnabled)
        click(draw.dataBinding.undoButton)
        assertSame(blank, canvas.layer)
        assertTrue(draw.dataBinding.redoButton.isEnabled)
        assertFalse(draw.dataBinding.undoButton.isEnabled)
        click(draw.dataBinding.redoButton)
        assertSame(drawn, canvas.layer)

        click(draw.dataBinding.createText)
        val deadline = System.currentTimeMillis() + 10_000
        var result = shadowOf(main).nextStartedActivity
        while (result?.component == null && System.currentTimeMillis() < deadline) {
            java.util.concurrent.TimeUnit.MILLISECONDS.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            result = shadowOf(main).nextStartedActivity
        }
        assertEquals(ResultActivity::class.java.name, result!!.component!!.className)
        assertEquals("DrawFragment", result.getStringExtra("SCREEN"))
        assertTrue(File(result.getStringExtra("PATH")!!).length() > 0)
    }
}
