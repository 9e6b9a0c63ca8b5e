package app.ui.fragment;

import androidx.fragment.app.e1_2;

public abstract class FragmentTransitions {
    /**
     * One instance is created at class load and shared by all callers.
     */
    public static final e1_2 transitionImpl = new e1_2();
}
