// Stands in for the Open Measurement SDK's reflective call helper (helper.ObservableFactory.callMethod): calls the named public method of the target with the arguments.
package helper

object ObservableFactory {
    @JvmStatic
    fun callMethod(target: Any?, name: String, vararg args: Any?) {
        if (target == null) return
        val method = target.javaClass.methods.first { it.name == name && it.parameterTypes.size == args.size }
        method.invoke(target, *args)
    }
}
