// Stands in for Anko's startActivity<T>(vararg pairs) as the compiled Java listeners call it.
package navigation

import android.app.Activity
import android.content.Context
import tuples.ValuePair

object ActivityLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(ctx: Context, cls: Class<*>, params: Array<out ValuePair>) =
        ae.a_2.a(ctx, cls as Class<out Activity>, params.map { it.first to it.second }.toTypedArray())
}
