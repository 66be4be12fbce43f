/*
 * Suppression strategy that ignores every call, so suppressed exceptions are dropped and never
 * recorded.
 */
package util.io;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension.AbstractDesugaringStrategy;

public final class NoOpSuppressionStrategy extends AbstractDesugaringStrategy {
    @Override // ThrowableExtension.AbstractDesugaringStrategy
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
