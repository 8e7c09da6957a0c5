package com.dallatia.camviewplus.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Database file checks.
 */
public class DbUtils {
    private static final byte[] PLAIN_SQLITE_HEADER = "SQLite format 3\u0000".getBytes(StandardCharsets.US_ASCII);

    /**
     * True when the file exists and does not start with the plain SQLite header, i.e. it has
     * been written encrypted (SQLCipher). A missing, empty or unreadable file counts as not
     * encrypted.
     */
    public static boolean isDbEncrypted(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.isFile() || file.length() == 0) {
            return false;
        }
        byte[] header = new byte[PLAIN_SQLITE_HEADER.length];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = in.read(header);
            if (read < header.length) {
                return true;
            }
        } catch (IOException e) {
            return false;
        }
        return !Arrays.equals(header, PLAIN_SQLITE_HEADER);
    }
}
