// Stand-in for the coroutines library's safe flow collector (internal in the served library) as the renamed flow check uses it: its collecting context.
package flow

import kotlin.coroutines.CoroutineContext

class CheckedCollector(val collectContext: CoroutineContext)
