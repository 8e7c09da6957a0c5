/*
 * Keeps one boolean per tutorial in a private SharedPreferences file. Each has method reads false
 * until the matching store method writes true, and no method here sets a flag back.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers which tutorials the user has already been shown, so each is shown once. */
public class TutorialViewStateStore {

    /**
     * Name of the preferences file; renaming it, or any key below, makes the affected tutorials
     * show again.
     */
    private static final String PREFS = "tutorial_view_state";
    private static final String LIVE_BASIC = "live_basic";
    private static final String LIVE_DEVICE = "live_device";
    private static final String LIVE_FISH_EYE = "live_fish_eye";
    private static final String PTZ = "ptz";
    private static final String PLAYBACK_BASIC = "playback_basic";
    private static final String SERVER_LIST = "server_list";
    private static final String DEVICE_LIST = "device_list";

    private static SharedPreferences prefs(Context context) {
        // Goes through the application context, so any Context, whether an activity or not,
        // reaches the same file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static boolean has(Context context, String key) {
        // False when the key was never written, so a fresh install shows every tutorial.
        return prefs(context).getBoolean(key, false);
    }

    private static void store(Context context, String key) {
        // apply() updates the in-memory value at once and writes to disk in the background, so an
        // immediate has() already sees true.
        prefs(context).edit().putBoolean(key, true).apply();
    }

    public static boolean hasShowLiveBasic(Context context) {
        return has(context, LIVE_BASIC);
    }

    public static void storeShowLiveBasicState(Context context) {
        store(context, LIVE_BASIC);
    }

    public static boolean hasShowLiveDevice(Context context) {
        return has(context, LIVE_DEVICE);
    }

    public static void storeShowLiveDeviceState(Context context) {
        store(context, LIVE_DEVICE);
    }

    public static boolean hasShowLiveFishEye(Context context) {
        return has(context, LIVE_FISH_EYE);
    }

    /**
     * Writes the same way as the other store methods, despite lacking the State suffix in its
     * name.
     */
    public static void storeShowLiveFishEye(Context context) {
        store(context, LIVE_FISH_EYE);
    }

    public static boolean hasShowPTZ(Context context) {
        return has(context, PTZ);
    }

    public static void storeShowPTZ(Context context) {
        store(context, PTZ);
    }

    public static boolean hasShowPlaybackBasic(Context context) {
        return has(context, PLAYBACK_BASIC);
    }

    public static void storeShowPlaybackBasicState(Context context) {
        store(context, PLAYBACK_BASIC);
    }

    public static boolean hasShowServerList(Context context) {
        return has(context, SERVER_LIST);
    }

    public static void storeShowServerListState(Context context) {
        store(context, SERVER_LIST);
    }

    public static boolean hasShowDeviceList(Context context) {
        return has(context, DEVICE_LIST);
    }

    public static void storeShowDeviceListState(Context context) {
        store(context, DEVICE_LIST);
    }
}
