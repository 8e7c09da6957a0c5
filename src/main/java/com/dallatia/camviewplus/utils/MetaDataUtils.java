/*
 * Two helpers read this app's manifest meta-data through the PackageManager. getFdSize counts the
 * entries the kernel lists for this process.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;

/**
 * Reads the app's manifest meta-data, and the number of file descriptors the process holds
 * (playback waits longer before opening streams when many are open).
 */
public class MetaDataUtils {

    /**
     * GET_META_DATA is needed, or metaData stays null. Looking up this app's own package should
     * not fail, but the exception is still turned into null, and metaData is also null when the
     * manifest declares none.
     */
    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The meta-data value under key as text; "" when there is none. */
    public static String getMetaValue(Context context, String key) {
        Bundle bundle = metaData(context);
        // Bundle.get returns a value of any type. String.valueOf turns an integer 5 into "5" and a
        // boolean into "true".
        Object value = bundle == null ? null : bundle.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The meta-data value under key as a number; 0 when there is none. */
    public static int getMetaIntValue(Context context, String key) {
        Bundle bundle = metaData(context);
        // getInt also returns the default 0 when the key holds a value of another type, such as a
        // string.
        return bundle == null ? 0 : bundle.getInt(key, 0);
    }

    /** Open file descriptors of this process (entries of /proc/self/fd); 0 when unreadable. */
    public static int getFdSize() {
        // File.list returns null when the directory cannot be read, which maps to 0.
        String[] fds = new File("/proc/self/fd").list();
        return fds == null ? 0 : fds.length;
    }
}
