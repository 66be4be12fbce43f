package app.di2

import app.connectivity.ConnectivityImpl

/**
 * Needs nothing from the scope; returns a new ConnectivityImpl on each call.
 */
object ConnectivityFactory : Function2<ne.a_2, ke.a_2, Any?> {
    override fun invoke( scope: ne.a_2, p2: ke.a_2 ): Any? {
        return ConnectivityImpl()
    }
}
