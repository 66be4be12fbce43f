package common

import io.reactivex.Scheduler

/** Where background work runs (io) and where its results are delivered (ui). */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
