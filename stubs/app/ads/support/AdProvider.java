// Stand-in for the Vungle mediation adapter's SDK provider type; no Vungle ad is loaded here.
package app.ads.support;

public interface AdProvider {
}
