// Stands in for AdMob's AdListener (obfuscated j4.AdListener): b closed, c failed to load, e loaded, f opened, N clicked.
package j4;

public abstract class AdListener {
    public void b() {
    }

    public void c(i error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void N() {
    }
}
