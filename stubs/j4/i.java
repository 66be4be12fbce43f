// Stands in for AdMob's LoadAdError (obfuscated j4.i).
package j4;

public class i extends a_2 {
    public i(int code, String message) {
        super(code, message);
    }
}
