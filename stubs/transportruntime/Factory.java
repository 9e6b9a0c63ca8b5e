// Stand-in for the event-transport library's dependency-injection factory type: hands out its value on get().
package transportruntime;

public interface Factory {
    Object get();
}
