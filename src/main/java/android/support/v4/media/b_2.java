package android.support.v4.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a plain included layout that the data-bound screens bind without reading any of its
 * views: it holds the included root.
 */
public final class b_2 implements ViewBinding {
    private final View rootView;

    private b_2(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the included root; a missing root is an error, as in any view binding. */
    public static b_2 a(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new b_2(rootView);
    }
}
