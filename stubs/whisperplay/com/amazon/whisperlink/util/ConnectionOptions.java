/*
 * Stand-in for the WhisperLink SDK's connection options: timeouts, network mode ("inet",
 * "cloud", "LOCAL_NETWORK", "FILTERED_CHANNELS"), flags, direct connection and an explicit route.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Route;

public class ConnectionOptions {
    private final int connectTimeout;
    private final int idleTimeout;
    private final int readTimeout;
    private final int serverReadTimeout;
    private final int flags;
    private final int streamId;
    private final boolean allowDirect;
    private final String networkMode;
    private final Route route;
    private final boolean fast;
    private final boolean reliable;
    private final boolean highBandwidth;
    private final String channels;

    private ConnectionOptions(Builder b) {
        connectTimeout = b.connectTimeout;
        idleTimeout = b.idleTimeout;
        readTimeout = b.readTimeout;
        serverReadTimeout = b.serverReadTimeout;
        flags = b.flags;
        streamId = b.streamId;
        allowDirect = b.allowDirect;
        networkMode = b.networkMode;
        route = b.route;
        fast = b.fast;
        reliable = b.reliable;
        highBandwidth = b.highBandwidth;
        channels = b.channels;
    }

    public int getConnectTimeout() { return connectTimeout; }
    public int getIdleTimeout() { return idleTimeout; }
    public int getReadTimeout() { return readTimeout; }
    public int getServerReadTimeout() { return serverReadTimeout; }
    public int getFlags() { return flags; }
    public int getStreamId() { return streamId; }
    public boolean isDirectConnection() { return allowDirect; }
    public boolean isDirect() { return allowDirect; }
    public String getNetworkMode() { return networkMode; }
    public Route getRoute() { return route; }
    public boolean isFast() { return fast; }
    public boolean isReliable() { return reliable; }
    public boolean isHighBandwidth() { return highBandwidth; }
    /** ANY_CHANNEL, FILTERED_CHANNELS, LOCAL_NETWORK or cloud. */
    public String getChannels() { return channels; }

    public static class Builder {
        private int connectTimeout;
        private int idleTimeout;
        private int readTimeout;
        private int serverReadTimeout;
        private int flags;
        private int streamId = -1;
        private boolean allowDirect;
        private String networkMode;
        private Route route;
        private boolean fast;
        private boolean reliable = true;
        private boolean highBandwidth;
        private String channels;

        public Builder setConnectTimeout(int v) { connectTimeout = v; return this; }
        public Builder setIdleTimeout(int v) { idleTimeout = v; return this; }
        public Builder setReadTimeout(int v) { readTimeout = v; return this; }
        public Builder setServerReadTimeout(int v) { serverReadTimeout = v; return this; }
        public Builder setFlags(int v) { flags = v; return this; }
        public Builder setStreamId(int v) { streamId = v; return this; }
        public Builder setAllowDirect(boolean v) { allowDirect = v; return this; }
        public Builder setNetworkMode(String v) { networkMode = v; return this; }
        public Builder setRoute(Route v) { route = v; return this; }
        public Builder setFast(boolean v) { fast = v; return this; }
        public Builder setReliable(boolean v) { reliable = v; return this; }
        public Builder setHighBandwidth(boolean v) { highBandwidth = v; return this; }
        public Builder setChannels(String v) { channels = v; return this; }

        public ConnectionOptions build() {
            return new ConnectionOptions(this);
        }
    }
}
