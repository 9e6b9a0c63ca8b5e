// Stand-in for a renamed dependency-injection factory type: hands out its value on get().
package z7;

public interface b_2 {
    Object get();
}
