// Stands in for Koin 2.0's `{ koin.createEagerInstances() }` lambda that KoinApplication times at DEBUG level.
package koin

class CreateEagerInstancesLambda(private val app: KoinApplication) {
    fun invoke() {
        app.koin.createEagerInstances()
    }
}
