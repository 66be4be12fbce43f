// Stands in for AdMob's FullScreenContentCallback (obfuscated j4.h_2): b dismissed, c failed to show, e shown.
package j4;

import com.google.android.gms.ads.AdError;

public abstract class h_2 {
    public void b() {
    }

    public void c(AdError error) {
    }

    public void e() {
    }
}
