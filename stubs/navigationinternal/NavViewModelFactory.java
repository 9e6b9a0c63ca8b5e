// Stand-in for the navigation library's view-model factory of its controller view model: made with its kind.
package navigationinternal;

public final class NavViewModelFactory {
    public NavViewModelFactory(int kind) {
    }
}
