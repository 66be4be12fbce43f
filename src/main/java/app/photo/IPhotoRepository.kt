package app.photo

import app.config.WallpaperConfig
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import model.Photo

/**
 * The photo repository: album photos (server, cached in the photo table) and favourites.
 * fetchData fills in getPhoto's repository name.
 */
interface IPhotoRepository {
    fun getPhotoCount(album: String): Single<Int>
    fun removeFavorite(photo: Photo): CompletableFromAction
    /** Whether the photo is a favourite: an empty list when it is not. */
    fun getFavorite(photoId: String): SingleMap<*, *>
    fun addFavorite(photo: Photo): CompletableFromAction
    fun getFavorites(): SingleMap<*, *>
    fun getPhotosByAlbum(album: String): SingleMap<*, *>
    fun getPhoto(repoName: String, album: String): SingleDoOnSuccess<*>

    /** Fetches a keyword's album from the server and stores it, on the calling thread. */
    fun fetchData(keyword: String): SingleDoOnSuccess<*> = getPhoto(WallpaperConfig.repoName, keyword)
}
