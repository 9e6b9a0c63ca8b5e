// Stand-in for the fragment library's platform transition helper: a public handle on the real FragmentTransitionCompat21.
package androidx.fragment.app;

public class PlatformFragmentTransition extends FragmentTransitionCompat21 {
}
