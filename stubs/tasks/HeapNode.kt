// Stand-in for the coroutines library's heap node type (renamed): its heap, its slot, and its order.
package tasks

interface HeapNode : Comparable<HeapNode> {
    var _parent: HeapHolder?
    var index: Int
}
