// Stands in for AdMob's flag registry (obfuscated p4.o_2): d.c.a(flag) reads a flag's value.
// No flag is switched on, so each reads as its default.
package p4;

public final class o_2 {
    public static final o_2 d = new o_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return flag instanceof com.google.android.gms.internal.ads.Flag
                    ? ((com.google.android.gms.internal.ads.Flag) flag).defaultValue : Boolean.FALSE;
        }
    }
}
