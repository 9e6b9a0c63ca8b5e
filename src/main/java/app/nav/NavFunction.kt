/*
 * Runs one of several single-argument navigation helpers on one class, the helper being chosen by
 * the index given at construction. `invoke` dispatches on that index and casts its untyped
 * argument to the type the chosen branch needs. Lookup branches return a value or null: a
 * context's base context, a destination's parent graph or a graph's start node, a view's parent
 * view, or the `NavController` kept in a view tag. Builder branches change the builder passed in
 * and return `Unit`. The companion holds one shared instance for each index from 0 to 11.
 */
package app.nav

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

/**
 * Single-argument functions used by navigation, the function being chosen by [functionIndex].
 */
class NavFunction(val functionIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Unwraps one level only: a `ContextWrapper` gives its `baseContext`, and any other `Context`
     * gives null. Every index yields the same result.
     */
    fun unwrapContext(context: Context): Context? {
        return when (functionIndex) {
            0 -> if (context is ContextWrapper) context.baseContext else null
            else -> if (context is ContextWrapper) context.baseContext else null
        }
    }

    /**
     * Indexes 3 and 4 return the parent only when its start destination is this destination's id.
     * Index 7 returns the parent unconditionally. Any other index gives a result only for a NavGraph.
     */
    fun findDestination(destination: NavDestination): NavDestination? {
        // Index 8 and every index besides 3, 4 and 7 take the last branch, which turns a graph
        // into the node with its start id.
        return when (functionIndex) {
            3 -> {
                val graph = destination.parent
                // Example: a destination with id 5 whose parent graph starts at 5 yields that
                // graph; if the graph starts at 6, the result is null.
                if (graph != null && graph.startDestination == destination.id) graph else null
            }
            4 -> {
                val graph = destination.parent
                if (graph != null && graph.startDestination == destination.id) graph else null
            }
            7 -> destination.parent
            else -> if (destination is NavGraph) destination.findNode(destination.startDestination) else null
        }
    }

    /**
     * An argument of the wrong type makes that branch's cast throw `ClassCastException`.
     */
    override fun invoke(p1: Any?): Any? {
        when (functionIndex) {
            0 -> return unwrapContext(p1 as Context)
            1 -> return unwrapContext(p1 as Context)
            2 -> {
                val builder = p1 as NavOptionsBuilder
                builder.c = true
                return Unit
            }
            3 -> return findDestination(p1 as NavDestination)
            4 -> return findDestination(p1 as NavDestination)
            5 -> {
                val builder = p1 as AnimBuilder
                // Only `enter` and `exit` are written here; the builder's other animation fields
                // keep whatever values they had.
                builder.enter = 0
                builder.exit = 0
                return Unit
            }
            6 -> {
                val builder = p1 as PopUpToBuilder
                builder.saveState = true
                return Unit
            }
            7 -> return findDestination(p1 as NavDestination)
            8 -> return findDestination(p1 as NavDestination)
            9 -> {
                val view = p1 as View
                val parent = view.parent
                // A view's parent can be a `ViewParent` that is not a `View`, such as at the top
                // of the hierarchy, so the result is null there.
                return if (parent is View) parent else null
            }
            10 -> {
                val view = p1 as View
                // 태그에는 NavController 또는 그 WeakReference가 저장됨
                val tag = view.getTag(R.id.nav_controller_view_tag)
                // Once the referent has been collected, `get()` returns null and so does this
                // branch; a tag holding any other type also gives null.
                return if (tag is WeakReference<*>) {
                    tag.get() as NavController?
                } else if (tag is NavController) {
                    tag
                } else {
                    null
                }
            }
            else -> {
                // Index 11, and any index not matched above, including negative ones, casts its
                // argument to `NavOptionsBuilder` here.
                val builder = p1 as NavOptionsBuilder
                builder.b = true
                return Unit
            }
        }
    }

    /**
     * Each instance carries only its index, so these shared objects can be reused by any number of
     * callers.
     */
    companion object {

        @JvmField
        val CONTEXT_BASE = NavFunction(0)

        @JvmField
        val CONTEXT_BASE_FALLBACK = NavFunction(1)

        @JvmField
        val NAV_OPTIONS = NavFunction(2)

        @JvmField
        val START_DESTINATION = NavFunction(3)

        @JvmField
        val DESTINATION_PARENT = NavFunction(4)

        @JvmField
        val ANIM_NONE = NavFunction(5)

        @JvmField
        val POP_UP_TO = NavFunction(6)

        @JvmField
        val PARENT_DESTINATION = NavFunction(7)

        @JvmField
        val ENCLOSING_DESTINATION = NavFunction(8)

        @JvmField
        val PARENT_VIEW = NavFunction(9)

        @JvmField
        val NAV_CONTROLLER_VIEW = NavFunction(10)

        @JvmField
        val NAV_OPTIONS_DEFAULT = NavFunction(11)
    }
}
