package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Names a stream type the way the native SDK's JSON parameters do.
 */
public class StreamTypeUtil {

    /**
     * Sub and mobile stream by name; anything else, null included, is the main stream.
     */
    public static String getStreamType(RSDefine.StreamType streamType) {
        if (streamType == RSDefine.StreamType.SubStream) {
            return "sub stream";
        }
        if (streamType == RSDefine.StreamType.MobileStream) {
            return "mobile stream";
        }
        return "main stream";
    }
}
