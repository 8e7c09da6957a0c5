/*
 * Process-wide singleton that finds Fling players through DiscoveryClient, keeps them in a list,
 * tracks the chosen player and forwards events to one FlingListener. start creates the status
 * listener and begins discovery under PLAYER_SERVICE_ID, and stop ends it. The discovery listener
 * adds, replaces or removes players in devices, and FlingDeviceView reads that list directly.
 * setCurrentDevice picks the target, and fling loads a URL on it.
 */
package com.dallatia.camviewplus.live.fling;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;

import logging.Logger;
import media.player.DiscoveryClient;
import media.player.MediaPlayer;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

public class FlingManager {

    private static final String TAG = "FlingManager";
    /** The service id Fling players are discovered under. */
    private static final String PLAYER_SERVICE_ID = "amzn.thin.pl";
    /**
     * Created in start; playerLost uses it to detach from a lost current player.
     */
    private com.amazon.whisperplay.fling.media.service.a.b_2 statusListener;
    /**
     * Created on the first getInstance call; the context passed in later calls is ignored.
     */
    private static FlingManager instance;
    private DiscoveryClient discoverer;
    private DiscoveryClient.DiscoveryListener discoveryListener = new DiscoveryClient.DiscoveryListener() {
        @Override
        public void playerDiscovered(MediaPlayer discoveredPlayer) {
            // A player found again is removed and appended, so the stored object is replaced and
            // moves to the end. For example, [A, B] with A found again becomes [B, A]. This relies
            // on MediaPlayer equality.
            if (devices.contains(discoveredPlayer)) {
                devices.remove(discoveredPlayer);
                Logger.info(TAG, "Updating Device:" + discoveredPlayer.getName());
            } else {
                Logger.info(TAG, "Adding Device:" + discoveredPlayer.getName());
            }
            // The player is added before the listener is notified, so a listener reading the list
            // at this point sees the new player.
            devices.add(discoveredPlayer);
            if (listener != null) listener.onDiscovered();
        }

        @Override
        public void playerLost(MediaPlayer lostPlayer) {
            if (devices.contains(lostPlayer)) {
                Logger.info(TAG, "Removing Device:" + lostPlayer.getName());
                // The current player is cleared only if start has created statusListener;
                // otherwise it stays set after being lost.
                if (lostPlayer.equals(currentDevice)) {
                    if (statusListener != null) {
                        lostPlayer.removeListener(statusListener);
                        currentDevice = null;
                    }
                }
                devices.remove(lostPlayer);
                if (listener != null) listener.onLost();
            }
        }

        @Override
        public void discoveryFailure() {
            Logger.error(TAG, "Discovery Failure");
            if (listener != null) listener.onDiscoverFailed();
        }
    };
    /**
     * getDeviceList returns this list itself, so callers see later discovery changes.
     */
    private List<MediaPlayer> devices = new LinkedList<>();

    private MediaPlayer currentDevice;

    private FlingListener listener;

    private static final long TIMEOUT_MS = 1000;


    private FlingManager(Context context) {
        // Only the application context reaches DiscoveryClient, so an Activity passed in is not
        // kept by the singleton.
        context = context.getApplicationContext();

        discoverer = new DiscoveryClient(context);
    }


    public static FlingManager getInstance(Context context) {
        if (instance == null) {
            instance = new FlingManager(context);
        }
        return instance;
    }

    private class StatusChangeListener implements com.amazon.whisperplay.fling.media.service.a.b_2 {

        @SuppressLint("NewApi")
        @Override
        public void onStatusChange(com.amazon.whisperplay.fling.media.service.c_2 state, long i) {
            // Events are forwarded only while a current player is set, and the state object itself
            // is not passed to the listener.
            if ((currentDevice != null)) {
                Logger.error(TAG, "=== onStatusChange: " + state.b());
                if (listener != null) listener.onStatusChange();
            }
        }
    }

    /**
     * Compares the status with each known value in turn; any status that matches none of them
     * becomes Error.
     */
    private PlayerState getState(com.amazon.whisperplay.fling.media.service.c_2 state) {
        com.amazon.whisperplay.fling.media.service.c_2.b_2 status = state.b();
        if (status.equals(com.amazon.whisperplay.fling.media.service.c_2.b_2.NoSource)) {
            return PlayerState.NoSource;
        }
        if (status.equals(com.amazon.whisperplay.fling.media.service.c_2.b_2.PreparingMedia)) {
            return PlayerState.PreparingMedia;
        }
        if (status.equals(com.amazon.whisperplay.fling.media.service.c_2.b_2.ReadyToPlay)) {
            return PlayerState.ReadyToPlay;
        }
        if (status.equals(com.amazon.whisperplay.fling.media.service.c_2.b_2.Playing)) {
            return PlayerState.Playing;
        }
        if (status.equals(com.amazon.whisperplay.fling.media.service.c_2.b_2.Paused)) {
            return PlayerState.Paused;
        }
        if (status.equals(com.amazon.whisperplay.fling.media.service.c_2.b_2.Seeking)) {
            return PlayerState.Seeking;
        }
        return PlayerState.Error;
    }


    /**
     * Callback for the future returned by loadMedia; futureIsNow reads its result once it
     * completes, and the message and verbose values are only stored.
     */
    private class ErrorReportingCallback implements MediaPlayer.ReadyListener<Void> {
        private String message;
        private boolean verbose;

        ErrorReportingCallback(String message) {
            this(message, false);
        }

        ErrorReportingCallback(String message, boolean verbose) {
            this.message = message;
            this.verbose = verbose;
        }


        @Override
        public void futureIsNow(Future<Void> result) {

            try {
                result.get();
            } catch (Exception e) {
            }
        }

    }

    public void fling(String url, String title) {
        Logger.info(TAG, "try setMediaSource: url - " + url + " title - " + title);
        // Without a chosen player, nothing is sent and no toast is shown.
        if (currentDevice != null) {
            currentDevice
                    .loadMedia(
                            url, title, true, false)
                    .addCallback(new FlingManager.ErrorReportingCallback(
                            "setMediaSource Error attempting to Play:", true));
            // The toast shows right after the load is requested, before its result is known.
            ToastUtils.showShort(R.string.CAST_START_PLAY);
        }
    }

    public static enum PlayerState {
        NoSource,
        PreparingMedia,
        ReadyToPlay,
        Playing,
        Paused,
        Seeking,
        Finished,
        Error
    }

    public MediaPlayer getCurrentDevice() {
        return currentDevice;
    }


    public List<MediaPlayer> getDeviceList() {
        return devices;
    }

    /**
     * Accepts null, after which fling does nothing.
     */
    public void setCurrentDevice(MediaPlayer data){
        currentDevice = data;
    }

    public void setFlingListener(FlingListener l) {
        listener = l;
    }

    public void start() {
        // Each start creates a new status listener, and playerLost refers to the latest one.
        statusListener = new StatusChangeListener();
        try {
            // Discovery errors are logged and not rethrown, so callers get no failure signal from
            // start.
            discoverer.startDiscovery(PLAYER_SERVICE_ID, discoveryListener);
        } catch (Exception e) {
            Logger.errorFormat(TAG, "start: %s", e.getMessage());
        }
    }

    public void stop() {
        try {
            discoverer.stopDiscovery(discoveryListener);
        } catch (Exception e) {
            Logger.errorFormat(TAG, "stop: %s", e.getMessage());
        }
    }
}
