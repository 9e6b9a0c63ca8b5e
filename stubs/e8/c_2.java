// Stand-in for a renamed transport synchronization-guard type.
package e8;

public interface c_2 {
}
