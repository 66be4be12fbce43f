// Stands in for AdMob's AdError (obfuscated j4.a_2): a code, a message and an optional cause.
package j4;

public class a_2 {
    public final int a;
    public final String b;
    public final a_2 d;

    public a_2(int code, String message) {
        this(code, message, null);
    }

    public a_2(int code, String message, a_2 cause) {
        this.a = code;
        this.b = message;
        this.d = cause;
    }

    @Override
    public String toString() {
        return a + " " + b;
    }
}
