/*
 * Stand-in for the WhisperLink SDK's auth-token store: tokens per remote device id, dropped when
 * a connection is refused for authentication.
 */
package com.amazon.whisperlink.transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthTokenManager {
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public void putToken(String deviceId, String token) {
        tokens.put(deviceId, token);
    }

    public String getToken(String deviceId) {
        return tokens.get(deviceId);
    }

    public void clearTokens(String deviceId) {
        if (deviceId != null) {
            tokens.remove(deviceId);
        }
    }
}
