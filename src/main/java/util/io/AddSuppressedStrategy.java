/*
 * Suppression strategy that passes the suppressed exception straight to Throwable.addSuppressed
 * and keeps nothing itself.
 */
package util.io;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension.AbstractDesugaringStrategy;

public final class AddSuppressedStrategy extends AbstractDesugaringStrategy {
    @Override // ThrowableExtension.AbstractDesugaringStrategy
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
