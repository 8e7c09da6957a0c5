/*
 * Events the live grid adapter sends to its host: cell selection, page changes, split toggles,
 * single taps and touch gating.
 */
package com.dallatia.camviewplus.live;

import androidx.annotation.NonNull;

public interface LiveGridCallback {

    void selectedView(@NonNull LiveVideoViewViewModel viewModel);

    /**
     * The adapter passes the new page index first and the total page count second.
     */
    void pageIndexChanged(int oldIndex, int newIndex);

    void onSplitChanged(boolean isFull, boolean isUserAction);

    boolean canDispatchTouchEvent();

    void onSingleTap();
}
