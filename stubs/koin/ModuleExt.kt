// Stands in for koin-androidx-viewmodel 2.0's setIsViewModel (called as a static function): marks the definition, which KoinBridge passes on to koin-androidx-viewmodel 2.2.3's setIsViewModel.
package koin

fun setIsViewModel(definition: BeanDefinition<*>) {
    definition.isViewModel = true
}
