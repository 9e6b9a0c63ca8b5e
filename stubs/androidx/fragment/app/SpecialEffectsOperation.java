// Stand-in for the fragment library's special-effects operation (package-private in the served library).
package androidx.fragment.app;

public class SpecialEffectsOperation {
}
