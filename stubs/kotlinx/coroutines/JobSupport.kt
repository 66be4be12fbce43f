// Stands in for kotlinx.coroutines' JobSupport, which is not on the class path here (kotlinx-coroutines is only in the
// build's dependencyManagement): invokeOnCompletion(handler) as DeferredFuture calls it.
package kotlinx.coroutines

interface JobSupport : Job {
    fun invokeOnCompletion(handler: (Throwable?) -> Unit)
}
