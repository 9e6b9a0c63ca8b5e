// Stand-in for the pooling-container library's per-view listener holder (not on the class path): the listeners added to a view.
package poolingcontainer

class PoolingContainerListenerHolder {
    val listeners = ArrayList<Any>()
}
