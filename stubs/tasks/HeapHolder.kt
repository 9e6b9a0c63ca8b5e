// Stand-in for the coroutines library's thread-safe heap (renamed): the heap a node belongs to.
package tasks

import lockfree.PriorityHeap

open class HeapHolder : PriorityHeap()
