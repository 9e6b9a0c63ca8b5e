// Stand-in for a renamed library pair whose second value is b.
package vc;

public class c_2 {
    public Object a;
    public Object b;
}
