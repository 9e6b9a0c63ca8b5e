// Stand-in for the AppLovin SDK's native ad type (not served here); no AppLovin ad loads.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
