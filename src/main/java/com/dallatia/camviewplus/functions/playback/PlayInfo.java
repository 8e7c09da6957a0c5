/*
 * A plain mutable holder: both fields are null until set, and the getters return exactly what the
 * setters last stored, with no checks.
 */
package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;

/**
 * What any playback plays: a channel and its stream type.
 */
public class PlayInfo {
    private RSChannel rsChannel;
    private StreamType streamType;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }
}
