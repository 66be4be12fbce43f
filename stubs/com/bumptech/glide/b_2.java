// Stands in for Glide's RequestManager as Glide.with(context) returns it (its glide and context fields read), handing on to the real one.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public final Glide a;
    public final Context b;
    final RequestManager manager;

    private b_2(Context context) {
        this.manager = Glide.with(context);
        this.a = Glide.get(context);
        this.b = context;
    }

    public static b_2 f(Context context) {
        return new b_2(context);
    }
}
