// Stand-in for a renamed fragment-library special-effects operation (package-private in the served library).
package androidx.fragment.app;

public class x1_2 {
}
