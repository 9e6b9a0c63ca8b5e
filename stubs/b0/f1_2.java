// Stand-in for a renamed camera session error listener type.
package b0;

public interface f1_2 {
}
