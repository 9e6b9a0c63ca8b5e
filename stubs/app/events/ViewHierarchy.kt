// Stand-in for the Facebook SDK's view-hierarchy helper (renamed, not served here): a view's path of child indexes from its root, and a view as JSON (class name and id).
package app.events

import android.view.View
import android.view.ViewGroup
import org.json.JSONObject

object ViewHierarchy {
    fun getPathId(view: View): String {
        val path = ArrayList<Int>()
        var child = view
        var parent = child.parent
        while (parent is ViewGroup) {
            path.add(0, parent.indexOfChild(child))
            child = parent
            parent = child.parent
        }
        return path.joinToString("/")
    }

    fun buildJson(rootView: View, hostView: View): JSONObject =
        JSONObject().put("classname", hostView.javaClass.name).put("id", hostView.id).put("root", rootView.javaClass.name)
}
