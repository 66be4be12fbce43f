// Stands in for Koin's Koin as AppUtils.extractViewModel reads it (koin.b = the root scope), over the real Koin 2.2.3 instance.
package b6

import koin.Scope
import org.koin.core.Koin
import org.koin.core.scope.ScopeDefinition

class KoinHandle(koin: Koin) {
    @JvmField
    val b = Scope(koin.getScope(ScopeDefinition.ROOT_SCOPE_ID))
}
