/*
 * Adds no behaviour of its own: it passes the context and the view to the live preview view model,
 * which does the playing.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveVideoView;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

/**
 * The preview of one channel on a settings page (region, privacy mask and polygon editors): the
 * live preview's view model (setRsChannel, startPlay, stopPlay) on the settings page's video view.
 */
public class RemoteSettingVideoViewViewModel extends LiveVideoViewViewModel {

    public RemoteSettingVideoViewViewModel(Context context, LiveVideoView videoView) {
        super(context, videoView);
    }
}
