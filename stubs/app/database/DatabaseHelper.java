// Stand-in for a renamed library handler type that a ComponentProvider creates.
package app.database;

public interface DatabaseHelper {
}
