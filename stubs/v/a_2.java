// Stand-in for a renamed camera quirk that carries a value a.
package v;

public final class a_2 {
    public Object a;
}
