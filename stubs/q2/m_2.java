// Stands in for Glide's DiskCacheStrategy constants as the compiled code reads them (c = DATA).
package q2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class m_2 {
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;

    private m_2() {
    }
}
