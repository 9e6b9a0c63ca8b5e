/*
 * Collects static helpers and a few abstract hooks that share no state. The helpers cover layout
 * spec checks, Room queries and trigger cleanup, DataStore setup, filtering of enabled entries,
 * recursive directory clearing, grouping of layout widgets, pooling-listener release, view
 * visibility mapping, WebView feature lookup, drawable lookup and clamping. The widget grouping
 * walks anchors recursively and reads and writes the shared `groups` list, so its result depends
 * on what earlier calls put there. The other helpers act only on their arguments and the platform
 * objects they are given.
 */
package app.listener

import analyzer.WidgetGroup
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.Dispatchers
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import app.datastore.EmptyMigrations
import app.datastore.CachedDataStoreDelegate
import entries.EntryStatus
import kotlinx.coroutines.SupervisorJob
import poolingcontainer.PoolingContainerListenerHolder
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.core.view.allViews
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import androidx.sqlite.db.SupportSQLiteDatabase
import support.TypeCasts
import androidx.webkit.internal.ConditionallySupportedFeature
import androidx.webkit.internal.WebViewFeatureInternal
import widgets.GuideWidget
import widgets.Widget
import widgets.WidgetContainer
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Collections

/**
 * Subclasses supply the six abstract operations, and the companion members are called statically
 * without an instance.
 */
abstract class d_2 {

    abstract fun p(tf: Typeface, intendedAlpha: Boolean)

    abstract fun o(state: Int)

    /**
     * Subclasses do the reflective lookups per class: a constructor here, a method matched to a
     * field in g, a yes/no test in l, and an optional string array in j.
     */
    abstract fun h(targetClass: Class<*>): Constructor<*>

    abstract fun g(targetClass: Class<*>, field: Field): Method

    abstract fun l(targetClass: Class<*>): Boolean

    abstract fun j(targetClass: Class<*>): Array<String>?

    companion object {
        @JvmStatic
        fun s(defaultWidth: Int, defaultHeight: Int, widthSpec: Int, heightSpec: Int): Boolean = when (widthSpec) {
            1, 2 -> true
            4 -> defaultWidth != 2
            else -> false
        } || when (heightSpec) {
            1, 2 -> true
            4 -> defaultHeight != 2
            else -> false
        }

        @JvmStatic
        fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = db.query(sqLiteQuery, null)

        @JvmStatic
        fun preferencesDataStore(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?): CachedDataStoreDelegate {
            val migrations = EmptyMigrations()
            val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
            return CachedDataStoreDelegate(name, corruptionHandler, migrations, scope)
        }

        @JvmStatic
        fun filterEnabledKeys(arrayMap: LinkedHashMap<String, EntryStatus?>, predicate: (String) -> Boolean): ArrayList<String> {
            val validEntries = LinkedHashMap<String, EntryStatus?>().apply {
                arrayMap.entries.forEach { (key, descriptor) ->
                    if (descriptor != null && !descriptor.deleted && !descriptor.disabled)
                        put(key, descriptor)
                }
            }
            return ArrayList<String>().apply { validEntries.keys.forEach { if (predicate(it)) add(it) } }
        }

        // Clears a directory's contents; the directory itself is kept.
        @JvmStatic
        fun deleteContents(file: File): Boolean {
            if (file.isDirectory) {
                // listFiles returns null on an I/O error, and that case is reported as false.
                val children = file.listFiles() ?: return false
                // deleteContents(child) runs before r is read, so every child is visited even after an earlier
                // failure. Subdirectories are emptied but kept too. A plain file counts as true
                // whether or not its delete succeeds.
                return children.fold(true) { r, child -> deleteContents(child) && r }
            }
            // When called directly on a plain file, the file itself is removed rather than kept.
            file.delete()
            return true
        }

        @JvmStatic
        fun findDependents(widget: Widget, orientation: Int, groups: ArrayList<WidgetGroup>, opposite: WidgetGroup?): WidgetGroup? {
            var group = opposite
            val itemOrientation = if (orientation == 0) widget.horizontalGroup else widget.verticalGroup
            // The widget already has a group id that differs from `opposite`. The matching group
            // is looked up in the list, and any passed group is handed to it through moveTo and
            // removed from the list. If the id is not found, the passed group stays in use.
            if (itemOrientation != -1 && (group == null || itemOrientation != group.id)) {
                for (index in 0 until groups.size) {
                    val candidate = groups[index]
                    if (candidate.id == itemOrientation) {
                        if (group != null) {
                            group.moveTo(orientation, candidate)
                            groups.remove(group)
                        }
                        group = candidate
                        break
                    }
                }
            } else if (itemOrientation != -1) {
                return group
            }
            if (group == null) {
                // A container with no group adopts the group id of its first child that has one
                // for this orientation.
                if (widget is WidgetContainer) {
                    var groupId = -1
                    for (index in 0 until widget.childCount) {
                        val child = widget.children[index]
                        if (orientation == 0 && child.horizontalGroup != -1) {
                            groupId = child.horizontalGroup
                            break
                        }
                        if (orientation == 1 && child.verticalGroup != -1) {
                            groupId = child.verticalGroup
                            break
                        }
                    }
                    if (groupId != -1) {
                        for (index in 0 until groups.size) {
                            val candidate = groups[index]
                            if (candidate.id == groupId) {
                                group = candidate
                                break
                            }
                        }
                    }
                }
                // With nothing to reuse, a fresh group is made with no results and the next id
                // from the shared counter.
                if (group == null) {
                    group = WidgetGroup()
                    group.widgets = arrayListOf()
                    group.results = null
                    group.moveTo = -1
                    group.id = WidgetGroup.nextId++
                    group.orientation = orientation
                }
                groups.add(group)
            }
            val widgets = group.widgets
            // The membership check stops the recursion when anchors lead back to a widget already
            // placed in this group.
            if (!widgets.contains(widget)) {
                widgets.add(widget)
                if (widget is GuideWidget) {
                    // A guide's anchor is followed in the other orientation: horizontal guides (0)
                    // feed orientation 1, and the rest feed 0.
                    widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, group, groups)
                }
                val groupId = group.id
                // Horizontal grouping follows the left and right anchors. Vertical grouping
                // follows top, baseline and bottom. Both follow center.
                when (orientation) {
                    0 -> {
                        widget.horizontalGroup = groupId
                        widget.left.findDependents(orientation, group, groups)
                        widget.right.findDependents(orientation, group, groups)
                    }

                    else -> {
                        widget.verticalGroup = groupId
                        widget.top.findDependents(orientation, group, groups)
                        widget.baseline.findDependents(orientation, group, groups)
                        widget.bottom.findDependents(orientation, group, groups)
                    }
                }
                widget.center.findDependents(orientation, group, groups)
            }
            return group
        }

