/*
 * Maps an error_code string from the HTTP API to a localized message from the app's string
 * resources.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

/**
 * The message shown for a failed HTTP API request, from its error_code. A missing or unknown code
 * gives the plain save-failed message.
 */
public class ErrorCodeUtils {

    /**
     * The null check comes first because a switch on a null String throws NullPointerException.
     * The cases compare exact, case-sensitive text, so "No_Permission" falls to the default
     * message.
     */
    public static String getErrorCodeString(String errorCode) {
        if (errorCode == null) {
            return StringUtils.getString(R.string.IDS_SAVE_FAILED);
        }
        switch (errorCode) {
            case "no_permission":
                return StringUtils.getString(R.string.IDS_NOPERMISSION);
            case "data_saving_busy":
                return StringUtils.getString(R.string.LIVE_SAVE_BUSY);
            case "param_error":
                return StringUtils.getString(R.string.IDS_PARAM_ERROR);
            case "netcard_ip_conflict":
                return StringUtils.getString(R.string.IDS_NETCARD_IP_CONFLICT);
            case "close_rtmp_first":
                return StringUtils.getString(R.string.IDS_CLOSE_RTMP_FIRST);
            default:
                return StringUtils.getString(R.string.IDS_SAVE_FAILED);
        }
    }
}
