package views

import android.view.View

/** The root view of a math layout included in another one. */
class IncludedMathLayout(val root: View)
