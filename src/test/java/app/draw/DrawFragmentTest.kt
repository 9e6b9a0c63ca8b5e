package app.draw

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.aiMathScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.solvedPicture
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawFragmentTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun stroke(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
    }

    @Test
    fun strokeUndoRedoThenCreateShowsTheServiceAnswer() {
        val draw = aiMathScreen(main) { it.tvDraw } as DrawFragment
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
        solvedPicture("DrawFragment")
    }
}
