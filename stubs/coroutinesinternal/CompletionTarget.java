// Stand-in for a coroutines-library completion target: complete() takes the value it completes with; nothing waits on it here.
package coroutinesinternal;

public class CompletionTarget {
    public void complete(Object value) {
    }
}
