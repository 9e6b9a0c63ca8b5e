// Stand-in for the concurrent-futures completer resolver interface (renamed): attaches a completer.
package s0;

public interface j_2 {
    Object d(i_2 completer);
}
