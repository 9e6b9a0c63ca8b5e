/*
 * A node of a doubly linked list that changes its links with compare-and-set through field
 * updaters instead of locks. Subclasses decide through isRemoved when a node counts as removed. A
 * _next holding Markers.REMOVED makes nextNode return null.
 */
package lockfree

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LockFreeNode(prev: LockFreeNode?) {
  @Volatile
  private var _next: Any? = null

  @Volatile
  private var _prev: Any? = prev

  fun clearPrev() {
    prevUpdater.lazySet(this, null)
  }

  fun nextNode(): LockFreeNode? {
    val next = nextUpdater.get(this)
    if (next === Markers.REMOVED) return null
    return next as LockFreeNode?
  }

  /**
   * Splices this node out by skipping back past removed predecessors and forward past removed
   * successors that still have a next. It then points the successor's prev at the live predecessor
   * and the predecessor's next at that successor; a null prev stays null. If a neighbour becomes
   * removed meanwhile, the whole pass restarts. A failed CAS is retried while the successor's prev
   * is unchanged, otherwise it is reread.
   */
  fun remove() {
    if (nextNode() == null) return
    outer@ while (true) {
      var previous = prevUpdater.get(this) as LockFreeNode?

      while (true) {
        if (!(previous != null && previous.isRemoved())) {
          break
        }

        previous = prevUpdater.get(
          previous
        ) as LockFreeNode?
      }

      var next: LockFreeNode = nextNode()!!
      while (true) {
        if (!(next.isRemoved())) {
          break
        }

        val advanced =
          next.nextNode() ?: break
        next = advanced
      }

      while (true) {
        val expectedPrev = prevUpdater.get(next)

        val linkedPrev: LockFreeNode? =
          if (expectedPrev == null) null
          else previous

        do {
          if (
            prevUpdater.compareAndSet(
              next,
              expectedPrev,
              linkedPrev
            )
          ) {
            if (previous != null) nextUpdater.set(previous, next)
            if (next.isRemoved() && next.nextNode() != null || previous != null && previous.isRemoved())
              continue@outer
            return
          }
        } while (prevUpdater.get(next) === expectedPrev)
      }
    }
  }

  abstract fun isRemoved(): Boolean

  companion object {
    val nextUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any> =
      AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_next")
    val prevUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any> =
      AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_prev")
  }
}
