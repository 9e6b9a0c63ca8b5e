// Stand-in for the coroutines library's context element as the renamed flow check uses it: its key.
package context

interface ContextElement {
    val key: Any
}
