// Stand-in for the Facebook SDK's matched-event logging task (renamed, not served here): no events are sent.
package events

class EventTask(val kind: Int, val matchViewIds: Int?, val appIds: List<*>) : Runnable {
    override fun run() {}
}
