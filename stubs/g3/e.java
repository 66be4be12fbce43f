// Stands in for Glide's RequestOptions (d = diskCacheStrategy), handing on to it.
package g3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class e extends RequestOptions {
    public RequestOptions d(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }
}
