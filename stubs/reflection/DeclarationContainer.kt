// Stands in for Kotlin's KDeclarationContainer (reflection.DeclarationContainer), the base of app.runtime.ClassContainer.
package reflection

interface DeclarationContainer : ClassifiableType<Any?>
