// Stands in for StartApp's Ad base class.
package com.startapp.sdk.adsbase;

import android.content.Context;

public abstract class Ad {
    protected final Context context;

    protected Ad(Context context) {
        this.context = context;
    }
}
