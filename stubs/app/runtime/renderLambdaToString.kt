// Stands in for Kotlin's Reflection.renderLambdaToString: the lambda's function interface, without the kotlin.jvm.functions. prefix.
package app.runtime

fun renderLambdaToString(lambda: Arity<*>): String {
    val name = lambda.javaClass.genericInterfaces[0].toString()
    return if (name.startsWith("kotlin.jvm.functions.")) name.substring("kotlin.jvm.functions.".length) else name
}
