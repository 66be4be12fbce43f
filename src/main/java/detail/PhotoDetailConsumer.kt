package detail

import io.reactivex.functions.Consumer
import state.FavoriteState
import viewmodel.PhotoViewModel

/** The favourite look-up's result (empty when the photo is no favourite) becomes the state. */
class PhotoDetailConsumer(private val viewModel: PhotoViewModel) : Consumer<Any?> {
    override fun accept(result: Any?) {
        viewModel.favoriteState.value = FavoriteState.Loaded(result as? List<*> ?: emptyList<Any>())
    }
}
