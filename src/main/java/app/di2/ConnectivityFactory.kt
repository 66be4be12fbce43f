/*
 * Supplies a new ConnectivityImpl on each call, ignoring both the scope and the parameters.
 */
package app.di2

import app.connectivity.ConnectivityImpl
import koin.Scope
import org.koin.core.parameter.DefinitionParameters

object ConnectivityFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return ConnectivityImpl()
    }
}
