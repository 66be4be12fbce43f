// Stands in for StartApp's NativeAdDetails: one native ad. The stand-in ad has a title naming its position
// and no images.
package com.startapp.sdk.ads.nativead;

import android.view.View;

import java.util.List;

public class NativeAdDetails {
    private final int index;

    public NativeAdDetails(int index) {
        this.index = index;
    }

    public String getTitle() {
        return "Test Ad " + (index + 1);
    }

    public String getDescription() {
        return "StartApp stand-in ad";
    }

    public String getImageUrl() {
        return null;
    }

    public String getSecondaryImageUrl() {
        return null;
    }

    public float getRating() {
        return 0f;
    }

    public boolean isApp() {
        return false;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
