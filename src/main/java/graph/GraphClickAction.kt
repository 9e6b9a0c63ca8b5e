/*
 * Handles both steps of adding a graph. Any nonzero mode, used by the fragment's add button, shows
 * GraphTypeSheet with a mode 0 instance as its onSelect callback and logs a view event. Mode 0
 * takes the chosen type, logs which equation was picked, records it on the fragment and opens
 * GraphActivity with the type under TYPE_GRAPH.
 */
package graph

import android.os.Bundle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import db.AdsHelper
import app.sheets.GraphTypeSheet

class GraphClickAction(
    val fragment: GraphFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // param must be an Int here, or the cast throws. Types outside 1–3 log no event
                // but still open the activity.
                val type = param as Int

                when (type) {
                    1 -> AdsHelper.logEventWithParam(fragment.requireContext(), "graph_select_equation_next", "select_equation", "equation_1st")
                    2 -> AdsHelper.logEventWithParam(fragment.requireContext(), "graph_select_equation_next", "select_equation", "equation_2nd")
                    3 -> AdsHelper.logEventWithParam(fragment.requireContext(), "graph_select_equation_next", "select_equation", "equation_3rd")
                }

                // Set before the activity opens, so that GraphFragment.onResume knows which
                // formula to rebuild when the fragment comes back.
                fragment.graphType = type
                fragment.openActivity(GraphActivity::class.java, Bundle().apply { putInt("TYPE_GRAPH", type) })
            }

            else -> {
                val sheet = GraphTypeSheet()
                sheet.onSelect = GraphClickAction(
                    fragment = fragment,
                    mode = 0
                )

                sheet.graphType = 1
                sheet.show(fragment.childFragmentManager, "BtsGraphFragment")
                AdsHelper.logEvent(fragment.requireContext(), "graph_select_equation_view")
            }
        }
    }
}
