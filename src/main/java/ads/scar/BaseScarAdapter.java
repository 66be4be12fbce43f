/*
 * Base for ad adapters that keeps ad metadata, query metadata and an error handler, and turns them
 * into a load request. loadAd needs query metadata: when it is null, an error built from the ad
 * metadata goes to the handler and nothing loads. Otherwise the query info and the metadata's ad
 * string are wrapped in an AdQueryInfo, placed on a request builder, and the built request goes to
 * sendRequest, which each concrete subclass implements.
 */
package ads.scar;

import adapter.AdLoadListener;
import adapter.AdMetadata;
import adapter.ScarAd;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import query.AdQueryInfo;

import signals.QueryMetadata;

public abstract class BaseScarAdapter implements ScarAd {
    public final AdMetadata adConfig;
    public final com.unity3d.scar.adapter.common.d_2 errorHandler;
    public final QueryMetadata signals;

    public abstract void sendRequest(AdRequest adRequest, AdLoadListener loadListener);

    public BaseScarAdapter(Context context, AdMetadata adMetadata, QueryMetadata queryMetadata,
            com.unity3d.scar.adapter.common.d_2 handler) {
        this.adConfig = adMetadata;
        this.signals = queryMetadata;
        this.errorHandler = handler;
    }

    public final void loadAd(AdLoadListener loadListener) {
        QueryMetadata queryMetadata = this.signals;
        AdMetadata metadata = this.adConfig;
        if (queryMetadata == null) {
            com.unity3d.scar.adapter.common.b_2 error = com.unity3d.scar.adapter.common.b_2.b(metadata);
            this.errorHandler.handleError(error);
            return;
        }
        AdQueryInfo adInfo = new AdQueryInfo(queryMetadata.queryInfo, metadata.adString);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Must be set before the AdRequest is built, because the request is constructed from this
        // builder.
        builder.a.l = adInfo;
        sendRequest(new AdRequest(builder), loadListener);
    }
}
