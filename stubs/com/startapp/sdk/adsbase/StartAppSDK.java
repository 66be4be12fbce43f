// Stands in for StartApp's StartAppSDK: init keeps the app id; StartApp ads fill only after it.
package com.startapp.sdk.adsbase;

import android.content.Context;

import adstandin.AdStandIn;

public final class StartAppSDK {
    private static volatile String appId = "";

    private StartAppSDK() {
    }

    public static void init(Context context, String id, boolean returnAdsEnabled) {
        appId = id == null ? "" : id;
        AdStandIn.event("STARTAPP init " + appId);
    }

    /** The app id given to init, "" before. */
    public static String getAppId() {
        return appId;
    }
}
