// Stand-in for the constraint-layout solver's guideline as the renamed grouping code uses it: its anchor and orientation.
package widgets

class GuideWidget(val orientation: Int) : Widget() {
    val anchor = Anchor()
}
