/*
 * Converts between the RSDefine.StreamType enum and the stream names the SDK's JSON expects, and
 * picks a channel's starting playback stream from what its device supports. Both methods fall back
 * to the main stream.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Names a stream type the way the native SDK's JSON parameters do.
 */
public class StreamTypeUtil {

    /**
     * Sub and mobile stream by name; anything else, null included, is the main stream.
     */
    public static String getStreamType(RSDefine.StreamType streamType) {
        // Compared with ==, so a null type fails both tests and ends as "main stream".
        if (streamType == RSDefine.StreamType.SubStream) {
            return "sub stream";
        }
        if (streamType == RSDefine.StreamType.MobileStream) {
            return "mobile stream";
        }
        return "main stream";
    }

    /**
     * The stream a channel's remote playback starts on: the sub stream where the device records
     * (or plays back) a second stream, else the main stream.
     */
    public static RSDefine.StreamType getStreamType(RSChannel channel) {
        // A null channel, or a channel without a device, falls through to MainStream.
        RSDevice device = channel == null ? null : channel.getmDevice();
        if (device != null && (device.isSupportDoubleStreamPlayback() || device.isSupportSubStreamPlayback())) {
            return RSDefine.StreamType.SubStream;
        }
        return RSDefine.StreamType.MainStream;
    }
}
