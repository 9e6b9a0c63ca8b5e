// Stand-in for the JSON library's exception (internal in the served library): a message (and a kind it is made with).
package serialinternal;

public class JsonException extends kotlinx.serialization.SerializationException {
    public JsonException(String message, int kind) {
        super(message);
    }
}
