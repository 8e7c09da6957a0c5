/*
 * A single setter that writes the choice as a boolean pref through SharedPrefsUtils; nothing here
 * reads or acts on it.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

/**
 * The user's answer to the user experience program (crash reports): kept in the pref
 * "enableBugly", which the program's screen reads back. The crash-report SDK itself is not part of
 * this build, so nothing is sent.
 */
public class BuglyUtil {

    public static void enableBugly(Context context, boolean enable) {
        SharedPrefsUtils.setBoolean(context, "enableBugly", enable);
    }
}
