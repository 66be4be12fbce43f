// Stands in for an Open Measurement SDK ad session (session.Session): bridge.getTarget() is the object volume changes are sent to.
package session

class Session(@JvmField val bridge: Bridge) {
    class Bridge(private val target: Any?) {
        fun getTarget(): Any? = target
    }
}
