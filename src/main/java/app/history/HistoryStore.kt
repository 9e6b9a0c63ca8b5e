/*
 * Keeps the in-memory history list with bookmarked entries at the front and non-bookmarked ones
 * after them, newest first. Each change is reported through the optional callbacks.
 */
package app.history

import java.time.LocalDateTime

object HistoryStore {

    var itemAdded: ((Int, Int) -> Unit)? = null
    var itemRemovedCallback: ((Int) -> Unit)? = null
    var itemMovedListener: ((Int, Int) -> Unit)? = null
    var items: ArrayList<HistoryItemData> = ArrayList()

    fun countBookmarked(): Int {
        return items.count { it.isBookmarked }
    }

    fun addEntry(text: String) {
        if (text.isEmpty()) return

        var index = -1
        for (i in items.indices) {
            if (items[i].mathTextData.text == text) {
                index = i
                break
            }
        }

        // A bookmarked duplicate leaves the list untouched; a non-bookmarked one is removed so the
        // text is re-added as the newest entry.
        if (index != -1) {
            if (items[index].isBookmarked) {
                return
            } else {
                items.removeAt(index)
                itemRemovedCallback?.invoke(index)
            }
        }

        val nonBookmarkedCount = items.count { !it.isBookmarked }

        if (nonBookmarkedCount >= 200) {
            if (items.isNotEmpty() && !items.last().isBookmarked) {
                items.removeAt(items.size - 1)
                // After removal, items.size equals the old last index; for example, 250 items drop
                // index 249 and report 249.
                itemRemovedCallback?.invoke(items.size)
            }
        }

        // New entries go right after the bookmarked ones
        val insertIndex = countBookmarked()
        items.add(insertIndex, HistoryItemData(MathTextData(text), false, LocalDateTime.now().toString()))
        // Every row from the new entry to the end has changed.
        itemAdded?.invoke(insertIndex, items.size - insertIndex)
    }
}
