package app.photo.ops;

import entity.PhotoRecord;

import model.Photo;

import io.reactivex.functions.Action;

import app.runtime.KotlinIntrinsics;

import java.util.regex.Pattern;

/**
 * Stores a photo as a favorite and normalizes its album name first.
 */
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
        KotlinIntrinsics.checkParameterNotNull(photoRepository, "this$0");
        Photo photo = this.photo;
        KotlinIntrinsics.checkParameterNotNull(photo, "$photo");
        String str = photo.photoId;
        // Album name without digits, spaces turned into dashes
        Pattern compile = Pattern.compile("\\d");
        KotlinIntrinsics.checkValueNotNull(compile, "compile(pattern)");
        String str2 = photo.album;
        KotlinIntrinsics.checkParameterNotNull(str2, "input");
        // Digits are removed before spaces are replaced, so gaps left by digits become dashes. For
        // example, "Cute 21 HD" becomes "Cute  HD" and then "Cute--HD".
        String replaceAll = compile.matcher(str2).replaceAll("");
        KotlinIntrinsics.checkValueNotNull(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        compile = Pattern.compile(" ");
        KotlinIntrinsics.checkValueNotNull(compile, "compile(pattern)");
        str2 = compile.matcher(replaceAll).replaceAll("-");
        KotlinIntrinsics.checkValueNotNull(str2, "nativePattern.matcher(in…).replaceAll(replacement)");
        // Only the album is rewritten. Photo id, created, path and thumb are stored as given.
        photoRepository.favoriteDao.insert(new PhotoRecord(0, str, str2, photo.created, photo.path, photo.thumb));
    }
}
