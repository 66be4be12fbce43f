// Stands in for Koin's createEagerInstances lambda (obfuscated ee.b_2) that KoinApplication times at DEBUG level.
package ee

class b_2(private val app: d_2) {
    fun e() {
        app.a.a()
    }
}
