// Stand-in for the Firebase deferred-provider type (for the analytics connector).
package firebaseinject;

public interface Deferred {
}
