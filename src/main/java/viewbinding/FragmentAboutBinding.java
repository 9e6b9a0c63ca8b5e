/*
 * Holds the views of a layout: its LinearLayout root and a back ImageButton, both passed in by the
 * caller and kept as given.
 */
package viewbinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_about. The first constructor argument tells which layout of a shared
 * binding class this is (20: fragment_about); only this one is made.
 */
public final class FragmentAboutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton aboutBackButton;

    public FragmentAboutBinding(int layout, LinearLayout rootView, ImageButton aboutBackButton) {
        this.rootView = rootView;
        this.aboutBackButton = aboutBackButton;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout and returns the root given at
     * construction.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
