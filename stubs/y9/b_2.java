// Stand-in for a renamed crash-reporting logger used while analytics is unavailable: it logs nothing.
package y9;

public final class b_2 implements a_2 {
}
