// Stand-in for a renamed camera config option key: its id.
package b0;

public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}
