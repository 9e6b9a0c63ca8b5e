package app.draw

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.resultOf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.startSolver
import db.AdsHelper
import org.junit.Assert.assertEquals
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
        val server = startSolver()
        AdsHelper.setConfigValue(main, "questions_day", "3")
        settle()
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
        val result = nextScreen()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("DrawFragment", result.getStringExtra("SCREEN"))
        val picture = BitmapFactory.decodeFile(result.getStringExtra("PATH"))
        val answer = resultOf(result).dataBinding.mathJaxView.inputText
        server.stop(0)
        assertTrue(answer, answer.startsWith("Received a ${picture.width}x${picture.height} px image/png"))
    }
}
