// Stands in for Anko's startActivity<T>(vararg pairs) as the album grid calls it.
package app.util

import android.app.Activity
import android.content.Context

object ActivityLauncher {
    fun start(ctx: Context, cls: Class<out Activity>, vararg params: Pair<String, Any?>) = ae.a_2.a(ctx, cls, params)
}
