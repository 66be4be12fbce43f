// Stands in for RxJava 2's Schedulers under its obfuscated name: b = Schedulers.io().
package rc

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object a_2 {
    val b: Scheduler get() = Schedulers.io()
}
