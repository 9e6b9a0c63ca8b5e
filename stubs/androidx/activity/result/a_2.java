// Stand-in for a renamed activity-result callback interface.
package androidx.activity.result;

public interface a_2 {
    void a(Object result);
}
