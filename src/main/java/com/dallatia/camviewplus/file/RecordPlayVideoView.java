/*
 * A RelativeLayout that hosts a recorded-file playback surface. It inflates its layout and creates
 * its own view model, which is bound to that layout. The view model adds and removes the
 * RSSurfaceView through setSurfaceView and getSurfaceView. When the width is exact and the height
 * is free, onMeasure derives the height from the width.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBinding;

public class RecordPlayVideoView extends RelativeLayout {
    /**
     * One view model per view, created in the constructor and exposed so the activity can pass it
     * to FileModule.
     */
    private final RecordPlayVideoViewViewModel mVideoViewModel;
    /**
     * Null until the view model adds a surface, and null again after it stops playback.
     */
    private RSSurfaceView surfaceView;
    RecordPlayVideoviewerBinding mBindingView;

    public RecordPlayVideoView(Context context) {
        this(context, null);
    }

    public RecordPlayVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_play_videoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        mVideoViewModel = new RecordPlayVideoViewViewModel(this);
        mBindingView.setViewModel(mVideoViewModel);
    }

    public RSSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public RecordPlayVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // with a fixed width and a free height, derive the height from the width
        if(heightMode != MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY ){
            // The height is the width divided by 1.5555, truncated; for example, a width of 1080
            // gives a height of 694.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width/1.5555), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSurfaceView(RSSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
