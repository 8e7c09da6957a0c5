/*
 * Static access point with a private constructor. Each getter goes through the object returned by
 * b0_2.I(), and getWhisperService returns that object itself as a ServiceControl.
 */
package app.whisper;

import com.amazon.whisperlink.platform.b0_2;

public class WhisperServices {
    private WhisperServices() {
    }

    public static TokenSource getTokenSource() {
        return b0_2.I().f();
    }

    public static com.amazon.whisperplay.discovery.b_2 getDiscoveryManager() {
        return b0_2.I().G();
    }

    public static com.amazon.whisperplay.hosting.b_2 getHostingManager() {
        return b0_2.I().J();
    }

    public static ServiceControl getWhisperService() {
        return b0_2.I();
    }
}
