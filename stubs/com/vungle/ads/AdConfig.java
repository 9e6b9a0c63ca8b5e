// Stand-in for the Vungle SDK's ad config; no Vungle ad is loaded here.
package com.vungle.ads;

public class AdConfig {
}
