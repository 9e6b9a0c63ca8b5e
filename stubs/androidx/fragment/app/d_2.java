// Stand-in for a renamed fragment-library animation record (package-private in the served library): a() marks its effect complete, which nothing waits on here.
package androidx.fragment.app;

public class d_2 {
    public void a() {
    }
}
