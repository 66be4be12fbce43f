// Stands in for desugar's ThrowableExtension.AbstractDesugaringStrategy (compat.SuppressionStrategy), the base of the util.io strategies.
package compat

abstract class SuppressionStrategy {
    abstract fun addSuppressed(th: Throwable, th2: Throwable)
}
