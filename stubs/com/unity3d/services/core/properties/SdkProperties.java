// Stands in for Unity Ads' SdkProperties: whether UnityAds.initialize has completed.
package com.unity3d.services.core.properties;

public final class SdkProperties {
    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
