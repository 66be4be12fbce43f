// Stands in for the Open Measurement SDK's registry of ad sessions (tracking.SessionRegistry.INSTANCE).
package tracking

import session.Session

object SessionRegistry {
    @JvmField
    val sessions: Collection<Session> = ArrayList()
}
