// Stand-in for a renamed camera surface-processor type.
package b0;

public interface v_2 {
}
