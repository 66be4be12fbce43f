package app.photo

import app.config.WallpaperConfig
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import model.Photo

/**
 * The photo repository: album photos (server, cached in the photo table) and favourites. The
 * screens call it under the names below the first seven.
 */
interface IPhotoRepository {
    fun getPhotoCount(groupCode: String): Single<Int>
    fun deletePhoto(photo: Photo): CompletableFromAction
    fun getFavorite(photoId: String): SingleMap<*, *>
    fun insertPhoto(photo: Photo): CompletableFromAction
    fun getSettings(): SingleMap<*, *>
    fun getSettingsByKey(type: String): SingleMap<*, *>
    fun getPhoto(type: String, album: String): SingleDoOnSuccess<*>

    /** Whether the photo is a favourite: an empty list when it is not. */
    fun getPhotoDetail(photoId: String): SingleMap<*, *> = getFavorite(photoId)

    fun addFavorite(photo: Photo): CompletableFromAction = insertPhoto(photo)

    fun removeFavorite(photo: Photo): CompletableFromAction = deletePhoto(photo)

    /** Fetches a keyword's album from the server and stores it, on the calling thread. */
    fun fetchData(keyword: String): SingleDoOnSuccess<*> = getPhoto(WallpaperConfig.repoName, keyword)
}
