/*
 * Forwards messages to Logger at info, debug, warn, verbose or error level. Any call whose tag is
 * null is dropped, and an empty string is passed in place of a null message.
 */
package com.dallatia.camviewplus.utils;

import logging.Logger;

/**
 * Log publication tool class
 */
public class LogUtils {

    public static void i(String tag, String message) {
        // A null tag ends the call with nothing logged; for example, i(null, "x") writes nothing.
        if (tag == null) {
            return;
        }
        Logger.info(tag, message == null ? "" : message);
    }

    public static void d(String tag, String message) {
        if (tag == null) {
            return;
        }
        Logger.debug(tag, message == null ? "" : message);
    }

    public static void w(String tag, String message) {
        if (tag == null) {
            return;
        }
        Logger.warn(tag, message == null ? "" : message);
    }

    public static void v (String tag, String message) {
        if (tag == null) {
            return;
        }
        Logger.verbose(tag, message == null ? "" : message);
    }

    public static void e (String tag, String message) {
        if (tag == null) {
            return;
        }
        Logger.error(tag, message == null ? "" : message);
    }
}
