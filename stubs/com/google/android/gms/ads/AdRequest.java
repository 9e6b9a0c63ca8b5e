// Stand-in for the Google Mobile Ads request: its builder takes the request's parts; no ad is requested here, so nothing reads them back.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    /**
     * Its setters drop their arguments, unlike the SDK's builder, which keeps them for the
     * request.
     */
    public static final class Builder {
        public Builder setAdString(String adString) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
