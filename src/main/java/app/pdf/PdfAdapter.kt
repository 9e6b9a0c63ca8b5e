/*
 * Binds PdfModel rows to item views and filters them by file name. Every click in a row is routed
 * to a PdfItemActionHandler built with the fragment and an action number, so the fragment owns all
 * side effects. Whoever loads rows must fill both lists, because filtering always starts from
 * filteredItems and overwrites items.
 */
package app.pdf

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import java.io.File

/**
 * The PDF list. items is what is shown; filteredItems keeps the loaded rows that a search filters
 * by file name into items. A row opens the viewer (10); its icons toggle the bookmark (7) and
 * delete (9).
 */
class PdfAdapter(private val host: PdfFragment) : RecyclerView.Adapter<PdfAdapter.PdfViewHolder>(), Filterable {
    val items = mutableListOf<PdfModel>()
    val filteredItems = mutableListOf<PdfModel>()

    class PdfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText = itemView.findViewById<TextView>(R.id.tv_name)!!
        val sizeText = itemView.findViewById<TextView>(R.id.tv_size)!!
        val bookmarkImage = itemView.findViewById<ImageView>(R.id.img_bookmark)!!
        val deleteImage = itemView.findViewById<ImageView>(R.id.img_delete)!!
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PdfViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf, parent, false))

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        val item = items[position]
        val file = File(item.path)
        holder.nameText.text = file.name
        // The size is read from disk at each bind; File.length gives 0 for a missing file, so a
        // deleted file shows zero bytes.
        holder.sizeText.text = Formatter.formatShortFileSize(holder.itemView.context, file.length())
        holder.bookmarkImage.setImageResource(if (item.bookmark) R.drawable.ic_bookmark_select else R.drawable.ic_bookmark_unselect)
        // Handlers are rebuilt on every bind, so a recycled holder always acts on the item it now
        // shows.
        holder.itemView.setOnClickAction { PdfItemActionHandler(host, 10)(item) }
        holder.bookmarkImage.setOnClickAction { PdfItemActionHandler(host, 7)(item) }
        holder.deleteImage.setOnClickAction { PdfItemActionHandler(host, 9)(item) }
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // Runs on Filter's worker thread and ignores case; e.g. "alg" keeps Algebra.pdf but
            // drops Geometry.pdf.
            values = filteredItems.filter { File(it.path).name.contains(constraint ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // publishResults runs on the UI thread, so items changes only there;
            // notifyDataSetChanged redraws every row because no diff is computed.
            items.clear()
            items.addAll(results.values as List<PdfModel>)
            notifyDataSetChanged()
        }
    }
}
