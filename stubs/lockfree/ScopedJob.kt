// Stand-in for the coroutines library's scope coroutine (internal in the served library) as the renamed flow check uses it: a job whose parent the check walks up to.
package lockfree

import kotlinx.coroutines.Job

interface ScopedJob : Job
