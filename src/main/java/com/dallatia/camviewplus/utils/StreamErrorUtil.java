/*
 * Looks for rights-related phrases in a free-text stream status and returns the localized
 * no-permission string on a match; a null status, like any other status, gives an empty string.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.R;

/**
 * The message to show for a stream status the video windows do not handle themselves: a stream
 * refused for lack of rights shows the no-permission text. Any other status gives "" and the
 * window keeps playing.
 */
public class StreamErrorUtil {

    public static String checkStreamError(String status, Context context) {
        if (status == null) {
            return "";
        }
        // Lowercased first, so "No Right" or "PERMISSION" still match the lowercase phrases below.
        String s = status.toLowerCase();
        if (s.contains("permission") || s.contains("no right") || s.contains("no authority")) {
            return context.getString(R.string.IDS_NOPERMISSION);
        }
        return "";
    }
}
