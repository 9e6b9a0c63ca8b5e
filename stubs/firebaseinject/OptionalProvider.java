// Stand-in for the Firebase optional provider of the analytics connector: no analytics connector ever becomes available here, so whenAvailable() never calls the handler.
package firebaseinject;

public class OptionalProvider implements Deferred {
    public void whenAvailable(Object handler) {
    }
}
