// Stand-in for the JSON library's naming check of a descriptor: it accepts every descriptor.
package serialinternal;

public final class JsonNamesCheck {
    public static void check(SerialDescriptor descriptor, kotlinx.serialization.json.Json json) {
    }
}
