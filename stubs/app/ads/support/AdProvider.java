// Stand-in for the Vungle mediation adapter's SDK provider type.
package app.ads.support;

public interface AdProvider {
}
