package viewmodel

import io.reactivex.functions.Consumer
import state.FavoriteState
import timber.log.Timber

/** The favourite state could not be read: it is unknown (Idle). */
class PhotoDetailErrorConsumer(private val viewModel: PhotoViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        viewModel.favoriteState.value = FavoriteState.Idle
    }
}
