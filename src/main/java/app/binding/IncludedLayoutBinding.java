/*
 * Wraps one included root view. bind checks that the root is present and stores it, and getRoot
 * hands back that same view. There is no inflate path.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a plain included layout that the data-bound screens bind without reading any of its
 * views: it holds the included root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final View rootView;

    private IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the included root; a missing root is an error, as in any view binding. */
    public static IncludedLayoutBinding bind(View rootView) {
        if (rootView == null) {
            // Throws before construction, so an instance never holds null.
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding(rootView);
    }
}
