// Stands in for Glide's CustomTarget as the compiled code extends it (a = onResourceReady without the transition, h = onLoadCleared), handing on to it.
package h3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void a(T resource);

    public abstract void h(Drawable placeholder);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        a(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }
}
