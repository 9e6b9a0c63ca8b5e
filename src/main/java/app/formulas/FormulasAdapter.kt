/*
 * Shows the formulas as a RecyclerView list, with a pin toggle on each row and a name filter. A
 * bind sets the name, loads the image with Glide and picks the pin icon from isChoose. Filtering
 * always reads from listBackup and replaces items with the result.
 */
package app.formulas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.jalrinia.setOnClickAction
import app.nav.SwitchLambda
import com.bumptech.glide.Glide
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

/**
 * items is a var because publishResults swaps it for the filtered list. listBackup is never
 * reassigned, so every search starts from the full list.
 */
class FormulasAdapter(
    private var items: ArrayList<FormulasModel>,
    private val listBackup: ArrayList<FormulasModel>,
    val actionHandler: (data: FormulasModel) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<FormulaViewHolder>(), Filterable {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FormulaViewHolder, position: Int) {
        val item = items[position]
        if (item.isChoose) holder.favoriteImage.setImageResource(R.drawable.pin_fill)
        else holder.favoriteImage.setImageResource(R.drawable.ic_not_pin)
        // The listener is set again on every bind, so a recycled holder reports the item now at
        // its position. SwitchLambda 9 runs the action, then redraws the list.
        holder.favoriteImage.setOnClickAction { SwitchLambda(9, this, item).invoke(it) }
        Glide.with(context).load(item.formulasImg).into(holder.formulaImage)
        holder.nameText.text = item.formulasName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormulaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_formulas, parent, false)
        return FormulaViewHolder(view)
    }

    override fun getFilter(): Filter {
        // filters the backup list by formula name and swaps it in as the shown items
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString().orEmpty()
                // An empty query returns listBackup itself rather than a copy. For example, the
                // query "AREA" keeps any name containing "area" in any case.
                val filtered = if (query.isEmpty()) listBackup
                else ArrayList(listBackup.filter { it.formulasName.contains(query, ignoreCase = true) })
                return FilterResults().apply { values = filtered }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null result, or one that is not a list of models, falls back to the full
                // backup list. The redraw is a full one because the whole list may have changed.
                items = results?.values as? ArrayList<FormulasModel> ?: listBackup
                notifyDataSetChanged()
            }
        }
    }
}
