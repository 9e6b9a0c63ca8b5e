package ads.request;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import adsquery.QueryInfo;

public final class QueryInfoRequestFactory {
    public QueryInfo queryInfo;

    public final AdRequest buildRequest(String adString) {
        return newRequestBuilder().setAdString(adString).build();
    }

    /**
     * queryInfo must be set first, because its requestAgent supplies the request agent. The extras bundle
     * tags the request for AdMobAdapter with query_info_type.
     */
    public final AdRequest.Builder newRequestBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest.Builder requestAgent = builder.setRequestAgent(queryInfo.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return requestAgent.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }
}
