/*
 * Adds a fourth level to the bitrate lookup: resolution key, frame rate key, video mode key, then
 * the default bitrate. Each map get along the way may return null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The stream range's "bitrate_default" when it is given per video encode mode: the default
 * bitrate for each resolution, frame rate and mode.
 */
public class BitrateDefaultWithMode {

    @SerializedName("items")
    public Map<String, Resolution> resolutionMap;

    public static class Resolution {
        @SerializedName("items")
        public Map<String, Fps> fpsMap;
    }

    public static class Fps {
        @SerializedName("items")
        public Map<String, VideoMode> videoModeMap;
    }

    public static class VideoMode {
        /**
         * A primitive int, so a mode entry lacking default reads as 0 rather than null.
         */
        @SerializedName("default")
        public int defaultValue;
    }
}
