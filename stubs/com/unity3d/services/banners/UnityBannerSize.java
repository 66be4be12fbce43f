// Stands in for Unity Ads' UnityBannerSize: a banner's size in dp; the dynamic size is the standard 320x50 banner.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(320, 50);
    }
}
