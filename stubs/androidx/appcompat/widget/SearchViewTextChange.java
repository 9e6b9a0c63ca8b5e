// Bridge to the app-compat search view's text-change step, which the served library keeps package-private.
package androidx.appcompat.widget;

public final class SearchViewTextChange {
    public static void onTextChanged(SearchView view, CharSequence text) {
        view.onTextChanged(text);
    }
}
