/*
 * Reads the debuggable flag from the app's ApplicationInfo. A null context counts as not
 * debuggable rather than throwing.
 */
package com.dallatia.network.dallatia.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells whether the running app is a debuggable build (the API layer logs its traffic only then).
 */
public class DebugUtils {

    public static boolean isApkInDebug(Context context) {
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
