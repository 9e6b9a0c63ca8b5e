// Stand-in for the DT Exchange SDK's ad spot type; no DT Exchange ad shows here.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
}
