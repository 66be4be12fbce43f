/*
 * Background job that copies the file behind a file-scheme Uri into the app's files directory as
 * custom_wallpaper, then returns the copy's absolute path. The Uri is checked first: a non-file
 * scheme or a null path fails with IllegalArgumentException before any file is opened. The copy
 * uses the same 1 KiB loop and the same close-and-wrap handling of failures as the photo copy job.
 */
package app.photo;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CopyWallpaperTask implements Callable {
    public final Uri uri;
    public final PhotoViewActivity activity;

    public CopyWallpaperTask(Uri uri, PhotoViewActivity activity) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object call() throws IOException {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Uri uri = this.uri;
        File inputFile;
        // A null Uri leaves inputFile null, and opening the stream below then throws
        // NullPointerException.
        if (uri != null) {
            if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Uri lacks 'file' scheme: ", uri).toString());
            }
            String path = uri.getPath();
            if (path == null) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Uri path is null: ", uri).toString());
            }
            inputFile = new File(path);
        } else {
            inputFile = null;
        }
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "this@PhotoViewActivity.filesDir");
        // The fixed name means each run overwrites the previously stored custom wallpaper.
        File customFile = new File(filesDir, "custom_wallpaper");
        FileInputStream input = new FileInputStream(inputFile);
        String absolutePath;
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(customFile);
            byte[] buf = new byte[1024];
            while (true) {
                int read = input.read(buf);
                if (read <= 0) {
                    break;
                }
                output.write(buf, 0, read);
            }
            output.close();
            input.close();
            absolutePath = customFile.getAbsolutePath();
        } catch (Throwable th) {
            input.close();
            if (output != null) {
                output.close();
            }
            // Streams are closed before rethrowing, and the cause is kept inside the
            // IllegalArgumentException.
            throw new IllegalArgumentException(th);
        }
        return String.valueOf(absolutePath);
    }
}
