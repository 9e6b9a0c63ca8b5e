// Stand-in for a renamed library data-source type.
package source;

public interface DataSource {
}
