/*
 * Writes on every progress change, not only when the drag ends, so the stored value follows each
 * slider step; a null PrefsHolder.prefs skips the write.
 */
package precision

import android.widget.SeekBar
import androidx.core.content.edit
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.settings.SettingsFragment
import settings.PrefsHolder

/** Stores the precision the user sets on the settings slider (decimal places, its progress). */
class PrecisionSeekListener(private val fragment: SettingsFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        PrefsHolder.prefs?.edit {
            // getString on the fragment needs it attached to read the key.
            putInt(fragment.getString(R.string.precision), progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
