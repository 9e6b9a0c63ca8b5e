// Stand-in for the Google Mobile Ads query info (not served here): requestAgent is the request agent it carries; no ad is requested here.
package adsquery;

public final class QueryInfo {
    public String requestAgent;
}
