// Stand-in for a renamed transport event-store type.
package d8;

public interface d_2 {
}
