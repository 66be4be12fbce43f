// Stands in for Unity's SCAR error factory (obfuscated b_2): a = ad not loaded at show, b = no query info at load.
package com.unity3d.scar.adapter.common;

import adapter.AdMetadata;

public class b_2 {
    public final String code;
    public final String message;

    public b_2(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static b_2 a(AdMetadata metadata) {
        return new b_2("AD_NOT_LOADED_ERROR", "Cannot show ad that is not loaded for placement " + metadata.placementId);
    }

    public static b_2 b(AdMetadata metadata) {
        return new b_2("NO_AD_ERROR", "Missing queryInfoMetadata for ad " + metadata.placementId);
    }
}
