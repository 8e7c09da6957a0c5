/*
 * Static helpers that build a tutorial overlay, hand it to the activity and record it as shown, so
 * each overlay appears only once. The device-list overlay also includes the add-button target, and
 * it stores both flags, so the empty-list overlay is not shown after it.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * The one-time tutorial overlays of the device list, marked as shown in TutorialViewStateStore:
 * the add button while the list is empty, then the buttons of a device row once there is one.
 */
public class DeviceTutorialView {

    /** The empty list: where to add a device. */
    public static void showServerListTutorialView(BaseActivity activity) {
        // Checked first, so once the state has been stored, further calls do nothing.
        if (TutorialViewStateStore.hasShowServerList(activity)) {
            return;
        }
        TutorialView tutorialView = new TutorialView.Builder(activity)
                .setViewTargets(new TutorialViewTarget(R.id.iv_title_menu, activity, R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE, 1, 40, false)).build();
        activity.setTutorialView(tutorialView);
        // Stored as soon as the view is handed over, before the user has seen or closed it.
        TutorialViewStateStore.storeShowServerListState(activity);
    }

    /**
     * A list with devices: the first row's play and edit buttons (firstRow is that row; the targets
     * are found by id, and the first row holds the first of each).
     */
    public static void showDeviceListTutorialView(BaseActivity activity, View firstRow) {
        // Without a row there is nothing to point at, so nothing is stored and a later call can
        // still show the overlay.
        if (TutorialViewStateStore.hasShowDeviceList(activity) || firstRow == null) {
            return;
        }
        TutorialView tutorialView = new TutorialView.Builder(activity)
                .setViewTargets(new TutorialViewTarget(R.id.iv_title_menu, activity, R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE, 1, 40, false),
                        new TutorialViewTarget(R.id.play_icon, activity, R.string.GUIDEPAGE_DEVICELIST_PLAY, 0, 40, false),
                        new TutorialViewTarget(R.id.edit_icon, activity, R.string.GUIDEPAGE_DEVICELIST_EDIT, 1, 40, false)).build();
        activity.setTutorialView(tutorialView);
        TutorialViewStateStore.storeShowDeviceListState(activity);
        // Also marks the empty-list overlay as shown, since this overlay already points at the add
        // button.
        TutorialViewStateStore.storeShowServerListState(activity);
    }
}
