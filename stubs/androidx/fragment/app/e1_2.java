// Stand-in for a renamed name of the fragment library's platform transition helper: a public handle on the real FragmentTransitionCompat21.
package androidx.fragment.app;

public class e1_2 extends FragmentTransitionCompat21 {
}
