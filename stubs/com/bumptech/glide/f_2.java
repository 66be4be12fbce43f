// Stands in for Glide's RequestBuilder with the fields the compiled code sets (F = model, H = model set, G = listeners),
// s = apply(options) and v = into(view), handing on to the real RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class f_2<T> {
    public Object F;
    public boolean H;
    public List<RequestListener<T>> G;

    private final b_2 requestManager;
    private final Class<T> transcodeClass;
    private BaseRequestOptions<?> options = new RequestOptions();

    public f_2(Glide glide, b_2 requestManager, Class<T> transcodeClass, Context context) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public f_2<T> s(BaseRequestOptions<?> options) {
        this.options = options;
        return this;
    }

    public void v(ImageView view) {
        RequestBuilder<T> request = requestManager.manager.as(transcodeClass).apply(options);
        if (H) {
            request = request.load(F);
        }
        if (G != null) {
            for (RequestListener<T> listener : G) {
                request = request.addListener(listener);
            }
        }
        request.into(view);
    }
}
