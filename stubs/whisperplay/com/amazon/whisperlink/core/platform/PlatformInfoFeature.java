/*
 * Stand-in for the WhisperLink SDK's platform-info feature: tells the platform id.
 */
package com.amazon.whisperlink.core.platform;

public class PlatformInfoFeature {
    public static class PlatformInfo {
        private final String platformId;

        public PlatformInfo(String platformId) {
            this.platformId = platformId;
        }

        public String getPlatformId() {
            return platformId;
        }
    }

    private final PlatformInfo info;

    public PlatformInfoFeature(String platformId) {
        this.info = new PlatformInfo(platformId);
    }

    public PlatformInfo getPlatformInfo() {
        return info;
    }
}
