// Stand-in for a renamed font description: its weight (c) and whether it is italic (d).
package k1;

public class g_2 {
    public int c;
    public boolean d;
}
