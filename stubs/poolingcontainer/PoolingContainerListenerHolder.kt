// Stand-in for the pooling-container library's per-view listener holder (the library's own is internal): the listeners added to a view.
package poolingcontainer

class PoolingContainerListenerHolder {
    val listeners = ArrayList<Any>()
}
