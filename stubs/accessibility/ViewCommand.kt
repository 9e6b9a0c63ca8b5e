// Stand-in for the accessibility-action command interface of the AndroidX libraries (renamed): acts on a view.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
