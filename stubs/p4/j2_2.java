// Stands in for AdMob's background init task (obfuscated p4.j2_2): runs o2_2.e on the executor it is given to.
package p4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class j2_2 implements Runnable {
    private final o2_2 manager;
    private final Context context;
    private final OnInitializationCompleteListener listener;

    public j2_2(o2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e(context, listener);
    }
}
