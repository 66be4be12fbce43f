// Stands in for the Kotlin runtime's parameter check as compiled for an Int argument: an Int is never null, so there is nothing to check.
package app.runtime;

public final class IntArgs {
    private IntArgs() {
    }

    public static void checkParameter(int value, String name) {
    }
}