        // Walks up the view hierarchy without acting on any parent.
        @JvmStatic
        fun onCreateInputConnection(view: View, outAttrs: EditorInfo, ic: InputConnection?) {
            if (ic != null && outAttrs.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // Trigger names are read into a set, and the cursor is closed, before any DROP runs,
            // so sqlite_master is not changed while it is being read.
            val existingTriggers = buildSet<String> {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) add(cursor.getString(0))
                }
            }
            existingTriggers.forEach { triggerName ->
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    // Only triggers with the FTS content-sync prefix are dropped, and IF EXISTS
                    // tolerates a name that has already gone.
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        // Ensures every view in the tree carries a listener holder tag.
        @JvmStatic
        fun callPoolingContainerOnRelease(childContainer: View) {
            // allViews yields the container itself followed by all its descendants.
            val iterator = childContainer.allViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as View
                // A view without a holder gets a new, empty one, so its release loop below does
                // nothing.
                var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
                if (holder == null) {
                    holder = PoolingContainerListenerHolder()
                    view.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val listeners = holder.listeners
                // Each listener is released, the last added first.
                for (index in listeners.lastIndex downTo 0) {
                    (TypeCasts.cast(listeners[index]) as PoolingContainerListener).onRelease()
                }
            }
        }

        @JvmStatic
        fun visibilityState(view: View): Int = when {
            view.alpha == 0f && view.visibility == 0 -> 4
            else -> when (view.visibility) {
                0 -> 2
                4 -> 4
                8 -> 3
                else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
            }
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // Several internal features can share one public name, so all of them are collected.
            val matching = HashSet<ConditionallySupportedFeature>()
            for (feature in WebViewFeatureInternal.values()) {
                if ((feature as WebViewFeatureInternal).publicFeatureName == featureName) {
                    matching.add(feature)
                }
            }
            if (matching.isEmpty()) {
                // An unknown name throws instead of returning false.
                throw RuntimeException("Unknown feature $featureName")
            }
            for (feature in matching) {
                val webFeature = feature as WebViewFeatureInternal
                // A single matching feature supported by either the framework or the WebView is
                // enough.
                if (webFeature.isSupportedByFramework() || webFeature.isSupportedByWebView()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            // Delegates to the shared ResourceManagerInternal instance.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        @JvmStatic
        inline fun clamp(value: Int, min: Int, max: Int) = when {
            value < min -> min
            value > max -> max
            else        -> value
        }
    }
}
