// Stands in for RxAndroid's AndroidSchedulers under its obfuscated name: a() = mainThread().
package zb

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object a_2 {
    @JvmStatic
    fun a(): Scheduler = AndroidSchedulers.mainThread()
}
