// Stands in for Glide's RequestManager as Glide.with(context) returns it, for PhotoViewFragment's hand-inlined
// RequestManager.as(Drawable.class), which reads the manager's protected fields glide and context; handing on to the real one.
package glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class RequestManager {
    public final Glide glide;
    public final Context context;
    final com.bumptech.glide.RequestManager manager;

    private RequestManager(Context context) {
        this.manager = Glide.with(context);
        this.glide = Glide.get(context);
        this.context = context;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
