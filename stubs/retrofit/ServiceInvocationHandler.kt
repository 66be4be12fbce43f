// Stands in for the InvocationHandler of Retrofit.create() (an anonymous class in Retrofit): each
// call on the service proxy is handed on to the service the real Retrofit creates.
package retrofit

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ServiceInvocationHandler(private val retrofit: Retrofit) : InvocationHandler {
    private val services = HashMap<Class<*>, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val arguments = args ?: emptyArray()
        // Methods from Object are answered by this handler itself.
        if (method.declaringClass == Any::class.java) {
            return method.invoke(this, *arguments)
        }
        val service = synchronized(services) {
            services.getOrPut(method.declaringClass) { retrofit.real.create(method.declaringClass) }
        }
        try {
            return method.invoke(service, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
