package app.photo.ops

import app.config.WallpaperConfig
import app.data.DataReader
import app.data.DataSource
import app.favorites.FavoritesMapper
import app.handlers.PhotoResultHandler
import app.handlers.SectionResultHandler
import app.model.Photo
import app.photos.PhotoListMapper
import app.repository.UpdateRepository
import app.sections.SectionMapper
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import yb.n_2
import java.util.regex.Pattern

class PhotoRepository(
    private val apiService: ApiService,
    @JvmField val photoDao: DataReader,
    @JvmField val favoriteDao: DataSource
) : UpdateRepository {

    override fun getPhotoCount(groupCode: String): n_2<Int> {
        return photoDao.getItemByKey(groupCode)
    }

    override fun deletePhoto(photo: Photo): gc.a_2 {
        return gc.a_2(DeletePhotoTask(this, photo))
    }

    override fun getFavorite(photoId: String): kc.b_2<*> {
        return kc.b_2(favoriteDao.getItem(photoId), FavoriteCountMapper())
    }

    override fun insertPhoto(photo: Photo): gc.a_2 {
        return gc.a_2(InsertPhotoTask(this, photo))
    }

    override fun getSettings(): hc.f_2<*> {
        return hc.f_2(favoriteDao.getSettings(), FavoritesMapper())
    }

    /**
     * Spaces in type become hyphens before lookup, e.g. "new year" becomes "new-year".
     */
    override fun getSettingsByKey(type: String): hc.f_2<*> {
        return hc.f_2(
            photoDao.getSettingsByKey(
                Pattern.compile(" ").matcher(type).replaceAll("-")
            ),
            PhotoListMapper(1)
        )
    }

    override fun getPhoto(type: String, album: String): jc.b_2<*> {
        // The flag chooses the section endpoint with SectionMapper, otherwise the photo endpoint
        // with PinItemMapper.
        return if (WallpaperConfig.enabled) {
            jc.b_2(
                jc.e(
                    apiService.getPhotoSection(
                        type,
                        Pattern.compile(" ").matcher(album).replaceAll("-")
                    ), SectionMapper(album, 1)
                ),
                SectionResultHandler(this)
            )
        } else {
            // The request gets the hyphenated album, e.g. "cute cats" becomes "cute-cats", while
            // the mapper keeps the original name.
            jc.b_2(
                jc.e(
                    apiService.getPhoto(
                        type,
                        Pattern.compile(" ").matcher(album).replaceAll("-")
                    ),
                    PinItemMapper(album)
                ),
                PhotoResultHandler(this)
            )
        }
    }
}
