/*
 * Serves photo data from three sources: album counts and listings from the local photo reader,
 * favorites from the local data source, and album photos from the remote API. Reads come back as
 * RxJava Singles wrapped with a mapper. Writes come back as Completables whose insert or delete
 * task runs on subscription. The remote path hyphenates the album, maps the reply, and hands the
 * repository itself to a success handler.
 */
package app.photo.ops

import app.config.WallpaperConfig
import app.data.DataReader
import app.data.DataSource
import app.favorites.FavoritesMapper
import app.handlers.PhotoResultHandler
import app.handlers.SectionResultHandler
import app.photo.IPhotoRepository
import app.photos.PhotoListMapper
import app.sections.SectionMapper
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import java.util.regex.Pattern
import model.Photo

class PhotoRepository(
    private val apiService: ApiService,
    @JvmField val photoDao: DataReader,
    @JvmField val favoriteDao: DataSource
) : IPhotoRepository {

    override fun getPhotoCount(album: String): Single<Int> {
        return photoDao.countByAlbum(album)
    }

    override fun removeFavorite(photo: Photo): CompletableFromAction {
        // Nothing is deleted until the Completable is subscribed; DeletePhotoTask receives both
        // the repository and the photo.
        return CompletableFromAction(DeletePhotoTask(this, photo))
    }

    override fun getFavorite(photoId: String): SingleMap<*, *> {
        // The raw count stored for the photo id goes through FavoriteCountMapper before it reaches
        // subscribers.
        return SingleMap(favoriteDao.countByPhotoId(photoId), FavoriteCountMapper())
    }

    override fun addFavorite(photo: Photo): CompletableFromAction {
        return CompletableFromAction(InsertPhotoTask(this, photo))
    }

    override fun getFavorites(): SingleMap<*, *> {
        return SingleMap(favoriteDao.getFavorites(), FavoritesMapper())
    }

    /**
     * Spaces in album become hyphens before lookup, e.g. "new year" becomes "new-year".
     */
    override fun getPhotosByAlbum(album: String): SingleMap<*, *> {
        return SingleMap(
            photoDao.getPhotosByAlbum(
                Pattern.compile(" ").matcher(album).replaceAll("-")
            ),
            PhotoListMapper()
        )
    }

    override fun getPhoto(repoName: String, album: String): SingleDoOnSuccess<*> {
        // When WallpaperConfig.enabled is true, the section endpoint is used with SectionMapper
        // and SectionResultHandler; otherwise the photo endpoint is used with PinItemMapper and
        // PhotoResultHandler. In both cases the mapper gets the unhyphenated album, so "summer
        // beach" is requested as "summer-beach" but mapped as "summer beach".
        return if (WallpaperConfig.enabled) {
            SingleDoOnSuccess(
                SingleMap(
                    apiService.getPhotoSection(
                        repoName,
                        Pattern.compile(" ").matcher(album).replaceAll("-")
                    ), SectionMapper(album)
                ),
                SectionResultHandler(this)
            )
        } else {
            SingleDoOnSuccess(
                SingleMap(
                    apiService.getPhoto(
                        repoName,
                        Pattern.compile(" ").matcher(album).replaceAll("-")
                    ),
                    PinItemMapper(album)
                ),
                PhotoResultHandler(this)
            )
        }
    }
}
