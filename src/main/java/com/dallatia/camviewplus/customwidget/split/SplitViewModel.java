/*
 * Holds the observable split count, starting at 1. On a pick it updates the count and posts the
 * event.
 */
package com.dallatia.camviewplus.customwidget.split;

import androidx.databinding.ObservableInt;

import org.greenrobot.eventbus.EventBus;

/**
 * The split picker's state: the split shown now, and the pick, which goes out on the EventBus as
 * a LiveSplitViewModelEvent whose type is the chosen number of windows.
 */
public class SplitViewModel {

    public final ObservableInt splitType = new ObservableInt(1);

    public void onSplit(int split) {
        splitType.set(split);
        // Posted on the default EventBus with the count as the event type and no payload.
        EventBus.getDefault().post(new LiveSplitViewModelEvent(split));
    }
}
