// Stand-in for a renamed camera surface-provider type.
package j0;

public interface t_2 {
}
