// Stand-in for a renamed library operation type handed to a OperationHandlerFactory.
package app.database;

public interface HandledOperation {
}
