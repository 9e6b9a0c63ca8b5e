// Stand-in for the serialization library's serializer cache entry (internal in the served library): the serializer it holds.
package sf;

public class k_2 {
    public final kotlinx.serialization.KSerializer<?> serializer;

    public k_2(kotlinx.serialization.KSerializer<?> serializer) {
        this.serializer = serializer;
    }
}
