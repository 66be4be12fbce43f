// Stands in for Glide's RequestListener as the compiled code implements it (a = resource ready, b = load failed; both let Glide go on).
package g3;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface d_2<T> extends RequestListener<T> {
    void a(Object resource);

    void b();

    @Override
    default boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        a(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        b();
        return false;
    }
}
