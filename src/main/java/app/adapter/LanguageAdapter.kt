/*
 * Drives two lists through one adapter, and which constructor runs decides the mode. The
 * two-argument form sets type 0 for history previews and starts with an empty list to fill later.
 * The three-argument form sets type 1 for a supplied language list. The untyped listener is cast
 * back to the matching function type at bind time, so a click on a row reports its model, plus its
 * position for history, to the caller. In language mode, updateSelection rewrites every isCheck
 * flag and rebinds all rows, which moves the highlight.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.jalrinia.setOnClickAction
import com.bumptech.glide.Glide
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.LanguageModel

/**
 * Type 0 lists history items, type 1 lists languages.
 */
class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    val listener : Function<*>
    val context : Context
    val itemList: List<*>
    val type: Int

    /** The history mode's own list, which the history screen fills and edits. */
    val items get() = itemList as MutableList<HistoryModel>

    constructor(context : Context, listener: (HistoryModel, Int) -> Any?) {
        type = 0
        this.context = context
        this.listener = listener
        this.itemList = ArrayList<Any?>()
    }

    constructor(
        context: Context,
        languages: ArrayList<*>,
        listener: (LanguageModel) -> Unit
    ) {
        type = 1
        this.context = context
        itemList = languages
        this.listener = listener
    }


    /**
     * Language mode only. Each item whose languageName equals the selected one becomes checked and
     * every other item unchecked. For example, picking a second language clears the first one's
     * flag before the full rebind.
     */
    fun updateSelection(selected: LanguageModel) {
        for (item in itemList) {
            val model = item as LanguageModel
            model.isCheck = model.languageName == selected.languageName
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row layout follows type, and viewType is not consulted.
        return if (type == 0) {
            HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
        } else {
            LanguageViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val imageView = (holder as HistoryViewHolder).imgIcon
                val item = itemList[position] as HistoryModel
                Glide.with(context).asDrawable().load(item.path).into(imageView)
                // INVISIBLE rather than GONE keeps the radio's space, so rows do not shift when
                // delete mode toggles.
                holder.rbSelect.setVisibility(if (item.deleteMode) View.VISIBLE else View.INVISIBLE)
                holder.rbSelect.setChecked(item.isCheck)
                holder.rbSelect.setOnClickAction { (listener as (HistoryModel, Int) -> Unit).invoke(item, position) }
                holder.itemView.setOnClickAction { (listener as (HistoryModel, Int) -> Unit).invoke(item, position) }
            }
            else -> {
                val model = (itemList[position] as LanguageModel)
                if (holder is LanguageViewHolder) {
                    // model.image is used as a drawable resource id and must be non-null, or the
                    // !! throws.
                    holder.img.setImageDrawable(holder.adapter.context.getDrawable(model.image!!))
                    val title = model.languageName
                    holder.tvTitle.setText(title)
                    holder.reLayout.setOnClickListener { (listener as (LanguageModel) -> Unit).invoke(model) }
                    holder.rbLanguage.setOnClickListener { (listener as (LanguageModel) -> Unit).invoke(model) }
                    // Background and radio state both mirror isCheck, so the rebind in
                    // updateSelection is enough to move the highlight.
                    if (model.isCheck) {
                        holder.reLayout.setBackgroundResource(R.drawable.border_item_language_select)
                        holder.tvTitle.setTextColor(context.getColor(com.welvora.ads.R.color.black))
                        holder.rbLanguage.setChecked(true)
                    } else {
                        holder.reLayout.setBackgroundResource(R.drawable.border_item_language)
                        holder.tvTitle.setTextColor(context.getColor(com.welvora.ads.R.color.black))
                        holder.rbLanguage.setChecked(false)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {

           return itemList.size
    }
}
