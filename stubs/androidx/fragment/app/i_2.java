// Stand-in for a renamed fragment-library special-effects controller (package-private in the served library): a is its container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class i_2 {
    public ViewGroup a;
}
