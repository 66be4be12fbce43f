/*
 * An RxJava Action that stores one photo as a new PhotoRecord through the repository's favorite
 * DAO, after rewriting its album name. The record gets id 0, and its other fields come straight
 * from the photo apart from the rewritten album.
 */
package app.photo.ops;

import entity.PhotoRecord;

import model.Photo;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class InsertPhotoTask implements Action {
    public final PhotoRepository repository;
    public final Photo photo;

    public InsertPhotoTask(PhotoRepository photoRepository, Photo photo) {
        this.repository = photoRepository;
        this.photo = photo;
    }

    @Override
    public final void run() {
        PhotoRepository photoRepository = this.repository;
        Intrinsics.checkNotNullParameter(photoRepository, "this$0");
        Photo photo = this.photo;
        Intrinsics.checkNotNullParameter(photo, "$photo");
        String photoId = photo.photoId;
        // Album name without digits, spaces turned into dashes
        Pattern pattern = Pattern.compile("\\d");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        String album = photo.album;
        Intrinsics.checkNotNullParameter(album, "input");
        // Each digit is removed on its own, so "Cute 21 Pics" becomes "Cute  Pics" with two spaces
        // left behind.
        String withoutDigits = pattern.matcher(album).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
        pattern = Pattern.compile(" ");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        // Each space then becomes one dash, so that example ends as "Cute--Pics"; runs of spaces
        // are not merged.
        album = pattern.matcher(withoutDigits).replaceAll("-");
        Intrinsics.checkNotNullExpressionValue(album, "nativePattern.matcher(in…).replaceAll(replacement)");
        photoRepository.favoriteDao.insert(new PhotoRecord(0, photoId, album, photo.created, photo.path, photo.thumb));
    }
}
