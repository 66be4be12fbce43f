// Stands in for Anko's startActivity<T>(vararg pairs) as HomeActivity's toolbar menu calls it.
package launcher

import android.app.Activity
import android.content.Context

object ActivityLauncher {
    fun startActivity(ctx: Context, cls: Class<out Activity>, params: Array<out Pair<String, Any?>>) = ae.a_2.a(ctx, cls, params)
}
