/*
 * Static helpers in a final class: one forwards to LanguageHelper.setup, the other to
 * ViewBindings.findChildViewById, swapping its arguments into the library's order.
 */
package app.util;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups shared by bindings and sheets.
 */
public final class ActivityHelper {

    /** Applies the saved app language to context before a sheet inflates its views. */
    public static void prepareContext(Context context) {
        language.LanguageHelper.setup(context);
    }

    /**
     * Finds the view with the given id among the descendants of root, or null when there is none.
     */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
