/*
 * Shows the entries of HistoryStore.items in a RecyclerView, one row per entry. Binding only wires
 * the row's listeners, while its text, bookmark state and date are filled in when the row is
 * attached to the window. pendingChanges counts rows whose math text has not yet reported a
 * change. Once that count drops back to zero, or when the list is empty at attach time,
 * onEmptyListener fires and the counter is set to -1 so that later binds and callbacks stop
 * counting.
 */
package history.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CheckedChangeHandler
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.atomic.AtomicInteger
import app.history.HistoryStore

class HistoryAdapter : RecyclerView.Adapter<HistoryViewHolder>() {
    /**
     * Must be assigned before the first bind or attach. A value of -1 means counting is finished;
     * any other value is the number of bound rows still waiting for their math text to change.
     */
    lateinit var pendingChanges: AtomicInteger
    var onEmptyListener: (() -> Unit)? = null
    var onCountChangedListener: Function1<Any, Unit>? = null
    var onTextClickListener: Function1<Any, Unit>? = null
    var recyclerView: RecyclerView? = null
    override fun onBindViewHolder(viewHolder: HistoryViewHolder, position: Int) {
        // Count views whose math text is still being rendered
        if (pendingChanges.get() != -1) {
            // Each bind adds one, including a rebind of a recycled holder. Example: three rows
            // bound give 3, and the third change callback brings it to 0.
            pendingChanges.incrementAndGet()
            viewHolder.mathTextView.setOnTextChangedListener(HistoryChangeCallback(this, 2))
        }
        viewHolder.deleteButton.setOnClickListener(HistoryItemClickListener(this, viewHolder, 0))
        viewHolder.bookmarkButton.setOnCheckedChangeListener(CheckedChangeHandler(1, this, viewHolder))
        viewHolder.calculateButton.setOnClickListener(HistoryItemClickListener(this, viewHolder, 1))
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_history_item, viewGroup, false
            )
        )
    }

    override fun onViewAttachedToWindow(viewHolder: HistoryViewHolder) {
        // Indexes the store by the holder's current adapter position, so store order and adapter
        // positions must stay in step.
        with(HistoryStore.items[viewHolder.absoluteAdapterPosition]) {
            viewHolder.mathTextView.text = mathTextData.text
            viewHolder.bookmarkButton.isChecked = isBookmarked
            // dateTimeString must be in the ISO local form that LocalDateTime.parse accepts, and
            // it is shown in the locale's medium style.
            viewHolder.dateTimeView.text =
                LocalDateTime.parse(dateTimeString)
                    .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
        }
    }

    override fun getItemCount(): Int {
        return HistoryStore.items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so HistoryChangeCallback can scroll the list after a move.
        this.recyclerView = recyclerView
        if (itemCount == 0) {
            onEmptyListener?.invoke()
            pendingChanges.set(-1)
        }
    }
}
