// Stand-in for the event-transport library's dependency-injection provider type: hands out its value on get().
package transportruntime;

public interface Provider {
    Object get();
}
