/*
 * Each of the three messages arrives as a raw string parameter; the empty bodies drop it, so a
 * subclass sees only the messages it overrides.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.ralletix.sdkwrapper.callback.PlaybackCallback;

/**
 * A PlaybackCallback that ignores every message; listeners override the ones they wait for.
 */
public class BaseSimplePlaybackCallback implements PlaybackCallback {

    @Override
    public void playback_callback(String param) {
    }

    @Override
    public void day_callback(String param) {
    }

    @Override
    public void month_callback(String param) {
    }
}
