package app.pdf

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import java.io.File

/**
 * A null database or DAO makes these do nothing.
 */
internal suspend fun PdfFragment.updatePdf(pdfModel: PdfModel) {
    pdfViewModel.database?.getPdfDao()?.updatePdf(pdfModel)
}

internal suspend fun PdfFragment.deletePdf(pdfModel: PdfModel) {
    pdfViewModel.database?.getPdfDao()?.deletePdf(pdfModel)
}

/**
 * Deleting a PDF: the app's copy of the file goes (the picked original stays where it was), then
 * its row.
 */
internal suspend fun deletePdfAndFile(fragment: PdfFragment, pdfModel: PdfModel) {
    File(pdfModel.path).delete()
    fragment.deletePdf(pdfModel)
}
