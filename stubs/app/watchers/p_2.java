// Stand-in for a renamed library callback interface (no members are called through it).
package app.watchers;

public interface p_2 {
}
