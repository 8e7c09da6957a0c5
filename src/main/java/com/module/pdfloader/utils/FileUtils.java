/*
 * Saves a downloaded PDF into a cache subfolder. saveResponse checks the response, creates the
 * folder, picks a file name from the URL and streams the body into that file. A later download
 * whose URL has the same last segment overwrites the earlier file.
 */
package com.module.pdfloader.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Files of the PDF loader: downloaded documents are kept under the app's cache dir, in "pdf".
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes the response body to a file named after the last segment of the URL (the URL's hash
     * when it has none) and returns that file. Fails on an unsuccessful response or an empty body.
     */
    public static File saveResponse(Context context, String url, Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        File dir = new File(context.getCacheDir(), "pdf");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // getLastPathSegment returns the decoded segment. getName keeps only its final path part,
        // so for example "a/../b.pdf" becomes "b.pdf" and the file stays inside the pdf folder.
        // "." and ".." are replaced below for the same reason.
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            name = new File(name).getName();
        }
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            // hashCode can be negative, but toHexString writes it unsigned, so -1 gives
            // "ffffffff.pdf" with no minus sign.
            name = Integer.toHexString(url.hashCode()) + ".pdf";
        }
        File file = new File(dir, name);
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(body.source());
        } finally {
            body.close();
        }
        return file;
    }
}
