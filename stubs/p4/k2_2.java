// Stands in for AdMob's second background init task (obfuscated p4.k2_2): the same task as j2_2, for the other executor.
package p4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class k2_2 extends j2_2 {
    public k2_2(o2_2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
