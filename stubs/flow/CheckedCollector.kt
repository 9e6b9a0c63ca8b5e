// Stand-in for the coroutines library's safe flow collector as the renamed flow check uses it: the elements of its collecting context by key.
package flow

import context.ContextElement

class CheckedCollector(val collectContext: Map<Any, ContextElement>)
