// Stand-in for a renamed fragment-library animation record (package-private in the served library): a() marks its effect complete.
package androidx.fragment.app;

public class d_2 {
    public boolean complete;

    public void a() {
        complete = true;
    }
}
