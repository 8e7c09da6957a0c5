/*
 * Events go out through a SingleLiveEvent, so each one reaches the observing screen once and is
 * not replayed after the screen is recreated.
 */
package com.dallatia.camviewplus.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * A view model that talks to its screen through one-off {@link ViewEvent}s
 * (see BaseLifecycleFragment#showView).
 */
public class LifecycleViewModel extends ViewModel implements LifecycleObserver {

    protected final SingleLiveEvent<ViewEvent> viewEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ViewEvent> getViewEvent() {
        return viewEvent;
    }

    public void setViewEvent(ViewEvent event) {
        // Goes through SingleLiveEvent.setValue, which is marked @MainThread.
        viewEvent.setValue(event);
    }
}
