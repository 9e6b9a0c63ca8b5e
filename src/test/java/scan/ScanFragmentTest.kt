/*
 * Checks the AI Math tab's Scan screen. A shot is cut to the crop box, and dragging the box's left
 * edge stops at the view's side. A shot with no camera bound dismisses the loading sheet, the
 * flash button swaps its icon, and a gallery pick goes through the crop screen to the solver. main
 * is built when the test instance is created, so each test gets a fresh main screen. solvedPicture
 * is asked for by the tag of the screen that sends the picture.
 */
package scan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.aiMathScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.drawn
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.png
import com.meldevio.mathsolver.mathhelper.homeworkhelper.solvedPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // The AI Math tab opens on the Scan screen.
    private fun scan() = aiMathScreen(main) as ScanFragment

    @Test
    fun shootingCropsThePhotoToTheBoxAndTheResultShowsTheServiceAnswer() {
        val fragment = scan()
        // The crop box takes its place when drawn.
        drawn(fragment.dataBinding.resizeView)
        click(fragment.dataBinding.takePictureButton)
        val preview = fragment.dataBinding.previewView
        val picture = solvedPicture("ScanFragment")
        // The default box is the middle half of the width and the middle third of the height.
        assertEquals(preview.width / 2, picture.width)
        assertEquals(preview.height / 3.0, picture.height.toDouble(), 1.0)
    }

    @Test
    fun theLeftEdgeDraggedPastTheSideStopsThere() {
        val fragment = scan()
        val box = fragment.dataBinding.resizeView
        drawn(box)
        // The finger moves left from the box's left edge on past the side of the view, the box
        // redrawn at each step.
        var x = box.width / 4f
        // x starts at a quarter of the width, where the default box's left edge lies, and drops 20
        // px a step until it passes -60. Only MOVE events are sent, with no DOWN or UP.
        while (x > -60f) {
            x -= 20f
            val time = SystemClock.uptimeMillis()
            box.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, box.height / 2f, 0))
            drawn(box)
        }
        click(fragment.dataBinding.takePictureButton)
        // The left edge stops at 0 and the right edge stays at three quarters, so the picture is
        // 0.75 of the preview's width, within a pixel.
        assertEquals(fragment.dataBinding.previewView.width * 0.75, solvedPicture("ScanFragment").width.toDouble(), 1.0)
    }

    @Test
    fun aFailedShotTakesTheLoadingSheetAway() {
        val fragment = scan()
        // The camera is gone by the time of the shot.
        ProcessCameraProvider.instance.unbindAll()
        click(fragment.dataBinding.takePictureButton)
        // The !! requires the loading sheet to exist, so the shot must create it before the
        // failure hides it.
        assertFalse(fragment.loadingDialog!!.isShowing)
    }

    @Test
    fun flashButtonTurnsTheTorchOnAndOff() {
        val fragment = scan()
        click(fragment.dataBinding.flashButton)
        // createdFromResId shows which drawable the button was given: on after the first tap, off
        // after the second.
        assertEquals(R.drawable.ic_flash_on, shadowOf(fragment.dataBinding.flashButton.drawable).createdFromResId)
        click(fragment.dataBinding.flashButton)
        assertEquals(R.drawable.ic_flash_off, shadowOf(fragment.dataBinding.flashButton.drawable).createdFromResId)
    }

    @Test
    fun galleryPictureIsCroppedAndSolved() {
        click(scan().dataBinding.galleryButton)
        // The gallery button starts a chooser for a result. The test answers that request with the
        // picked Uri, as if a picture had been chosen.
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://gallery/picture/7")
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        val crop = nextScreen()!!
        // The crop screen gets the Uri as a string extra, and the main screen finishes as it
        // starts that screen.
        assertEquals(picked.toString(), crop.getStringExtra("imageUri"))
        assertTrue(main.isFinishing)

        // The resolver shadow serves a 300 by 200 PNG for that Uri. It is registered before the
        // crop screen starts, since that screen reads the picture.
        shadowOf(main.contentResolver).registerInputStream(picked, ByteArrayInputStream(png(300, 200)))
        val constructor = Robolectric.buildActivity(ConstructorFragment::class.java, crop).setup().get()
        drawn(constructor.findViewById<View>(R.id.custom_resize_view)!!)
        click(constructor.findViewById<View>(R.id.img_done)!!)
        // Done on the crop view must end in a picture solved under the ScanFragment tag, as a
        // camera shot does.
        solvedPicture("ScanFragment")
    }
}
