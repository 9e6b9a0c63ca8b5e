package app.pdf

import app.history.viewmodel.PdfViewModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel

/**
 * A null database or DAO makes these do nothing.
 */
internal suspend fun PdfFragment.updatePdf(pdfModel: PdfModel) {
    (viewModel as PdfViewModel).database?.settingsDao()?.updatePdf(pdfModel)
}

internal suspend fun PdfFragment.deletePdf(pdfModel: PdfModel) {
    (viewModel as PdfViewModel).database?.settingsDao()?.deletePdf(pdfModel)
}
