// Stands in for Koin's setIsViewModel (obfuscated a0.b_2.j): marks the definition, which KoinBridge passes on to koin-androidx-viewmodel's setIsViewModel.
package a0

object b_2 {
    @JvmStatic
    fun j(definition: ge.a_2<*>) {
        definition.e = true
    }
}
