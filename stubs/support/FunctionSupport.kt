// Stands in for RxJava's Functions.EMPTY_RUNNABLE (support.FunctionSupport.NO_OP) and its EmptyRunnable class.
package support

object FunctionSupport {
    @JvmField
    val NO_OP = NoOpRunnable()

    class NoOpRunnable : Runnable {
        override fun run() {
        }
    }
}
