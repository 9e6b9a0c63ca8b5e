// Stand-in for the Facebook SDK's matched-event logging task (renamed, not served here): no events are sent.
package events

class EventTask(kind: Int, matchViewIds: Int?, appIds: List<*>) : Runnable {
    override fun run() {}
}
