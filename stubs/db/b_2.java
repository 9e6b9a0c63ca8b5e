// Stand-in for a renamed serialization descriptor builder: o() builds a descriptor with the given name, kind and no elements.
package db;

public final class b_2 {
    public static qf.g_2 o(String serialName, qf.n_2 kind, qf.g_2[] typeParameters, Object builder) {
        return new sf.b0_2(serialName, 0);
    }
}
