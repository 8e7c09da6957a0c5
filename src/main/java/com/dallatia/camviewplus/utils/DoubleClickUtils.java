/*
 * Filters repeated taps with one timestamp shared by the whole process.
 */
package com.dallatia.camviewplus.utils;

import android.os.SystemClock;

/**
 * Drops a click that follows the previous accepted one too closely.
 */
public class DoubleClickUtils {

    /**
     * One value for every caller, so an accepted click on one button also blocks a click on
     * another button within the interval. 0 means no click has been accepted yet.
     */
    private static long lastClickTime;

    /**
     * True when the last accepted click was less than intervalMs ago (this click is then ignored);
     * otherwise records this click and returns false.
     */
    public static synchronized boolean isOnDoubleClick(long intervalMs) {
        // elapsedRealtime is monotonic, so a change of the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        // Only accepted clicks move the timestamp. With a 500 ms interval, taps at 0, 300 and 600
        // ms are accepted, rejected and accepted.
        lastClickTime = now;
        return false;
    }
}
