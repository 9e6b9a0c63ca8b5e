package app.pdf

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import runnables.ToastRunnable

/**
 * Inserts the PDF only when no row has the same path, and otherwise posts a file-exists toast on
 * the UI thread. With no database, the lookup yields null and the insert is a no-op as well.
 */
internal suspend fun PdfFragment.addPdfIfNew(data: PdfModel) {
       if (pdfViewModel.database?.getPdfDao()?.getPdfFromPath(data.path) == null)
           pdfViewModel.database?.getPdfDao()?.insertPdf(data)
       else {
           val message = getString(R.string.file_exist)
           requireActivity().runOnUiThread(
               ToastRunnable(24, this, message)
           )
       }
   }
