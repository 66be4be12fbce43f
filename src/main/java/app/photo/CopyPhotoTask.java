/*
 * Background job that copies a given file into the app's private files directory as photo_temp.jpg
 * and returns the copy's absolute path as a String. As a Callable, it leaves the choice of thread
 * to its caller. Opening the output stream truncates any earlier copy, so each run replaces the
 * last one.
 */
package app.photo;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CopyPhotoTask implements Callable {
    public final File resource;
    public final PhotoViewActivity activity;

    public CopyPhotoTask(PhotoViewActivity activity, File file) {
        this.resource = file;
        this.activity = activity;
    }

    @Override
    public final Object call() throws IOException {
        File resource = this.resource;
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "this@PhotoViewActivity.filesDir");
        // The name is fixed, so two runs in a row write the same file and only the latest content
        // remains.
        File outputFile = new File(filesDir, "photo_temp.jpg");
        // The source is opened outside the try, so a missing file surfaces as
        // FileNotFoundException and is not wrapped.
        FileInputStream input = new FileInputStream(resource);
        String absolutePath;
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(outputFile);
            // Copies in 1 KiB chunks until read returns -1 at end of stream. Example: a 2500-byte
            // file is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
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
            absolutePath = outputFile.getAbsolutePath();
        } catch (Throwable th) {
            input.close();
            if (output != null) {
                output.close();
            }
            throw new IllegalArgumentException(th);
        }
        return String.valueOf(absolutePath);
    }
}
