// Stand-in for a renamed library handler type that a OperationHandlerFactory creates.
package app.database;

public interface OperationHandler {
}
