// Stand-in for a renamed serialization exception with a message and a kind.
package pf;

public class l_2 extends kotlinx.serialization.SerializationException {
    public final int kind;

    public l_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
