package app.repository

import app.config.WallpaperConfig
import io.reactivex.Single
import model.Photo

/**
 * The photo repository: album photos (server, cached in the photo table) and favourites. The
 * screens call it under the names below the first seven.
 */
interface UpdateRepository {
    fun getPhotoCount(groupCode: String): Single<Int>
    fun deletePhoto(photo: Photo): gc.a_2
    fun getFavorite(photoId: String): kc.b_2<*>
    fun insertPhoto(photo: Photo): gc.a_2
    fun getSettings(): hc.f_2<*>
    fun getSettingsByKey(type: String): hc.f_2<*>
    fun getPhoto(type: String, album: String): jc.b_2<*>

    /** Whether the photo is a favourite: an empty list when it is not. */
    fun getPhotoDetail(photoId: String): kc.b_2<*> = getFavorite(photoId)

    fun addFavorite(photo: Photo): gc.a_2 = insertPhoto(photo)

    fun removeFavorite(photo: Photo): gc.a_2 = deletePhoto(photo)

    /** Fetches a keyword's album from the server and stores it, on the calling thread. */
    fun fetchData(keyword: String): jc.b_2<*> = getPhoto(WallpaperConfig.repoName, keyword)
}
