/*
 * The work runs as a Callable, so the caller can move the copy off the main thread and receive the
 * path as a String. The folder path is the external storage root, then /Pictures/, then the
 * app_name string. The folder is created when it is missing, and the file inside it is named from
 * the clock. Bytes are copied through a 1 KB buffer.
 */
package app.photo;

import android.content.Context;
import android.os.Environment;
import android.text.format.DateFormat;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the resource into the app's folder under Pictures and returns the saved file's path.
 */
public final class PhotoSaveToGalleryTask implements Callable {
    public final PhotoViewActivity activity;
    public final File resource;

    public PhotoSaveToGalleryTask(PhotoViewActivity photoViewActivity, File file) {
        this.activity = photoViewActivity;
        this.resource = file;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        File resource = this.resource;
        Intrinsics.checkNotNullParameter(resource, "$resource");
        String path = Environment.getExternalStorageDirectory().getPath();
        File folder = new File(new StringBuilder(path).append("/Pictures/").append(activity.getString(R.string.app_name)).toString());
        // The result of mkdirs is not checked; a folder that cannot be created shows up when the
        // output stream fails to open, and the catch below wraps that failure.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The name is the app name followed directly by the timestamp, then ".jpg". HH is the
        // 24-hour clock, and two saves in the same second write to the same file.
        String fileName = activity.getString(R.string.app_name) + DateFormat.format("yyyy_MM_dd_HH_mm_ss", new Date()) + ".jpg";
        File file = new File(folder, fileName);
        // Opened outside the try, so a missing source throws FileNotFoundException unwrapped.
        FileInputStream input = new FileInputStream(resource);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                // Each read copies at most 1024 bytes, and -1 at end of stream ends the loop.
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.close();
            input.close();
        } catch (Throwable th) {
            input.close();
            if (output != null) {
                output.close();
            }
            throw new IllegalArgumentException(th);
        }
        // getPath returns the path exactly as built above from the storage root and file name.
        String savedPath = file.getPath();
        Intrinsics.checkNotNullExpressionValue(savedPath, "file2.path");
        return savedPath;
    }
}
