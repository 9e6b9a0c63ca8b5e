// Stand-in for the fragment library's default special-effects controller (package-private in the served library): its container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class DefaultEffectsController {
    public ViewGroup container;
}
