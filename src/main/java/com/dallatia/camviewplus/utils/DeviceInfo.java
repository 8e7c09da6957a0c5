/*
 * Reports the Android release string and the phone's model name from the platform build constants.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

public class DeviceInfo {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
