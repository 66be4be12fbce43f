// Stands in for Glide's RequestBuilder with the private fields PhotoViewFragment's hand-inlined load(model) and
// listener(listener) set (model, isModelSet, requestListeners), apply(options) and into(view), handing on to the real
// RequestBuilder.
package glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RequestBuilder<T> {
    public Object model;
    public boolean isModelSet;
    public List<RequestListener<T>> requestListeners;

    private final RequestManager requestManager;
    private final Class<T> transcodeClass;
    private BaseRequestOptions<?> options = new RequestOptions();

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    /**
     * Replaces the stored options, while Glide's RequestBuilder.apply merges the new options into
     * those already set, so here a second call drops the first.
     */
    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        com.bumptech.glide.RequestBuilder<T> request = requestManager.manager.as(transcodeClass).apply(options);
        if (isModelSet) {
            request = request.load(model);
        }
        if (requestListeners != null) {
            for (RequestListener<T> listener : requestListeners) {
                request = request.addListener(listener);
            }
        }
        request.into(view);
    }
}
