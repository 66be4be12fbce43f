package viewmodel

import io.reactivex.functions.Action

/** Runs the given action once the photo is removed from the favourites. */
class RemoveFavoriteConsumer(private val action: () -> Unit) : Action {
    override fun run() = action()
}
