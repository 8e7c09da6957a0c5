/*
 * Static helpers that build guide overlays for the live screen and hand them to the activity. Each
 * show method first checks a flag in TutorialViewStateStore and returns at once if that flag is
 * set. Otherwise it builds a TutorialView from a list of TutorialViewTarget entries, picked by
 * AppConfigManager switches, passes it to activity.setTutorialView, and only then stores its flag.
 * The basic and device tutorials each store the other's flag too, so showing either one suppresses
 * the other. isShowPTZTutorialView reports whether any of six PTZ frames is visible.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.view.View;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public class LiveTutorialView {

    /**
     * the basic view of live
     *
     * @param activity the activity
     */
    public static void showBasicTutorialView(BaseActivity activity) {
        // The early return makes this overlay appear only while its stored flag is unset.
        if (TutorialViewStateStore.hasShowLiveBasic(activity)) {
            return;
        }

        TutorialView tutorialView;
        // With favorite groups on, the iv_title_next target is added as third, giving four targets
        // instead of three. Targets are passed to the builder in the order they should appear.
        if (AppConfigManager.current.isUseFavoriteGroup()) {
            tutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.btn_playback, activity, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                            new TutorialViewTarget(R.id.iv_menu, activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                            new TutorialViewTarget(R.id.iv_title_next, activity, R.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
                            new TutorialViewTarget(R.id.iv_proportion, activity, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false)).build();
        } else {
            tutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.btn_playback, activity, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                            new TutorialViewTarget(R.id.iv_menu, activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                            new TutorialViewTarget(R.id.iv_proportion, activity, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false)).build();
        }
        activity.setTutorialView(tutorialView);
        // Both flags are stored here, so a later showLiveDeviceTutorialView call returns at its
        // first check.
        TutorialViewStateStore.storeShowLiveBasicState(activity);
        TutorialViewStateStore.storeShowLiveDeviceState(activity);
    }

    /**
     * the view of device of live
     *
     * @param activity the activity
     */
    public static void showLiveDeviceTutorialView(BaseActivity activity) {
        // This flag is also set by showBasicTutorialView, so the device tutorial is skipped once
        // the basic one has run.
        if (TutorialViewStateStore.hasShowLiveDevice(activity)) {
            return;
        }
        TutorialView tutorialView;
        // Both branches repeat the basic targets and add device_list as the last one. That target
        // is the only one in this file whose final argument is true.
        if (AppConfigManager.current.isUseFavoriteGroup()) {
            tutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.btn_playback, activity, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                            new TutorialViewTarget(R.id.iv_menu, activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                            new TutorialViewTarget(R.id.iv_title_next, activity, R.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
                            new TutorialViewTarget(R.id.iv_proportion, activity, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false),
                            new TutorialViewTarget(R.id.device_list, activity, R.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true)).build();
        } else {
            tutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.btn_playback, activity, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                            new TutorialViewTarget(R.id.iv_menu, activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                            new TutorialViewTarget(R.id.iv_proportion, activity, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false),
                            new TutorialViewTarget(R.id.device_list, activity, R.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true)).build();
        }
        activity.setTutorialView(tutorialView);
        // Storing the basic flag as well means a later showBasicTutorialView call also returns
        // early.
        TutorialViewStateStore.storeShowLiveDeviceState(activity);
        TutorialViewStateStore.storeShowLiveBasicState(activity);
    }

    /**
     * the view of fish eyes of live
     *
     * @param activity the activity
     */
    public static void showFishEyesTutorialView(BaseActivity activity) {
        // The fish-eye flag is separate, and no other method in this class reads or writes it.
        if (TutorialViewStateStore.hasShowLiveFishEye(activity)) {
            return;
        }
        TutorialView tutorialView = new TutorialView.Builder(activity)
                .setViewTargets(new TutorialViewTarget(R.id.iv_fish, activity, R.string.GUIDEPAGE_FISH_INSTALLATION, 1, 60, false),
                        new TutorialViewTarget(R.id.iv_initial, activity, R.string.GUIDEPAGE_FISH_RREVIEW, 0, 60, false)).build();
        activity.setTutorialView(tutorialView);
        TutorialViewStateStore.storeShowLiveFishEye(activity);
    }

    /**
     * the view of ptz of live
     *
     * @param activity the activity
     */
    public static void showPTZTutorialView(BaseActivity activity) {
        if (TutorialViewStateStore.hasShowPTZ(activity)) {
            return;
        }

        // When only PTZ adjust is configured, the flag is stored without showing anything. Later
        // calls then return at the first check, even if that setting changes afterwards.
        if (AppConfigManager.current.isOnlyShowPtzAdjust()) {
            TutorialViewStateStore.storeShowPTZ(activity);
            return;
        }

        // The builder is given no targets here, so they are set afterwards on the built instance
        // by one of the two branches below.
        TutorialView tutorialView = new TutorialView.Builder(activity).build();
        // This branch leaves out the automatic-calibration target, giving six targets against
        // seven in the other branch.
        if (AppConfigManager.isEneoInsightMobileApp()) {
            tutorialView.setViewTargets(
                    new TutorialViewTarget(R.id.iv_direct, activity, R.string.GUIDEPAGE_PTZ_CONTROL, 0, 40, false),
                    new TutorialViewTarget(R.id.iv_auto_focus, activity, R.string.HELP_LIVE_FIFTH_SEVEN, 1, 40, false),
                    new TutorialViewTarget(R.id.iv_cruise, activity, R.string.GUIDEPAGE_PTZ_CURISE, 1, 40, false),
                    new TutorialViewTarget(R.id.iv_preset, activity, R.string.GUIDEPAGE_PTZ_PRESET_POINT, 0, 60, false),
                    new TutorialViewTarget(R.id.iv_adjustment, activity, R.string.GUIDEPAGE_PTZ_ADJUST, 1, 60, false),
                    new TutorialViewTarget(R.id.iv_speedup, activity, R.string.GUIDEPAGE_PTZ_SPEED, 0, 40, false)
            );
        } else {
            tutorialView.setViewTargets(
                    new TutorialViewTarget(R.id.iv_direct, activity, R.string.GUIDEPAGE_PTZ_CONTROL, 0, 40, false),
                    new TutorialViewTarget(R.id.iv_auto_focus, activity, R.string.HELP_LIVE_FIFTH_SEVEN, 1, 40, false),
                    new TutorialViewTarget(R.id.iv_automatic_calibration, activity, R.string.IDS_AUTO_CALIBRATION, 1, 40, false),
                    new TutorialViewTarget(R.id.iv_cruise, activity, R.string.GUIDEPAGE_PTZ_CURISE, 1, 40, false),
                    new TutorialViewTarget(R.id.iv_preset, activity, R.string.GUIDEPAGE_PTZ_PRESET_POINT, 0, 60, false),
                    new TutorialViewTarget(R.id.iv_adjustment, activity, R.string.GUIDEPAGE_PTZ_ADJUST, 1, 60, false),
                    new TutorialViewTarget(R.id.iv_speedup, activity, R.string.GUIDEPAGE_PTZ_SPEED, 0, 40, false)
            );
        }
        activity.setTutorialView(tutorialView);
        // The flag is stored only after the overlay has been handed to the activity.
        TutorialViewStateStore.storeShowPTZ(activity);
    }


    /**
     * to check whether any of the ptz buttons is visible
     *
     * @return true if a button is visible else false
     */
    public static boolean isShowPTZTutorialView(BaseActivity activity) {
        // All six frames must exist in the activity's current layout. A missing one gives null
        // here, and the visibility check below then throws.
        FrameLayout flDirect = activity.findViewById(R.id.fl_direct);
        FrameLayout flAutoFocus = activity.findViewById(R.id.fl_auto_focus);
        FrameLayout flCruise = activity.findViewById(R.id.fl_cruise);
        FrameLayout flPreset = activity.findViewById(R.id.fl_preset);
        FrameLayout flAdjustment = activity.findViewById(R.id.fl_adjustment);
        FrameLayout flSpeedup = activity.findViewById(R.id.fl_speedup);

        // Returns true as soon as any one frame is VISIBLE. INVISIBLE and GONE both count as not
        // shown.
        return flDirect.getVisibility() == View.VISIBLE || flAutoFocus.getVisibility() == View.VISIBLE
                || flCruise.getVisibility() == View.VISIBLE || flPreset.getVisibility() == View.VISIBLE
                || flAdjustment.getVisibility() == View.VISIBLE || flSpeedup.getVisibility() == View.VISIBLE;
    }

}
