// Stand-in for the constraint-layout solver's widget as the renamed grouping code uses it: its group per orientation and its six anchors, each knowing the widgets that depend on it.
package widgets

import analyzer.WidgetGroup
import app.listener.d_2

open class Widget {
    var horizontalGroup = -1
    var verticalGroup = -1
    val left = Anchor()
    val right = Anchor()
    val top = Anchor()
    val bottom = Anchor()
    val baseline = Anchor()
    val center = Anchor()

    class Anchor {
        val dependents = ArrayList<Widget>()

        fun findDependents(orientation: Int, group: WidgetGroup, groups: ArrayList<WidgetGroup>) {
            for (widget in dependents) d_2.f(widget, orientation, groups, group)
        }
    }
}
