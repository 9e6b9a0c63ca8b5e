/*
 * Wraps the settings root and finds its back button and precision SeekBar once, so callers use the
 * fields instead of searching by id.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

/** View binding of fragment_settings, the calculator settings (precision). */
public final class FragmentSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View settingsBackButton;
    public final SeekBar precisionSlider;

    /**
     * Both lookups search only this root, and an id that is not there leaves its field null.
     */
    private FragmentSettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        settingsBackButton = rootView.findViewById(R.id.settingsBackButton);
        precisionSlider = rootView.findViewById(R.id.precisionSlider);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        return new FragmentSettingsBinding((LinearLayout) rootView);
    }
}
