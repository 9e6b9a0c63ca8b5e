// Stand-in for the coroutines library's scope coroutine as the renamed flow check uses it: its parent job.
package lockfree

import job.JobElement

interface ScopedJob : JobElement {
    val parent: JobElement?
}
