// Stands in for AdMob's internal init-complete callback (obfuscated p4.n2_2) bound to the settings manager.
package p4;

public final class n2_2 {
    public final o2_2 a;

    public n2_2(o2_2 manager) {
        this.a = manager;
    }
}
