/*
 * Shows a PDF passed in the intent as bitmaps rendered at screen size. initData reads the PdfModel
 * extra and shows a ConfirmSheet while pages render on the IO dispatcher. It then passes the
 * bitmap list to PdfResultHandler index 3. The back and done buttons use PdfResultHandler indexes
 * 0 and 2, and previous and next use PdfPageClickListener indexes 0 and 1. updatePageIndicator
 * redraws the page label and arrow icons for a given page index and total.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.graphics.Bitmap
import android.content.IntentFilter
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.BaseActivity
import app.binding.PdfViewerBaseBinding
import app.sheets.ConfirmSheet
import app.jalrinia.ViewExtensions
import app.dispatch.MultiEventReceiver
import app.callbacks.PdfPageClickListener
import app.callbacks.PdfResultHandler
import app.ui.PdfPageRenderer
import app.history.viewmodel.PdfViewModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList

class PdfActivity : BaseActivity<PdfViewerBaseBinding>() {

    val tag = "PdfActivityxxx"

    /**
     * Null when the intent carries no PDF_MODEL extra.
     */
    var pdfModel: PdfModel? = null

    /**
     * Read by updatePageIndicator for the total in the page label.
     */
    var pages = mutableListOf<Bitmap>()

    /**
     * Page index starting at 0.
     */
    var currentPage = 0

    var loadingDialog: ConfirmSheet? = null

    var toast: Toast? = null

    override fun initViews() {

        ViewExtensions.setSafeClick(dataBinding.backButton, PdfResultHandler(this, 0))
        // These two use plain listeners, not setSafeClick as the back and done buttons do.
        dataBinding.previousPageButton.setOnClickListener(
            PdfPageClickListener(
                this,
                0
            )
        )
        dataBinding.nextPageButton.setOnClickListener(PdfPageClickListener(this, 1))
        ViewExtensions.setSafeClick(dataBinding.doneButton, PdfResultHandler(this, 2))

    }

    override fun getViewModelClass(): Class<PdfViewModel> {
        return PdfViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_read_pdf
    }

    // BroadcastReceiver for the SHOW_RATE_PDF broadcast
    private val rateReceiver = MultiEventReceiver(this, 8)

    override fun initData() {
        // Register the BroadcastReceiver using LocalBroadcastManager
        val intentFilter = IntentFilter("SHOW_RATE_PDF")
        LocalBroadcastManager.getInstance(this).registerReceiver(rateReceiver, intentFilter)
        // The nullable cast leaves pdfModel null instead of throwing when the extra is missing.
        pdfModel = intent.extras?.getSerializable("PDF_MODEL") as PdfModel?

        loadingDialog = ConfirmSheet(this)
        loadingDialog?.show()

        val pdfFile = File(pdfModel?.path)
        val onPagesRendered = PdfResultHandler(this, 3)
        val renderedPages = ArrayList<Bitmap>()
        // Pages are rendered at the screen size
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val screenWidth = metrics.widthPixels
        // The job runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed. invokeOnCompletion fires on normal completion, failure or cancellation. The
        // handler gets whatever pages were added to the list by then.
        lifecycleScope.launch(Dispatchers.IO) {
            PdfPageRenderer(pdfFile, screenWidth, screenHeight, renderedPages).render()
        }.invokeOnCompletion {
            onPagesRendered(renderedPages)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the BroadcastReceiver using LocalBroadcastManager
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rateReceiver)
    }

    /**
     * The label uses currentPage + 1 and pages.size: index 0 with 3 pages shows the R.string.page
     * word, 1, the R.string.of word and 3. On the first page with more than one page, previous is
     * unselected and next selected; on the last page it is the reverse; in between both are
     * selected. With one page the first branch matches but sets nothing, so the icons stay as they
     * were.
     */
    fun updatePageIndicator(currentPage: Int, totalPages: Int) {

        ("${getString(R.string.page)} ${currentPage + 1} ${getString(R.string.of)} ${pages.size}").also {
            dataBinding.pageNumberText.text = it
        }
        if(currentPage == 0) {
            if (totalPages > 1) {
                dataBinding.previousPageButton.setImageResource(R.drawable.ic_previous_page_unselect)
                dataBinding.nextPageButton.setImageResource(R.drawable.ic_next_page_select)
            }
        } else if(currentPage == totalPages - 1) {
            dataBinding.previousPageButton.setImageResource(R.drawable.ic_previous_page_select)
            dataBinding.nextPageButton.setImageResource(R.drawable.ic_next_page_unselect)
        } else {
            dataBinding.previousPageButton.setImageResource(R.drawable.ic_previous_page_select)
            dataBinding.nextPageButton.setImageResource(R.drawable.ic_next_page_select)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
