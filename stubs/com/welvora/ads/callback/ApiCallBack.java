// Stand-in for the ad library's ad-id server callback; no ad-id server is reached and no ads load here.
package com.welvora.ads.callback;

public class ApiCallBack {
    public void onReady() {
    }
}
