/*
 * A live video view that builds its own remote-setting view model and returns it from
 * getVideoViewModel, so callers asking the base type for its model get this one.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dallatia.camviewplus.live.LiveVideoView;

/**
 * The video view of a settings page: a live video view whose preview is driven by a
 * {@link RemoteSettingVideoViewViewModel}.
 */
public class RemoteSettingVideoView extends LiveVideoView {

    private final RemoteSettingVideoViewViewModel videoViewModel;

    public RemoteSettingVideoView(Context context) {
        // The one-argument constructor routes through the attribute constructor, so the model is
        // always built.
        this(context, null);
    }

    public RemoteSettingVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoViewModel = new RemoteSettingVideoViewViewModel(context, this);
    }

    @Override
    public RemoteSettingVideoViewViewModel getVideoViewModel() {
        return videoViewModel;
    }
}
