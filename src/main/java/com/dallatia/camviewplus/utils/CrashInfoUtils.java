/*
 * Each call opens crash.log in append mode, writes one line and closes it.
 */
package com.dallatia.camviewplus.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends an error note, with the time, to crash.log in the app's log folder.
 */
public class CrashInfoUtils {

    public static void saveCrashInfo2File(String error) {
        File dir = new File(AppUtil.LOG_DIR);
        // If the folder neither exists nor can be made, the note is dropped.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash.log"), true))) {
            // Locale.US keeps the timestamp in ASCII digits whatever the device language; write
            // errors are swallowed, so the caller never sees a failure.
            writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + error);
        } catch (IOException ignored) {
        }
    }
}
