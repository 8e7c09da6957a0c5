/*
 * Callbacks the playback grid sends out for window selection, single taps, split changes and page
 * changes.
 */
package com.dallatia.camviewplus.playback;

public interface PlaybackEventListener {
    void selectedView(RemotePlaybackVideoViewViewModel viewModel);
    void onSingleTap();
    void onSplitChanged(boolean single);
    void pageIndexChanged(int oldPageIndex, int pageIndex);
}
