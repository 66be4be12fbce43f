// Stands in for Koin 2.0's Koin as AppUtils.extractViewModel reads it (rootScope), over the real Koin 2.2.3 instance.
package koin

import org.koin.core.scope.ScopeDefinition

class KoinHandle(koin: org.koin.core.Koin) {
    @JvmField
    val rootScope = Scope(koin.getScope(ScopeDefinition.ROOT_SCOPE_ID))
}
