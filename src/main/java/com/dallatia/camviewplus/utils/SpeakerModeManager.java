package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.Utils;

/**
 * Audio routing for two-way talk: communication mode with the loudspeaker on while talking,
 * the earpiece route when the speaker is closed, normal mode after the talk.
 */
public class SpeakerModeManager {
    /**
     * Created eagerly and holds no state. Every call fetches the AudioManager from the application
     * context.
     */
    private static final SpeakerModeManager sManager = new SpeakerModeManager();

    private SpeakerModeManager() {
    }

    public static SpeakerModeManager getManager() {
        return sManager;
    }

    private AudioManager audioManager() {
        return (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    public void openSpeakerMode() {
        AudioManager audioManager = audioManager();
        // The mode is set first, then the speaker turned on; resetSpeakMode undoes the two steps
        // in reverse order.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    public void closeSpeakerMode() {
        // Communication mode stays on, so talk audio goes to the earpiece instead of the
        // loudspeaker.
        audioManager().setSpeakerphoneOn(false);
    }

    public void resetSpeakMode() {
        AudioManager audioManager = audioManager();
        audioManager.setSpeakerphoneOn(false);
        // Normal mode ends the communication routing that openSpeakerMode set up.
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}
