// Stand-in for a renamed serialization JSON naming check: it accepts every descriptor.
package uf;

public final class o_2 {
    public static void c(qf.g_2 descriptor, kotlinx.serialization.json.Json json) {
    }
}
