/*
 * A custom RelativeLayout that hosts one live video cell. It inflates the livevideoviewer layout
 * into itself, binds a LiveVideoViewViewModel built with this view, and hands the model the
 * proportion button.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;

public class LiveVideoView extends RelativeLayout{

    LivevideoviewerBinding mBindingView;

    private LiveVideoViewViewModel mVideoViewModel;

    RSSurfaceView openGLSurfaceView;

    public LiveVideoView(Context context) {
        // Delegates with null attributes, so views created in code get the same setup.
        this(context, null);
    }

    public LiveVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        mVideoViewModel = new LiveVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
        mVideoViewModel.setSleepIv(mBindingView.proportionButton);
    }

    /**
     * Touch dispatch and measuring behave exactly as they do in RelativeLayout.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RSSurfaceView getOpenGLSurfaceView() {
        // Null until setOpenGLSurfaceView is called; the constructor never assigns it.
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(RSSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }

    public LiveVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

}
