package app.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File

/**
 * Renders every page of pdfFile into a new width by height ARGB_8888 bitmap and appends them to
 * bitmaps in page order.
 */
class PdfPageRenderer(
    private val pdfFile: File,
    private val width: Int,
    private val height: Int,
    private val bitmaps: MutableList<Bitmap>
) {
    fun render() {
        try {
            val parcelFileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfRenderer = PdfRenderer(parcelFileDescriptor)

            for (i in 0 until pdfRenderer.pageCount) {
                // PdfRenderer keeps only one page open at a time, so each page must be closed
                // before the next openPage.
                val page = pdfRenderer.openPage(i)
                Log.d("TAG", "pdfToBitmap: ${page.width / page.height}")
                val bitmap =
                    Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                    )
                // A null clip and transform stretch the page over the whole bitmap, ignoring the
                // page's own aspect ratio.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmaps.add(bitmap)
                page.close()
            }

            pdfRenderer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
