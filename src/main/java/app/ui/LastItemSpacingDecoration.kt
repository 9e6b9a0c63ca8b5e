package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no adapter the item count is treated as 0, so the match is -1, the same as
        // NO_POSITION. At density 2.0 the spacing is 300px.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
            // Add bottom spacing to the last item
            outRect.bottom = (150 * context.resources.displayMetrics.density).toInt() // 150dp converted to pixels
        } else {
            // No additional spacing for other items
            outRect.bottom = 0
        }
    }
}
