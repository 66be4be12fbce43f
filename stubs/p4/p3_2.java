// Stands in for AdMob's AdListener wrapper (obfuscated p4.p3_2) handed to the native loader delegate.
package p4;

public final class p3_2 {
    public final com.google.android.gms.ads.AdListener a;

    public p3_2(com.google.android.gms.ads.AdListener listener) {
        this.a = listener;
    }
}
