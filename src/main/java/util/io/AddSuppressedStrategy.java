package util.io;

import compat.SuppressionStrategy;

public final class AddSuppressedStrategy extends SuppressionStrategy {
    @Override // compat.SuppressionStrategy
    public final void addSuppressed(Throwable th, Throwable th2) {
        // Throwable.addSuppressed throws on self suppression and on a null second argument.
        th.addSuppressed(th2);
    }
}
