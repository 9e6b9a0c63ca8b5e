// Stand-in for a renamed camera use-case class named as a config's target.
package z;

public final class t_2 {
}
