/*
 * Sets up the PDF tab: initViews wires the list, the click handlers and the LiveData observer, and
 * initData opens the database, starts loadPdfs and selects the first card. Rows flow from the DAO
 * through pdfViewModel.pdfList to handler 11, which receives each posted list. Each click goes to
 * a PdfItemActionHandler chosen by number, so the actions live there rather than here.
 */
package app.pdf

import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BaseFragment
import app.binding.PdfListBinding
import app.history.viewmodel.PdfViewModel
import app.jalrinia.setOnClickAction
import app.nav.SwitchLambda
import app.ui.UriFileCopier
import app.watchers.TextChangeHandler
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The PDF tab: the PDF and Bookmark lists, search, sort, and adding a PDF from the system picker.
 */
class PdfFragment : BaseFragment<PdfViewModel, PdfListBinding>() {
    var sortType = "LAST_MODIFIED"
    var adapter: PdfAdapter? = null
    var pdfName = ""
    /**
     * Holds the view id of the selected tab card; openCard sets it, and it starts as the PDF card.
     */
    var currentMode = R.id.card_view_pdf
    val bookmarkMode = R.id.card_view_book_mark
    /**
     * The cast relies on the base class building its view model from getViewModelClass.
     */
    val pdfViewModel get() = viewModel as PdfViewModel

    // The picked document is copied into the app's files; SwitchLambda 8 then adds its row.
    val pickPdfLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick, or a result with no Uri, does nothing.
        val uri = it.data?.data ?: return@registerForActivityResult
        UriFileCopier(requireContext(), uri, displayName(uri), SwitchLambda(8, this, uri)).copy()
    }

    override fun getLayoutId() = R.layout.fragment_pdf

    override fun getViewModelClass() = PdfViewModel::class.java

    override fun initViews() {
        adapter = PdfAdapter(this)
        dataBinding.resultList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.resultList.adapter = adapter
        dataBinding.backIcon.setOnClickAction(PdfItemActionHandler(this, 0))
        dataBinding.clearIcon.setOnClickAction(PdfItemActionHandler(this, 1))
        dataBinding.resultCard.setOnClickAction(PdfItemActionHandler(this, 2))
        dataBinding.searchCard.setOnClickAction(PdfItemActionHandler(this, 3))
        dataBinding.searchIcon.setOnClickAction(PdfItemActionHandler(this, 5))
        dataBinding.searchEdit.addTextChangedListener(TextChangeHandler(this, 3))
        // Tied to viewLifecycleOwner, so lists posted after the view is destroyed never reach a
        // dead binding.
        pdfViewModel.pdfList.observe(viewLifecycleOwner, PdfItemActionHandler(this, 11))
    }

    override fun initData() {
        pdfViewModel.database = com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider.getDatabase(requireContext())
        // database must be set before loadPdfs, or the query falls back to an empty list.
        loadPdfs()
        openCard(this, dataBinding.resultCard)
    }

    fun loadPdfs() {
        lifecycleScope.launch(Dispatchers.IO) {
            // postValue because this runs on IO; a database or DAO that is not set gives an empty
            // list instead of an error.
            pdfViewModel.pdfList.postValue(pdfViewModel.database?.getPdfDao()?.getAllPdf() ?: emptyList())
        }
    }

    /**
     * Asks the content resolver for the display name, and use closes the cursor even on failure;
     * an empty cursor falls back to the Uri's last path segment, then to a fixed name.
     */
    private fun displayName(uri: Uri) =
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "document.pdf"

    companion object {
        // Highlights the chosen tab card and remembers which list shows.
        fun openCard(fragment: PdfFragment, card: View) {
            // The card's id becomes the mode; then only the passed card gets the selected colour
            // and the other gets the surface colour.
            fragment.currentMode = card.id
            for (tab in listOf(fragment.dataBinding.resultCard, fragment.dataBinding.searchCard)) {
                val color = if (tab == card) R.color.pdf_tab_selected else R.color.bind_surface
                tab.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), color))
            }
        }
    }
}
