// Stands in for AdMob's InterstitialAdLoadCallback (obfuscated s4.b_2): g failed, h loaded.
package s4;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void g(LoadAdError error) {
    }

    public void h(a_2 interstitialAd) {
    }
}
