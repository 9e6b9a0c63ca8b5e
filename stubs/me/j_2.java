// Stand-in for a renamed library value that carries one string, b.
package me;

public class j_2 {
    public String b;
}
