package app.di2

import app.photo.ops.AdsRepository
import app.runtime.q_2
import id.velsalix.cutebt21hd.data.remote.service.ApiService

object ApiRepositoryFactory : kotlin.jvm.functions.Function2<ne.a_2, ke.a_2, Any?> {
    override fun invoke( scope: ne.a_2, p2: ke.a_2 ): Any? {
        // Takes its ApiService from the scope rather than building one.
        return AdsRepository(
            scope.b(null, q_2.a(ApiService::class.java), null) as ApiService,
        )
    }
}
