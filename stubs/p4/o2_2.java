// Stands in for AdMob's MobileAds settings manager (obfuscated p4.o2_2), whose fields App.onCreate reads by hand:
// a = listeners waiting for init, b = lock, c = the settings delegate, d = initializing, e = initialized.
// e(Context, listener) finishes the init and tells every waiting listener, on the main looper.
package p4;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import adstandin.AdStandIn;

public final class o2_2 {
    private static final o2_2 INSTANCE = new o2_2();

    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public final Settings c = new Settings();
    public boolean d;
    public boolean e;
    private Context context;

    public static o2_2 c() {
        return INSTANCE;
    }

    /** The current initialization status. */
    public InitializationStatus b() {
        return new InitializationStatus(e);
    }

    /** Keeps the application context. */
    public void f(Context ctx) {
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Runs the initialization: marks it finished and tells the queued listeners (listener is one of them). */
    public void e(Context ctx, OnInitializationCompleteListener listener) {
        final ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (b) {
            if (context == null) f(ctx);
            d = false;
            e = true;
            waiting = new ArrayList<>(a);
            a.clear();
        }
        AdStandIn.event("ADMOB init -> READY");
        final InitializationStatus status = b();
        AdStandIn.post(() -> {
            for (OnInitializationCompleteListener l : waiting) l.onInitializationComplete(status);
        });
    }

    /** The settings delegate: n1 registers the init callback, Q0 the adapter-status callback. */
    public static final class Settings {
        public Object initCallback;
        public Object adapterCallback;

        public void n1(Object callback) {
            this.initCallback = callback;
        }

        public void Q0(Object callback) {
            this.adapterCallback = callback;
        }
    }
}
