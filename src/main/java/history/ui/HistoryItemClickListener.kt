package history.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryStore

class HistoryItemClickListener(
    private val adapter: HistoryAdapter,
    private val viewHolder: HistoryViewHolder,
    private val clickTypeIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(adapter) {
            // 0: delete the entry, otherwise: pass its text on
            when (clickTypeIndex) {
               0 -> {
                    // The position is read at click time, not bind time, so earlier removals are
                    // already counted.
                    val itemPosition = viewHolder.absoluteAdapterPosition
                    // A row that is already being removed has no position left.
                    if (itemPosition == RecyclerView.NO_POSITION) return
                    // The store shrinks before the callback runs, so listeners see the updated
                    // list.
                    HistoryStore.items.removeAt(itemPosition)
                   HistoryStore.itemRemovedCallback?.invoke(itemPosition)
                }
                else -> {
                    onTextClickListener?.invoke(viewHolder.mathTextView.text)
                }
            }
        }
    }
}
