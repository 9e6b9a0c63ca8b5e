// Stand-in for a renamed library pair: the code reads only its second value, b.
package vc;

public class c_2 {
    public Object b;
}
