/*
 * Filled by the PDF fragment: it sets database in initData, loaders post rows to pdfList, and the
 * fragment observes pdfList to redraw the list.
 */
package app.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.AppDatabase

/**
 * The PDF screens' state: the database the screen sets, and the rows last loaded from it.
 */
class PdfViewModel : ViewModel() {
    var database: AppDatabase? = null
    val pdfList = MutableLiveData<List<PdfModel>>()
}
