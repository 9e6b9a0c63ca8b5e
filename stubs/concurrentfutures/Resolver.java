// Stand-in for the concurrent-futures completer resolver interface: attaches a completer.
package concurrentfutures;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
