// Stand-in for a renamed library interface: creates a handler for an operation.
package app.database;

public interface OperationHandlerFactory {
    OperationHandler createHandler(HandledOperation operation);
}
