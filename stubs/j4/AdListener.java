// Stands in for AdMob's AdListener (obfuscated j4.AdListener): b closed, c failed to load, e loaded, f opened, N clicked.
package j4;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdListener {
    public void b() {
    }

    public void c(LoadAdError error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void N() {
    }
}
