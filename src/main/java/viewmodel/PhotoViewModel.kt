package viewmodel

import androidx.lifecycle.MutableLiveData
import app.config.WallpaperConfig
import app.photo.IPhotoRepository
import base.BaseViewModel
import common.AppSchedulers
import common.SchedulerProvider
import io.reactivex.Single
import model.Photo
import state.FavoriteState
import timber.log.Timber

/**
 * An album's photos (from the photo table, fetched from the server first when the album has no
 * rows yet), the favourite state of the shown photo and the list of favourites.
 */
class PhotoViewModel @JvmOverloads constructor(
    @JvmField val repository: IPhotoRepository,
    @JvmField val scheduler: SchedulerProvider = AppSchedulers
) : BaseViewModel() {

    /** The album grid's photos. */
    val photos = MutableLiveData<List<Photo>>()

    /** The photo pager's photos. */
    val pagerPhotos = MutableLiveData<List<Photo>>()

    val favoriteState = MutableLiveData<FavoriteState>(FavoriteState.Idle)

    val favorites = MutableLiveData<List<Photo>>()

    fun loadAlbum(album: String) {
        disposables.add(load(album).subscribe({ photos.value = it }, { Timber.e(it) }))
    }

    fun fetchPhotoList(album: String) {
        disposables.add(load(album).subscribe({ pagerPhotos.value = it }, { Timber.e(it) }))
    }

    fun loadFavorites() {
        @Suppress("UNCHECKED_CAST")
        val rows = repository.getFavorites() as Single<List<Photo>>
        disposables.add(
            rows.subscribeOn(scheduler.io()).observeOn(scheduler.ui())
                .subscribe({ favorites.value = it }, { Timber.e(it) })
        )
    }

    private fun load(album: String): Single<List<Photo>> {
        // Albums are stored and looked up with spaces turned into hyphens.
        val key = album.replace(" ", "-")
        return repository.getPhotoCount(key)
            .flatMap { count ->
                if (count > 0) read(key) else repository.getPhoto(WallpaperConfig.repoName, album).flatMap { read(key) }
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(key: String): Single<List<Photo>> = repository.getPhotosByAlbum(key) as Single<List<Photo>>
}
