/*
 * Serves as every callback the PDF screen needs, with actionType choosing what happens when it is
 * invoked: toolbar clicks, a sort choice, list delivery, item clicks and coroutine completions.
 * invoke(Any?) casts its argument for each code and either does the work itself or routes to
 * handleToolbarAction(), handleItemAction() or invoke(Throwable?). Follow-up steps create further
 * instances, such as code 6 after a bookmark write and code 4 for the sort sheet, so all state
 * lives in the host fragment and its adapter.
 */
package app.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.datastore.DispatchedFunction
import app.history.viewmodel.LoadBookmarksCoroutine
import app.history.viewmodel.ProgressCompletionHandler
import app.history.viewmodel.ProgressVisibilityRunnable
import app.sheets.ConfirmSheet
import app.sheets.SortPdfSheet
import com.welvora.ads.util.AppOpenManager
import history.ui.ListViewRunnable
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import comparators.PdfSortComparator
import db.AdsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import runnables.ToastRunnable

/**
 * actionType is fixed per instance. Each code expects the argument type its branch casts to, and a
 * mismatch fails the cast. Codes not listed go to invoke(Throwable?) and end in a reload.
 */
class PdfItemActionHandler(private val host: PdfFragment, private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionType) {
            // Codes 0, 1, 2, 3 and 5 receive the clicked View but ignore it, and
            // handleToolbarAction() switches on actionType again.
            0, 1, 2, 3, 5 -> { val it = p1 as View
                 handleToolbarAction()}
            // Code 4 receives the key chosen in the sort sheet. An unknown key leaves sortType
            // unchanged but still refreshes the list.
            4 -> { val it = p1 as String
                 when(it){
                   "LAST_MODIFIED" ->{
                       host.sortType= "LAST_MODIFIED"
                       val list = host.adapter?.items
                       // A list of zero or one item is left as it is. Otherwise sortWith reorders
                       // the adapter's items in place.
                       if(list != null && list.size > 1){
                           val comparator = PdfSortComparator(6)
                           list.sortWith(comparator)
                       }
                   }
                   "SIZE" -> {host.sortType= "SIZE"
                       val list = host.adapter?.items
                       if(list != null && list.size > 1){
                           val comparator = PdfSortComparator(5)
                           list.sortWith(comparator)
                       }
                   }
                   "NAME"->{ host.sortType= "NAME"
                       val list = host.adapter?.items
                       if(list != null && list.size > 1){
                           val comparator = PdfSortComparator(7)
                           list.sortWith(comparator)
                       }
                   }
                 }
                 host.adapter?.notifyDataSetChanged()}
            // Codes 6 and 8 arrive as completion handlers, so the argument is the job's failure
            // cause or null.
            6, 8 -> invoke(p1 as Throwable?)
            7, 9, 10 -> handleItemAction(p1 as PdfModel)
            // Code 11 delivers the loaded list. A non-empty list replaces both the full and the
            // filtered copies in the adapter.
            11 ->{ val it= p1 as List<PdfModel>
                if(it.isNotEmpty()){
                    host.adapter?.apply {
                        items.clear()
                        items.addAll(it)
                        filteredItems.clear()
                        filteredItems.addAll(it)
                        notifyDataSetChanged()
                    }
                    host.dataBinding.resultList.visibility = View.VISIBLE
                    host.dataBinding.emptyLayout.visibility = View.INVISIBLE
                }else{
                    host.dataBinding.resultList.visibility = View.INVISIBLE
                    host.dataBinding.emptyLayout.visibility = View.VISIBLE
                }
                Log.d(host.logTag, "initView: $it")}
            else -> invoke(p1 as Throwable?)
        }
    }
    fun handleItemAction(pdfModel: PdfModel) {
        when (actionType) {
            7 -> {
                // Code 7 flips the flag in memory first, so the list updates at once and the
                // database is written afterwards.
                pdfModel.bookmark = !pdfModel.bookmark
                if (pdfModel.bookmark) {
                    AdsHelper.logEvent(host.requireContext(), "pdf_bookmark_on")
                } else
                    AdsHelper.logEvent(host.requireContext(), "pdf_bookmark_off")
                // In bookmark mode, the toggled item leaves both lists whatever its new flag is.
                if (host.currentMode == host.bookmarkMode) {
                    host.adapter?.items?.remove(pdfModel)
                    host.adapter?.filteredItems?.remove(pdfModel)
                }
                host.adapter?.notifyDataSetChanged()
                // The database write runs on IO. Code 6 then posts its toast to the UI thread,
                // because the completion handler need not run there; it fires on failure as well,
                // and then shows nothing.
                host.lifecycleScope.launch(Dispatchers.IO) {
                    host.updatePdf(pdfModel)
                }.invokeOnCompletion(PdfItemActionHandler(host, 6))
            }

            9 -> {
                AdsHelper.logEvent(host.requireContext(), "pdf_delete_click")
                // Code 9 only asks for confirmation, and the delete is left to the
                // DispatchedFunction passed to the sheet.
                ConfirmSheet(host.requireActivity(),DispatchedFunction(3,host, pdfModel)).show()
            }

            else -> {
                // Code 10, and any other code that reaches here, opens PdfActivity with the model
                // as a serializable extra under "PDF_MODEL".
                val bundle = Bundle()
                bundle.putSerializable("PDF_MODEL", pdfModel)
                host.openActivity(
                    PdfActivity::class.java, bundle
                )
            }
        }
    }
    fun handleToolbarAction() {
       when(actionType){
           0-> { AdsHelper.logEvent(host.requireContext(), "pdf_add_click")
               AppOpenManager.getInstance().disableAppResumeWithActivity(
                   host.requireActivity().javaClass
               )
               // The picker asks for openable PDFs and grants read, write and persistable URI
               // access on the result.
               val intent = Intent(Intent.ACTION_GET_CONTENT)
               intent.type = "application/pdf"
               intent.addCategory(Intent.CATEGORY_OPENABLE)
               intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
               intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
               intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
               try {
                   host.pickPdfLauncher.launch(intent)
               } catch (e: ActivityNotFoundException) {
                   // A device with no app to handle the picker gets a short toast instead of a
                   // crash.
                   Toast.makeText(
                       host.requireContext(),
                       host.getString(R.string.pick_file_error),
                       Toast.LENGTH_SHORT
                   )
                       .show()
               }
           }
           1-> {
               // Code 1 clears the search box and reruns the adapter's filter with an empty query.
               host.dataBinding.searchEdit.setText("")
               host.adapter?.filter?.filter("")
           }
           2-> {
               AdsHelper.logEvent(host.requireContext(), "pdf_view")
               host.dataBinding.searchEdit.setText("")
               // Code 2 reloads from storage before the result card opens.
               host.loadPdfs()
               PdfFragment.openCard(host, host.dataBinding.resultCard)

           }
           3-> {
               AdsHelper.logEvent(host.requireContext(), "pdf_bookmark_view")
               host.dataBinding.searchEdit.setText("")
               val viewModel = host.pdfViewModel
               val scope = host.lifecycleScope
               val progressBar = host.dataBinding.loadingBar
               val activity = host.requireActivity()
                 // The progress bar is shown before the IO load starts. The completion handler
                 // gets it together with the view model and activity, and it runs on success,
                 // failure and cancellation alike.
                 val action= ProgressVisibilityRunnable(progressBar, 2)
                  activity.runOnUiThread(action)


               scope.launch(Dispatchers.IO, block = LoadBookmarksCoroutine(viewModel, null)).invokeOnCompletion(
                   ProgressCompletionHandler(viewModel, activity, progressBar, 0)
               )
               // The search card opens right away, without waiting for the bookmark load.
               PdfFragment.openCard(host, host.dataBinding.searchCard)
           }
           else -> {AdsHelper.logEvent(host.requireContext(), "pdf_sort_by_click")
              // The sheet reports the chosen key back through a code-4 handler and is given the
              // current sortType as its key.
              val onSort =PdfItemActionHandler(host, 4)
               val currentSortType= host.sortType
               val sheet= SortPdfSheet()
               sheet.onSelect=onSort

               sheet.sortKey=currentSortType
               val fragmentManager = host.childFragmentManager
               sheet.show(fragmentManager, "BtsSortPdf") }
       }

    }
    /**
     * Codes 6 and 8 report only a write that completed: a failed one, or one cancelled because the
     * fragment went, shows nothing.
     */
    operator fun invoke(error: Throwable?) {
        when (actionType) {
            6 -> if (error == null) {
                val message = host.getString(R.string.update_successfully)
                val action =ToastRunnable(24,host, message)
                host.requireActivity().runOnUiThread(action)
            }

            8 -> if (error == null) {
                val message = host.getString(R.string.delete_successfully)
                val action =ToastRunnable(24,host, message)
                host.requireActivity().runOnUiThread(action)
                // Both runnables go to the same UI thread queue, so the list work runs after the
                // toast.
                val action2 =ListViewRunnable(host,21)
                host.requireActivity().runOnUiThread(action2)
            }

            else -> {
                // Every other code ends by reloading the PDF list, whatever error it was given.
                host.loadPdfs()
            }
        }
    }

    }
