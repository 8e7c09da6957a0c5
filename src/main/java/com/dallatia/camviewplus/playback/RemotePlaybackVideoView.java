/*
 * A RelativeLayout holding one playback window: the binding for its inner layout, its own view
 * model, and the surface a player draws into. Other code sets and reads the surface; this view
 * only stores it.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBinding;

/**
 * One playback window of the grid: it inflates the playback video layout into itself and builds
 * its own RemotePlaybackVideoViewViewModel, which puts the video surface in while it plays.
 */
public class RemotePlaybackVideoView extends RelativeLayout {

    RemoteplaybackvideoviewerBinding mBindingView;

    private final RemotePlaybackVideoViewViewModel mVideoViewModel;

    /**
     * Null until setSurfaceView is called.
     */
    private RSSurfaceView surfaceView;

    public RemotePlaybackVideoView(Context context) {
        super(context);
        // With attachToRoot set to true, the inflated layout becomes this view's child. The
        // binding is kept in mBindingView for the view model and other callers.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remoteplaybackvideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // Built last, after the layout and background exist, so the view model receives a fully
        // set-up view.
        mVideoViewModel = new RemotePlaybackVideoViewViewModel(context, this);
    }

    public RSSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(RSSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }
}
