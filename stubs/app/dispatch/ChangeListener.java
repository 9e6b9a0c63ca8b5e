// Stand-in for a renamed library change listener interface.
package app.dispatch;

public interface ChangeListener {
    void onChange();
}
