// Stands in for Glide's RequestManager as Glide.with(context) returns it, for PhotoViewFragment's hand-inlined
// RequestManager.as(Drawable.class), which reads the manager's protected fields glide and context; handing on to the real one.
package glidestandin;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RequestManagerStandIn {
    public final Glide glide;
    public final Context context;
    final RequestManager manager;

    private RequestManagerStandIn(Context context) {
        this.manager = Glide.with(context);
        this.glide = Glide.get(context);
        this.context = context;
    }

    public static RequestManagerStandIn with(Context context) {
        return new RequestManagerStandIn(context);
    }
}
