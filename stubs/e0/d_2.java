// Stand-in for a renamed camera future chain: c is the completer attached to it.
package e0;

public class d_2 {
    public s0.i_2 c;
}
