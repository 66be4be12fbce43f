/*
 * An RxJava Action that, when run, asks the repository's favorite DAO to delete the entries for
 * one photo, identified by its photo id.
 */
package app.photo.ops;

import model.Photo;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePhotoTask implements Action {
    public final PhotoRepository repository;
    public final Photo photo;

    public DeletePhotoTask(PhotoRepository photoRepository, Photo photo) {
        this.repository = photoRepository;
        this.photo = photo;
    }

    @Override
    public final void run() {
        PhotoRepository photoRepository = this.repository;
        Intrinsics.checkNotNullParameter(photoRepository, "this$0");
        Photo photo = this.photo;
        Intrinsics.checkNotNullParameter(photo, "$photo");
        // Entries are matched on the photo's string photoId, not on any numeric row id.
        photoRepository.favoriteDao.deleteByPhotoId(photo.photoId);
    }
}
