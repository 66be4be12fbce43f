// Stands in for AdMob's AdSize (obfuscated j4.d_2): width and height in dp; k is INVALID.
package j4;

public final class d_2 {
    public static final d_2 k = new d_2(0, 0);
    public final int a;
    public final int b;
    /** Set for anchored adaptive sizes. */
    public boolean d;

    public d_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
