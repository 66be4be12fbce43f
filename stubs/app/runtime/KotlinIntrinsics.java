// Stands in for kotlin.jvm.internal.Intrinsics (the runtime checks compiled Kotlin calls), handing on to it.
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The callers pass the value first and the text before it second. */
    public static String stringPlus(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
