/*
 * Moves files to where other apps and the gallery can reach them. The gallery and text methods
 * wrap blocking work in Observable.fromCallable, so nothing runs until subscription and a failure
 * arrives as onError rather than as false. copyToGallery does the MediaStore insert and byte copy
 * for both gallery overloads.
 */
package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.module.utils.FileUriUtilsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.Observable;

/**
 * Files shared with other apps: content URIs through the app's FileProvider (authority
 * "<package>.fileprovider"), copies into the phone's gallery, and text files written for sharing.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /** A URI another app may read the file through. */
    public static Uri getShareFileUri(Context context, File file) {
        return FileUriUtilsKt.getFileUri(context, getFileProviderAuthority(context), file);
    }

    /** Copies the file into the gallery under the given name; emits true when done. */
    public static Observable<Boolean> addFileToGallery(Context context, String filePath, String fileName) {
        // copyToGallery either returns true or throws, so this emits true or errors and never
        // emits false.
        return Observable.fromCallable(() -> copyToGallery(context, filePath, fileName));
    }

    /** Copies each {path, name} pair into the gallery; emits true when all are done. */
    public static Observable<Boolean> addFileToGallery(Context context, List<String[]> files) {
        return Observable.fromCallable(() -> {
            boolean all = true;
            for (String[] file : files) {
                // A failed copy throws and ends the loop with an error, and files copied before it
                // stay in the gallery.
                all &= copyToGallery(context, file[0], file[1]);
            }
            return all;
        });
    }

    /** Writes the text as dir/fileName (UTF-8), replacing an older file; emits true when done. */
    public static Observable<Boolean> writeTxtToFiles(String text, String dir, String fileName) {
        return Observable.fromCallable(() -> {
            File folder = new File(dir);
            // A folder that already exists is used as is. A failed mkdirs becomes an IOException
            // and so reaches onError.
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // false opens the file in truncating mode, so an older, longer file leaves no tail.
            try (OutputStream out = new FileOutputStream(new File(folder, fileName), false)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return true;
        });
    }

    private static boolean copyToGallery(Context context, String filePath, String fileName) throws IOException {
        File source = new File(filePath);
        // isFile rejects both missing paths and directories.
        if (!source.isFile()) {
            throw new IOException("no such file " + filePath);
        }
        String lower = fileName.toLowerCase();
        // The extension alone picks video or image. Every other name, ".png" included, is stored
        // as image/jpeg in the image collection.
        boolean video = lower.endsWith(".mp4") || lower.endsWith(".avi") || lower.endsWith(".mkv") || lower.endsWith(".3gp");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        // RELATIVE_PATH exists only from API 29 (Q). On older versions MediaStore chooses the
        // folder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        }
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        // insert creates an empty gallery entry. The bytes are written into it below.
        Uri target = resolver.insert(collection, values);
        if (target == null) {
            throw new IOException("gallery refused " + fileName);
        }
        // openOutputStream may return null, so the check sits inside the try, and
        // try-with-resources still closes the input stream.
        try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(target)) {
            if (out == null) {
                throw new IOException("cannot write " + target);
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
