// Stand-in for the fragment library's special-effects animation record (package-private in the served library): completeSpecialEffect() marks its effect complete, which nothing waits on here.
package androidx.fragment.app;

public class AnimationInfo {
    public void completeSpecialEffect() {
    }
}
