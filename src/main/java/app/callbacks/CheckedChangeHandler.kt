/*
 * Reacts to a switch change in one of two ways, chosen by mode. Mode 0 treats owner as a
 * PermissionActivity and payload as permission names. Turning the switch on opens this app's
 * system settings page when any permission needs a rationale, and otherwise asks for all of them.
 * Any other mode treats owner as a HistoryAdapter and payload as the row's HistoryViewHolder. It
 * flips that entry's bookmark in HistoryStore.items, moves the entry by date within its bookmark
 * group, and reports the old and new index to HistoryStore.itemMovedListener.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.welvora.ads.util.AppOpenManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PermissionActivity
import db.AdsHelper
import history.ui.HistoryAdapter
import history.ui.HistoryViewHolder
import app.history.HistoryStore
import java.time.LocalDateTime

class CheckedChangeHandler(
    val mode: Int,
    val owner: Any,
    val payload: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val activity = owner as PermissionActivity
                val permissions = payload as List<String>
                if (isChecked) {
                    AdsHelper.logEvent(activity, "permission_allow_click")
                    var shouldShowAny = false
                    for (permission in permissions) {
                        // One permission that needs a rationale is enough to choose the settings
                        // route; later iterations cannot undo it.
                        if (activity.shouldShowRequestPermissionRationale(permission)) {
                            shouldShowAny = true
                        }
                    }
                    if (shouldShowAny) {
                        AppOpenManager.getInstance()
                            .disableAppResumeWithActivity(PermissionActivity::class.java)
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                        activity.startActivity(intent)
                        Log.d(
                            "PermissionActivity",
                            "startActivity: Settings.ACTION_APPLICATION_DETAILS_SETTINGS"
                        )
                    } else {
                        // Android delivers the user's answer to the activity's
                        // onRequestPermissionsResult under request code 1111.
                        activity.requestPermissions(permissions.toTypedArray(), 1111)
                    }
                }
                // Turning the switch off does nothing in this mode.
                return
            }
            else -> {
                val adapter = owner as HistoryAdapter
                val holder = payload as HistoryViewHolder
                holder.deleteButton.visibility = if (isChecked) View.GONE else View.VISIBLE
                val position = holder.absoluteAdapterPosition
                val items = HistoryStore.items
                // Only a real change moves the entry, so a repeated callback with the same state
                // leaves the list untouched.
                if (items[position].isBookmarked != isChecked) {
                    items[position].isBookmarked = isChecked
                    val selectedItemData = items[position]
                    // Removing the entry first keeps it from matching itself and makes every later
                    // index refer to the shortened list.
                    items.removeAt(position)
                    // New place: before the first older item with the same bookmark state
                    var newPosition = -1
                    val newDateTime = LocalDateTime.parse(selectedItemData.dateTimeString)
                    for ((index, item) in items.withIndex()) {
                        if (item.isBookmarked == selectedItemData.isBookmarked) {
                            if (LocalDateTime.parse(item.dateTimeString).isBefore(newDateTime)) {
                                newPosition = index
                                break
                            }
                        }
                    }
                    if (newPosition == -1) {
                        // No older entry exists in the same group, so a bookmarked entry goes to
                        // index HistoryStore.countBookmarked() and an unbookmarked one goes to the
                        // end. Example: bookmarking U (10:00) in [B 12:00, A 11:00, U] removes
                        // index 2 and finds no bookmarked entry older than 10:00. If
                        // countBookmarked() returns 1, U is inserted at 1, giving [B, U, A], and
                        // (2, 1) is reported.
                        newPosition = if (selectedItemData.isBookmarked) {
                            HistoryStore.countBookmarked()
                        } else {
                            items.size
                        }
                    }
                    items.add(newPosition, selectedItemData)
                    HistoryStore.itemMovedListener?.invoke(position, newPosition)
                }
                return
            }
        }
    }
}
