// Stand-in for a renamed dependency-injection provider type: hands out its value on get().
package le;

public interface a_2 {
    Object get();
}
