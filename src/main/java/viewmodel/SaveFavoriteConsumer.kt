package viewmodel

import io.reactivex.functions.Action

/** Runs the given action once the photo is stored as a favourite. */
class SaveFavoriteConsumer(private val action: () -> Unit) : Action {
    override fun run() = action()
}
