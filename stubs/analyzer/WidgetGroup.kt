// Stand-in for the constraint-layout solver's widget group as the renamed grouping code uses it (the served solver keeps these fields package-private): its widgets, id, orientation, and where it moved to.
package analyzer

import widgets.Widget

class WidgetGroup {
    var widgets = ArrayList<Widget>()
    var results: Any? = null
    var moveTo = -1
    /**
     * Stays -1 unless it is set; the constraint-layout group takes a fresh id from a shared count
     * when it is built.
     */
    var id = -1
    var orientation = 0

    fun moveTo(orientation: Int, group: WidgetGroup) {
        for (widget in widgets) {
            if (!group.widgets.contains(widget)) group.widgets.add(widget)
            if (orientation == 0) widget.horizontalGroup = group.id else widget.verticalGroup = group.id
        }
        moveTo = group.id
    }

    companion object {
        var nextId = 0
    }
}
