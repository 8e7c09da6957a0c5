/*
 * Shows the playback screen's tutorial at most once. It reads the stored flag, builds a
 * TutorialView over the device list, calendar and record-type buttons, hands the view to the
 * activity, and then sets the flag.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * The one-time tutorial overlay of the playback screen (device list, calendar and record-type
 * buttons), marked as shown in TutorialViewStateStore.
 */
public class RemotePlayBackTutorialView {

    public static void showBasicTutorialView(BaseActivity activity) {
        // Returns early once the flag is set, so later calls show nothing.
        if (TutorialViewStateStore.hasShowPlaybackBasic(activity)) {
            return;
        }
        // Each target puts its text below the button (1 is TEXT_BELOW), 40 dp away, inside a
        // circular hole since the last argument is false.
        TutorialView tutorialView = new TutorialView.Builder(activity)
                .setViewTargets(new TutorialViewTarget(R.id.dev_list_button, activity, R.string.GUIDEPAGE_PLAYBACK_DEVICE_LIST_BUTTON, 1, 40, false),
                        new TutorialViewTarget(R.id.calendar_button, activity, R.string.GUIDEPAGE_PLAYBACK_CALENDAR_BUTTON, 1, 40, false),
                        new TutorialViewTarget(R.id.record_type_button, activity, R.string.GUIDEPAGE_PLAYBACK_RECORD_TYPE_BUTTON, 1, 40, false)).build();
        activity.setTutorialView(tutorialView);
        // The flag is stored as soon as the overlay is handed to the activity, not when the user
        // has stepped through it.
        TutorialViewStateStore.storeShowPlaybackBasicState(activity);
    }
}
