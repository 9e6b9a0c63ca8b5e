// Stand-in for a renamed deferred analytics-connector provider type.
package qa;

public interface b_2 {
}
