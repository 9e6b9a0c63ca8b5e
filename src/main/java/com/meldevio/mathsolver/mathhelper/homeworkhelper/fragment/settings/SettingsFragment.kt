/*
 * Inflates the settings screen and wires the back button. It loads the saved precision from
 * PrefsHolder.prefs into the slider, using 10 when prefs is null or the key is absent. In-range
 * values go through MathUtils.toSliderProgress. An out-of-range value is overwritten in prefs by
 * the slider's current progress. PrecisionSeekListener is attached only after the initial progress
 * is set, so that programmatic change never reaches it.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.databinding.FragmentSettingsBinding
import precision.PrecisionSeekListener
import settings.PrefsHolder
import utils.MathUtils

class SettingsFragment : Fragment() {
    lateinit var viewBinding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_settings, container, false)
        viewBinding = FragmentSettingsBinding.bind(view)
        viewBinding.settingsBackButton.setOnClickListener(com.welvora.ads.billing.ClickListener(this, 12))

        // The key is the text of the precision string resource, read from the shared PrefsHolder
        // resources.
        val precision = PrefsHolder.prefs?.getInt(PrefsHolder.resources?.getString(R.string.precision), 10) ?: 10

        // A stored precision beyond the slider's range is replaced by the slider's current value.
        if (precision <= viewBinding.precisionSlider.max) {
            // Prefs are read a second time here with the same key and default instead of reusing
            // precision.
            viewBinding.precisionSlider.progress = MathUtils.toSliderProgress(
                PrefsHolder.prefs?.getInt(
                    PrefsHolder.resources?.getString(R.string.precision),
                    10
                ) ?: 10
            )
        } else {
            // Stored as-is, with no MathUtils conversion applied.
            val progress = viewBinding.precisionSlider.progress
            PrefsHolder.prefs?.edit {
                putInt(PrefsHolder.resources?.getString(R.string.precision), progress)
            }
        }
        viewBinding.precisionSlider.setOnSeekBarChangeListener(PrecisionSeekListener(this))

        return viewBinding.root
    }

    companion object {
        const val defaultState = 0
    }
}
