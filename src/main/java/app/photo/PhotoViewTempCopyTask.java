/*
 * The work runs as a Callable, so the caller can do the copy off the main thread and get the path
 * back as a String. The target name is fixed, so each call overwrites the previous temporary copy
 * in the files directory.
 */
package app.photo;

import android.content.Context;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the resource to a temporary photo file and returns the copy's absolute path.
 */
public final class PhotoViewTempCopyTask implements Callable {
    public final PhotoViewActivity activity;
    public final File resource;

    public PhotoViewTempCopyTask(PhotoViewActivity photoViewActivity, File file) {
        this.resource = file;
        this.activity = photoViewActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        File resource = this.resource;
        // A null file fails here with a NullPointerException before any stream opens.
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        File filesDir = activity.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "this@PhotoViewActivity.filesDir");
        File file = new File(filesDir, "photo_temp.jpg");
        // Opened outside the try, so a missing source throws FileNotFoundException directly, not
        // the wrapped exception.
        FileInputStream input = new FileInputStream(resource);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // Bytes are copied in 1 KB chunks until a read returns -1 at end of stream; a
            // 3000-byte file takes reads of 1024, 1024 and 952 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.close();
            input.close();
            return String.valueOf(file.getAbsolutePath());
        } catch (Throwable th) {
            input.close();
            if (output != null) {
                output.close();
            }
            throw new IllegalArgumentException(th);
        }
    }
}
