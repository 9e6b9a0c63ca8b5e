// Stand-in for a renamed crash-reporting breadcrumb source type.
package x9;

public interface a_2 {
}
