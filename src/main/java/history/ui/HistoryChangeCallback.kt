/*
 * Acts as a two-argument callback that keeps HistoryAdapter in step with list changes, with its
 * branch chosen by the index given at construction. The range and move branches cast both
 * arguments to Int positions. The render branch ignores its arguments.
 */
package history.ui

import app.history.HistoryStore

class HistoryChangeCallback(private val historyAdapter: HistoryAdapter, private val index: Int) :
    Function2<Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any
    ): Unit {
        // 0: range changed, 1: item moved, otherwise: a math view finished rendering
        when (index) {
            0 -> {
                with(historyAdapter) {
                    // Here p1 is the start position and p2 the item count. The listener then gets
                    // the current itemCount.
                    notifyItemRangeChanged(p1 as Int, p2 as Int)
                    onCountChangedListener?.invoke(itemCount)
                }
            }

            1 -> {
                with(historyAdapter) {
                    notifyItemMoved(p1 as Int, p2 as Int)
                    // Reads the entry now at p2. If it is bookmarked, the list scrolls to p2;
                    // otherwise it scrolls back to p1.
                    if (HistoryStore.items[p2].isBookmarked) recyclerView?.scrollToPosition(p2) else recyclerView?.scrollToPosition(
                        p1
                    )
                }
            }

            else -> {
                with(historyAdapter) {
                    if (pendingChanges.get() != -1) {
                        // Example: with 2 pending, one call leaves 1, and the next reaches 0,
                        // fires onEmptyListener and sets -1 so that later calls do nothing.
                        pendingChanges.decrementAndGet()
                        if (pendingChanges.get() == 0) {
                            onEmptyListener?.invoke()
                            pendingChanges.set(-1)
                        }
                    }
                }
            }
        }
    }

}
