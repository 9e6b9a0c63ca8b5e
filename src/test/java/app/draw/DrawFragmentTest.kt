/*
 * Robolectric tests of the drawing screen. One test draws a stroke on the DrawFragment's view and
 * checks undo, redo and the create button against the canvas layer. It then checks that the result
 * screen answers for the drawn picture. The other test sends two strokes through the same
 * smoothing and resampling pipeline into a bitmap and checks that nothing joins them.
 */
package app.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.aiMathScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.darkPixels
import com.meldevio.mathsolver.mathhelper.homeworkhelper.solvedPicture
import geometry.StrokePoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sink.StrokeSink
import stroke.BezierStrokeFilter
import stroke.DistanceResampler

@RunWith(RobolectricTestRunner::class)
class DrawFragmentTest {
    /**
     * Every test instance builds its own created, started and resumed MainActivity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun stroke(view: View) {
        val time = SystemClock.uptimeMillis()
        // Down at (20,20), move to (60,60) and up at (90,90), all stamped with one time, make a
        // single diagonal stroke.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
    }

    @Test
    fun strokeUndoRedoThenCreateShowsTheServiceAnswer() {
        val draw = aiMathScreen(main) { it.tvDraw } as DrawFragment
        val canvas = draw.dataBinding.drawView.rasmContext
        // Layers are compared by identity: a stroke must yield a new layer object, and undo and
        // redo must bring back the exact earlier ones.
        val blank = canvas.layer
        assertFalse(draw.dataBinding.createText.isEnabled)

        stroke(draw.dataBinding.drawView)
        val drawn = canvas.layer
        assertNotSame(blank, drawn)
        assertTrue(draw.dataBinding.undoButton.isEnabled && draw.dataBinding.createText.isEnabled)
        click(draw.dataBinding.undoButton)
        assertSame(blank, canvas.layer)
        assertTrue(draw.dataBinding.redoButton.isEnabled)
        // After undoing the only stroke there is nothing left to undo.
        assertFalse(draw.dataBinding.undoButton.isEnabled)
        click(draw.dataBinding.redoButton)
        assertSame(drawn, canvas.layer)

        click(draw.dataBinding.createText)
        solvedPicture("DrawFragment")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSecondStrokeThroughTheSameSmoothingStartsAtItsOwnFirstPoint() {
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val pipeline = BezierStrokeFilter(2f, DistanceResampler(2f, StrokeSink(Canvas(picture), Paint().apply { strokeWidth = 2f })))
        listOf(10f, 90f).forEach { x ->
            pipeline.reset(StrokePoint(x, 10f, 1f))
            pipeline.addPoint(StrokePoint(x, 50f, 1f))
            pipeline.process(StrokePoint(x, 90f, 1f))
        }
        // Two upright lines, at x 10 and 90, and nothing between them.
        assertTrue(Bitmap.createBitmap(picture, 5, 0, 10, 100).darkPixels() > 0)
        // The strip from x 20 to 79 lies clear of both 2-pixel lines.
        assertEquals(0, Bitmap.createBitmap(picture, 20, 0, 60, 100).darkPixels())
    }
}
