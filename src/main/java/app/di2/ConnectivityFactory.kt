package app.di2

import app.connectivity.ConnectivityImpl
import org.koin.core.parameter.DefinitionParameters

/**
 * Needs nothing from the scope; returns a new ConnectivityImpl on each call.
 */
object ConnectivityFactory : Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        return ConnectivityImpl()
    }
}
