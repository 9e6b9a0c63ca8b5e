package scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // The AI Math tab opens on the Scan screen.
    private fun scan(): ScanFragment {
        settle()
        val aiMath = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as AIMathFragment
        return aiMath.childFragmentManager.findFragmentById(R.id.fragment_ai_math_container) as ScanFragment
    }

    // Robolectric lays views out but never draws them; the crop box takes its place when drawn.
    private fun drawn(view: View) = view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

    private fun png(width: Int, height: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun shootingCropsThePhotoToTheBoxAndTheResultShowsTheServiceAnswer() {
        val server = startSolver()
        AdsHelper.setConfigValue(main, "questions_day", "3")
        val fragment = scan()
        drawn(fragment.dataBinding.resizeView)
        click(fragment.dataBinding.takePictureButton)
        val result = nextScreen()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("ScanFragment", result.getStringExtra("SCREEN"))
        val preview = fragment.dataBinding.previewView
        val picture = BitmapFactory.decodeFile(result.getStringExtra("PATH"))
        // The default box is the middle half of the width and the middle third of the height.
        assertEquals(preview.width / 2, picture.width)
        assertEquals(preview.height / 3.0, picture.height.toDouble(), 1.0)
        val answer = resultOf(result).dataBinding.mathJaxView.inputText
        server.stop(0)
        assertTrue(answer, answer.startsWith("Received a ${picture.width}x${picture.height} px image/png"))
    }

    @Test
    fun flashButtonTurnsTheTorchOnAndOff() {
        val fragment = scan()
        click(fragment.dataBinding.flashButton)
        assertEquals(R.drawable.ic_flash_on, shadowOf(fragment.dataBinding.flashButton.drawable).createdFromResId)
        click(fragment.dataBinding.flashButton)
        assertEquals(R.drawable.ic_flash_off, shadowOf(fragment.dataBinding.flashButton.drawable).createdFromResId)
    }

    @Test
    fun galleryPictureIsCroppedAndSolved() {
        click(scan().dataBinding.galleryButton)
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://gallery/picture/7")
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        val crop = nextScreen()!!
        assertEquals(picked.toString(), crop.getStringExtra("imageUri"))
        assertTrue(main.isFinishing)

        shadowOf(main.contentResolver).registerInputStream(picked, ByteArrayInputStream(png(300, 200)))
        val constructor = Robolectric.buildActivity(ConstructorFragment::class.java, crop).setup().get()
        drawn(constructor.findViewById<View>(R.id.custom_resize_view)!!)
        click(constructor.findViewById<View>(R.id.img_done)!!)
        val result = nextScreen()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertTrue(BitmapFactory.decodeFile(result.getStringExtra("PATH")).width > 0)
    }
}
