/*
 * Plain JUnit tests of HistoryStore's shared state; each test first replaces items, since the
 * store outlives a single test. They check where new and repeated entries land relative to
 * bookmarked ones, and what the listeners hear around the 200-entry cap.
 */
package app.history

import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryStoreTest {
    private fun texts() = HistoryStore.items.map { it.mathTextData.text }

    @Test
    fun newEntriesGoFirstAfterTheBookmarkedOnesAndRepeatsMove() {
        HistoryStore.items = ArrayList()
        HistoryStore.addEntry("1")
        HistoryStore.addEntry("2")
        // An empty entry adds nothing, so the list stays 2, 1 and items[1] below is entry 1.
        HistoryStore.addEntry("")
        HistoryStore.items[1].isBookmarked = true
        HistoryStore.items.add(0, HistoryStore.items.removeAt(1))
        HistoryStore.addEntry("3")
        assertEquals(listOf("1", "3", "2"), texts())
        // Re-adding 2 moves it to just after the bookmark instead of adding a copy.
        HistoryStore.addEntry("2")
        assertEquals(listOf("1", "2", "3"), texts())
        HistoryStore.addEntry("1")
        assertEquals(listOf("1", "2", "3"), texts())
        assertEquals(1, HistoryStore.countBookmarked())
    }

    @Test
    fun listenersHearOfEachAdditionAndOfTheOneEntryDroppedPastTwoHundred() {
        HistoryStore.items = ArrayList()
        val added = mutableListOf<Pair<Int, Int>>()
        val removed = mutableListOf<Int>()
        HistoryStore.itemAdded = { start, count -> added += start to count }
        HistoryStore.itemRemovedCallback = { removed += it }
        (1..200).forEach { HistoryStore.addEntry("$it") }
        assertEquals(200, added.size)
        assertEquals(0 to 200, added.last())
        assertEquals(emptyList<Int>(), removed)
        HistoryStore.addEntry("201")
        // The 201st entry drops the oldest one, at index 199.
        assertEquals(listOf(199), removed)
        assertEquals(listOf("201", "200"), texts().take(2))
        assertEquals("2", texts().last())
        HistoryStore.itemAdded = null
        HistoryStore.itemRemovedCallback = null
    }
}
