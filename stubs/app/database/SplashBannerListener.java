// Stand-in for a renamed library operation type handed to a ComponentProvider.
package app.database;

public interface SplashBannerListener {
}
