// Stand-in for the event-transport library's metrics mapper type (renamed).
package app.mapping;

public interface ResultMapper {
}
