/*
 * Handles a PdfActivity result according to mode. Mode 0 closes the activity. Mode 1 takes a saved
 * result path, dismisses the loading dialog and shows the inter_result interstitial from AdHolder,
 * whose callback continues to the result screen. Mode 2 captures pdfView and crops it to the
 * selected area on the IO dispatcher. Any other mode receives the rendered page bitmaps and
 * schedules the matching PdfUiUpdater steps. finishOrShare serves modes 0 and 2 and branches on
 * mode again.
 */
package app.callbacks

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity
import app.nav.SwitchLambda
import app.interstitial.AdHolder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfResultHandler(
    val activity: PdfActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                finishOrShare()
            }
            1 -> {
                val path = value as String
                activity.loadingDialog?.dismiss()
                // ResultInterCallback mode 0 puts this path into the result screen's bundle under
                // PATH.
                activity.showInterstitial(
                    activity,
                    "inter_result",
                    AdHolder.interstitialAd,
                    ResultInterCallback(0, path, activity)
                )
                Log.d(activity.tag, path)
            }
            2 -> {
                finishOrShare()
            }
            else -> {
                val list = value as MutableList<Bitmap>
                activity.pages = list
                Log.d(activity.tag, "initView: ${list.size}")
                // An empty list posts PdfUiUpdater mode 1, which shows a toast and finishes the
                // activity; mode 2 is posted in either case and sets the page label.
                if (list.isNotEmpty()) {
                    activity.mDataBinding.pdfView.setBitmap(list[activity.currentPage])
                    activity.runOnUiThread(PdfUiUpdater(activity, 0))
                } else {
                    activity.runOnUiThread(PdfUiUpdater(activity, 1))
                }
                activity.runOnUiThread(PdfUiUpdater(activity, 2))
            }
        }
    }

    fun finishOrShare() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                val pdfView = activity.mDataBinding.pdfView
                // The shared Ref lets the IO coroutine swap in each cropped bitmap and lets
                // SwitchLambda(6, ...) read the final one once the job completes.
                val objectRef = Ref.ObjectRef<Bitmap>()
                objectRef.element = DetectTestAd.getInstance().getBitmapFromView(pdfView)
                // Cut the captured view to a 3:4 area, then to the selected rectangle
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // Keeps the top rows at a 3:4 ratio, for example 1200 rows for a width of 900;
                    // createBitmap throws if the capture is shorter than that.
                    objectRef.element = Bitmap.createBitmap(
                        objectRef.element,
                        0,
                        0,
                        objectRef.element.width,
                        (objectRef.element.width * 4) / 3
                    )
                    // The rates are fractions of the cropped size, with a 25-pixel inset on every
                    // side. Width 900, leftRate 0.1 and rightRate 0.9 give x = 115 and width = 720
                    // - 50 = 670.
                    objectRef.element = Bitmap.createBitmap(
                        objectRef.element,
                        (pdfView.leftRate * objectRef.element.width).roundToInt() + 25,
                        (pdfView.topRate * objectRef.element.height).roundToInt() + 25,
                        (pdfView.rightRate * objectRef.element.width - pdfView.leftRate * objectRef.element.width).roundToInt() - 50,
                        (pdfView.bottomRate * objectRef.element.height - pdfView.topRate * objectRef.element.height).roundToInt() - 50
                    )
                }.invokeOnCompletion(SwitchLambda(6, objectRef, activity))
                return
            }
        }
    }
}
