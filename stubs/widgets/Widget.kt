// Stand-in for the constraint-layout solver's widget as the renamed grouping code uses it: its group per orientation and its six anchors; nothing connects a widget to an anchor here, so an anchor has no dependents to visit.
package widgets

import analyzer.WidgetGroup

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
        fun findDependents(orientation: Int, group: WidgetGroup, groups: ArrayList<WidgetGroup>) {}
    }
}
