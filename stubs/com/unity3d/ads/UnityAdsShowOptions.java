// Stands in for Unity Ads' UnityAdsShowOptions (no option is set by the app).
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }
}
