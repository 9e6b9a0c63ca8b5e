// Stand-in for the coroutines library's job element as the renamed flow check uses it.
package job

import context.ContextElement

interface JobElement : ContextElement
