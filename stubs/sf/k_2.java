// Stand-in for the serialization library's serializer cache entry (internal in the served library): made from the serializer it stands for.
package sf;

public class k_2 {
    public k_2(kotlinx.serialization.KSerializer<?> serializer) {
    }
}
