// Stand-in for a renamed crash-reporting analytics event logger type.
package y9;

public interface a_2 {
}
