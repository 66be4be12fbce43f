// Stands in for AdMob's InterstitialAdLoadCallback (obfuscated s4.b_2): g failed, h loaded.
package s4;

public abstract class b_2 {
    public void g(j4.i error) {
    }

    public void h(a_2 interstitialAd) {
    }
}
