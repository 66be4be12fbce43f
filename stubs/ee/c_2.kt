// Stands in for Koin's loadModules lambda (obfuscated ee.c_2) that KoinApplication times at INFO level.
package ee

class c_2(private val app: d_2, private val modules: List<koin.Module>) {
    fun e() {
        app.a(modules)
    }
}
