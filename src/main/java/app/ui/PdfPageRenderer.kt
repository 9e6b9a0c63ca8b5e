/*
 * Opens the PDF read-only and renders each page into a new ARGB_8888 bitmap of the fixed width and
 * height. Each bitmap is appended to the caller's list in page order. Any exception is printed and
 * ends rendering, so the pages drawn before it stay in the list.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File

class PdfPageRenderer(
    private val pdfFile: File,
    private val width: Int,
    private val height: Int,
    private val bitmaps: MutableList<Bitmap>
) {
    fun render() {
        try {
            // The descriptor, the renderer and the open page are closed whether or not a step
            // throws.
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { parcelFileDescriptor ->
                PdfRenderer(parcelFileDescriptor).use { pdfRenderer ->
                    for (i in 0 until pdfRenderer.pageCount) {
                        pdfRenderer.openPage(i).use { page ->
                            Log.d("TAG", "pdfToBitmap: ${page.width / page.height}")
                            // Every page gets the same pixel size whatever its own aspect ratio,
                            // because the null clip and null transform map the page onto the whole
                            // bitmap.
                            val bitmap =
                                Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.ARGB_8888
                                )
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // The list keeps the bitmaps and this class never recycles them.
                            bitmaps.add(bitmap)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
