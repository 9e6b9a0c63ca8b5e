// Stand-in for the constraint-layout solver's widget container as the renamed grouping code uses it: its children.
package widgets

class WidgetContainer : Widget() {
    val children = ArrayList<Widget>()
    val childCount get() = children.size
}
