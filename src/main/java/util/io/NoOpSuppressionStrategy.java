package util.io;

import compat.SuppressionStrategy;

/**
 * Discards the suppressed throwable; nothing is recorded.
 */
public final class NoOpSuppressionStrategy extends SuppressionStrategy {
    @Override // compat.SuppressionStrategy
    public final void addSuppressed(Throwable th, Throwable th2) {
    }
}
