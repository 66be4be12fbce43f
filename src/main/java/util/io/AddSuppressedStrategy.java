package util.io;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension.AbstractDesugaringStrategy;

public final class AddSuppressedStrategy extends AbstractDesugaringStrategy {
    @Override // ThrowableExtension.AbstractDesugaringStrategy
    public final void addSuppressed(Throwable th, Throwable th2) {
        // Throwable.addSuppressed throws on self suppression and on a null second argument.
        th.addSuppressed(th2);
    }
}
