/*
 * Each comparison builds a File from the row's path and reads its size, date or name from disk. A
 * file that does not exist has length 0 and time 0, so it sorts last under 5 and 6.
 */
package comparators

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import java.io.File

/**
 * Orders PDF rows by their stored file: 5 largest first, 6 newest first, any other key by name
 * (A to Z, case ignored).
 */
class PdfSortComparator(private val key: Int) : Comparator<PdfModel> {
    override fun compare(first: PdfModel, second: PdfModel): Int {
        val a = File(first.path)
        val b = File(second.path)
        return when (key) {
            5 -> b.length().compareTo(a.length())
            6 -> b.lastModified().compareTo(a.lastModified())
            else -> a.name.compareTo(b.name, ignoreCase = true)
        }
    }
}
