// Stand-in for the serialization library's serializer cache entry (internal in the served library): made from the serializer it stands for.
package serialinternal;

public class CacheEntry {
    public CacheEntry(kotlinx.serialization.KSerializer<?> serializer) {
    }
}
