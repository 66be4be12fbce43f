// Stands in for Kotlin's kotlin.jvm.internal.Ref.IntRef as the Java callers name it: a mutable int box.
package app.runtime;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }
}
