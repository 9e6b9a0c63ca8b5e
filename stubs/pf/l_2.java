// Stand-in for a renamed serialization exception with a message (and a kind it is made with).
package pf;

public class l_2 extends kotlinx.serialization.SerializationException {
    public l_2(String message, int kind) {
        super(message);
    }
}
