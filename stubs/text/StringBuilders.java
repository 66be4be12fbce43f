// Stands in for the compiled string concatenation helper: a StringBuilder started with two parts.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
