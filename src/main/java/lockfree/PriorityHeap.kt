/*
 * Binary min-heap kept in an array and ordered by HeapNode's comparison operators; the node in
 * slot i has children in slots 2i+1 and 2i+2. Each node records its slot in index and its heap in
 * _parent. insert sets both and removeAt clears them to -1 and null, so a caller can remove a node
 * by its stored index.
 */
package lockfree

import tasks.HeapHolder
import tasks.HeapNode
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class PriorityHeap {
    @Volatile private var _size = 0

    var heap: Array<HeapNode?>? = null

    /**
     * Requires this heap to also be a HeapHolder, or the cast throws. Storage starts at 4 slots
     * and doubles when full; for example, a fifth insert copies 4 slots into 8. The node goes into
     * the first free slot and is then sifted up.
     */
    fun insert(node: HeapNode) {
        node._parent = this as HeapHolder
        var array = heap
        if (array == null) {
            array = arrayOfNulls(4)
            heap = array
        } else if (_size >= array.size) {
            array = array.copyOf(_size * 2)
            heap = array
        }
        val currentSize = _size
        _size = currentSize + 1
        array[currentSize] = node
        node.index = currentSize
        siftUp(currentSize)
    }

    /**
     * The index must be below the current size. The last node moves into the freed slot and is
     * sifted up if it is smaller than its parent, otherwise down toward the smaller child.
     * Example: removing slot 1 of 5 swaps slots 1 and 4, the size becomes 4, and slot 4 is
     * detached and cleared.
     */
    fun removeAt(index: Int): HeapNode {
        val heapArray = heap!!
        _size--
        var currentIndex = index
        if (currentIndex < _size) {
            swap(currentIndex, _size)
            val parent = (currentIndex - 1) / 2
            if (currentIndex > 0 &&
                heapArray[currentIndex]!! < heapArray[parent]!!
            ) {
                swap(currentIndex, parent)
                siftUp(parent)
            } else {
                while (true) {
                    val leftChild = 2 * currentIndex + 1
                    if (leftChild >= _size) break
                    var minIndex = leftChild
                    if (minIndex + 1 < _size &&
                        heapArray[minIndex + 1]!! < heapArray[minIndex]!!
                    ) {
                        ++minIndex
                    }
                    if (heapArray[currentIndex]!! <= heapArray[minIndex]!!) break
                    swap(currentIndex, minIndex)
                    currentIndex = minIndex
                }
            }
        }
        val removed = heapArray[_size]!!
        removed._parent = null
        removed.index = -1
        heapArray[_size] = null
        return removed
    }

    /**
     * Swaps the node with its parent at (i-1)/2 while the parent is larger; for example, slot 5 is
     * checked against slot 2, then slot 0.
     */
    fun siftUp(index: Int) {
        var childIndex = index
        while (childIndex > 0) {
            val heapArray = heap!!
            val parentIndex = (childIndex - 1) / 2
            if (heapArray[parentIndex]!! > heapArray[childIndex]!!) {
                swap(childIndex, parentIndex)
                childIndex = parentIndex
            } else return
        }
    }

    /**
     * Also updates both nodes' index fields, so each keeps naming its current slot.
     */
    fun swap(i: Int, j: Int) {
        val heapArray = heap!!
        val other = heapArray[j]!!
        val current = heapArray[i]!!
        heapArray[i] = other
        heapArray[j] = current
        other.index = i
        current.index = j
    }

    companion object {
        val sizeUpdater: AtomicIntegerFieldUpdater<PriorityHeap> =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size")
    }
}
