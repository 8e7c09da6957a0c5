package com.dallatia.camviewplus.utils;

import android.widget.FrameLayout;

/**
 * Implemented by screens that own a snapshot FrameLayout and can attach or detach it when asked.
 */
public interface SnapShotLayoutHost {

    FrameLayout getSnapShotLayout();

    void addSnapShotLayout();

    void removeSnapShotLayout();
}
