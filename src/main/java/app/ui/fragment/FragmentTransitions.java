/*
 * Holds one shared PlatformFragmentTransition, created once when the class loads.
 */
package app.ui.fragment;

import androidx.fragment.app.PlatformFragmentTransition;

public abstract class FragmentTransitions {
    public static final PlatformFragmentTransition transitionImpl = new PlatformFragmentTransition();
}
