/*
 * Wraps java.util.Base64 and whole-file text I/O so that every failure, including null or
 * malformed Base64 input, surfaces as IOException, and all text is converted as UTF-8. writeFile,
 * appendFile and writeText all go through write. They differ only in append mode and in writeText
 * first making any missing parent folders.
 */
package com.module.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Base64 coding and whole-file text reads and writes (UTF-8), failing with IOException.
 */
public final class FileIoUtil {
    /** encode option: the URL- and file-safe alphabet ('-' and '_' for '+' and '/'). */
    public static final int URL_SAFE = 16;

    private FileIoUtil() {
    }

    public static String encode(byte[] data, int options) throws IOException {
        if (data == null) {
            throw new IOException("nothing to encode");
        }
        // Only the URL_SAFE bit of options is read, so 0 gives the standard alphabet and other
        // bits change nothing.
        Base64.Encoder encoder = (options & URL_SAFE) != 0 ? Base64.getUrlEncoder() : Base64.getEncoder();
        return encoder.encodeToString(data);
    }

    public static byte[] decode(String text) throws IOException {
        try {
            // Whitespace around the text is trimmed first. A null text throws NullPointerException
            // here and ends as IOException, just like malformed input.
            return Base64.getDecoder().decode(text.trim());
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IOException("not Base64: " + text, e);
        }
    }

    public static String readFile(String filePath) throws IOException {
        return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
    }

    public static void writeFile(String filePath, String content) throws IOException {
        write(filePath, content, false);
    }

    public static void appendFile(String filePath, String content) throws IOException {
        write(filePath, content, true);
    }

    /**
     * Like writeFile, but first makes the missing parent folders.
     */
    public static void writeText(String filePath, String content) throws IOException {
        File parent = new File(filePath).getAbsoluteFile().getParentFile();
        // An existing parent folder skips mkdirs. The path is made absolute first, so a bare file
        // name still has the working folder as its parent to check.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        write(filePath, content, false);
    }

    private static void write(String filePath, String content, boolean append) throws IOException {
        // Without append the file's old content is replaced. The stream is closed even when the
        // write fails.
        try (OutputStream out = new FileOutputStream(filePath, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
