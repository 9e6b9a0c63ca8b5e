/*
 * Holds the views of one history row, found once by id in the inflated layout_history_item when
 * the holder is built, so the adapter and listeners reuse them. A missing id fails at
 * construction, because each property is non-null.
 */
package history.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView

class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mathTextView: MathTextView = itemView.findViewById(R.id.historyMathTextView)
    val deleteButton: ImageButton = itemView.findViewById(R.id.historyDeleteButton)
    val bookmarkButton: ToggleButton = itemView.findViewById(R.id.historyBookmarkButton)
    val calculateButton: ImageButton = itemView.findViewById(R.id.historyCalculateButton)
    val dateTimeView: TextView = itemView.findViewById(R.id.dateTimeTextView)
}
