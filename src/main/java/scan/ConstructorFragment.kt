/*
 * Shows the picked picture; on Done it crops the selected area from a bitmap of the image view,
 * saves it with SavePictureTask on the IO dispatcher and opens ResultActivity with the saved path
 * and SCREEN set to ScanFragment. Back opens MainActivity afresh instead of returning to the
 * screen below.
 */
package scan

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.jalrinia.setOnClickAction
import app.ui.SavePictureTask
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.custom_resize_view.CustomResizeView
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Crops a picture picked from the gallery (extra imageUri) and solves it as a scanned one. The
 * camera screen's activity closes when this opens, so leaving goes back to the main screen.
 */
class ConstructorFragment : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_constructor)
        val image = findViewById<ImageView>(R.id.img_picked)!!
        // Uri.parse needs the imageUri extra to be present.
        val uri = Uri.parse(intent.getStringExtra("imageUri"))
        // use closes the stream once decoding ends; the picture is decoded at full size.
        image.setImageBitmap(contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) })
        findViewById<View>(R.id.img_back)!!.setOnClickAction { onBackPressed() }
        findViewById<View>(R.id.img_done)!!.setOnClickAction {
            val crop = findViewById<CustomResizeView>(R.id.custom_resize_view)!!
            val picture = crop.getCroppedBitmap(DetectTestAd.getInstance().getBitmapFromView(image))
            // The callback receives the saved file's path and passes it on as PATH.
            val task = SavePictureTask(this, "TAKE_PICTURE", picture, { path: String ->
                startActivity(Intent(this, ResultActivity::class.java).putExtra("SCREEN", "ScanFragment").putExtra("PATH", path))
            })
            // Tied to this activity's lifecycleScope, so the save is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.IO, block = task)
        }
    }

    /**
     * finish after startActivity, so this screen leaves the back stack and Back from the main
     * screen does not return here.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
