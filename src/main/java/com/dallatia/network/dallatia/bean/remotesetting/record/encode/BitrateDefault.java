/*
 * Three-level Gson mapping of nested items maps: resolution key, then frame rate key, then a
 * default bitrate. A lookup reads resolutionMap.get(res).fpsMap.get(fps).defaultValue, and either
 * get may return null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The stream range's "bitrate_default": the default bitrate for each resolution and frame rate.
 */
public class BitrateDefault {

    @SerializedName("items")
    public Map<String, Resolution> resolutionMap;

    public static class Resolution {
        @SerializedName("items")
        public Map<String, Fps> fpsMap;
    }

    public static class Fps {
        @SerializedName("default")
        public int defaultValue;
    }
}
