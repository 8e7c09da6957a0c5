/*
 * A process-wide singleton holds the AudioManager; raiseVolume and lowerVolume step the voice-call
 * stream one notch, but only while the audio mode is communication, and do nothing before init or
 * after release.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The volume keys while the app talks to a device. During a two-way talk the audio runs in
 * communication mode (SpeakerModeManager), where the key's own handling moves the media volume;
 * this moves the call volume the talk is heard at as well. MainActivity initialises it once and
 * releases it when it is destroyed.
 */
public class VolumeManager {
    private static final VolumeManager sManager = new VolumeManager();
    private AudioManager mAudioManager;

    private VolumeManager() {
    }

    public static VolumeManager getManager() {
        return sManager;
    }

    public void init(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void raiseVolume() {
        adjust(AudioManager.ADJUST_RAISE);
    }

    public void lowerVolume() {
        adjust(AudioManager.ADJUST_LOWER);
    }

    private void adjust(int direction) {
        // A null manager means init has not run or release has; any other mode leaves the key's
        // normal handling alone.
        if (mAudioManager == null || mAudioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
            return;
        }
        // Flags 0: the change shows no volume panel and plays no sound.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, direction, 0);
    }

    public void release() {
        mAudioManager = null;
    }
}
