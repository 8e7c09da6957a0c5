/*
 * A FrameLayout video tile that inflates a data-bound overlay layout and owns a
 * FaceVideoViewerViewModel. It borrows a rendering surface from GLSurfaceViewPool and returns it
 * there, so addSurfaceView and removeSurfaceView are meant to be paired. While the tile is
 * selected, it passes its measured size and window position to the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBinding;

public class FaceVideoViewer extends FrameLayout {
    /**
     * Surface taken from GLSurfaceViewPool; null until addSurfaceView runs and again after
     * removeSurfaceView.
     */
    private RSSurfaceView surfaceView;
    private LayoutFacevideoviewerBinding mViewBinding;
    private FaceVideoViewerViewModel viewerViewModel;

    public FaceVideoViewer(@NonNull Context context) {
        this(context, null);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views direct children of this
        // FrameLayout.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        viewerViewModel = new FaceVideoViewerViewModel(context, this);
        mViewBinding.setViewModel(viewerViewModel);
    }

    public void addSurfaceView() {
        surfaceView = GLSurfaceViewPool.obtain(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Index 0 places the surface beneath the inflated layout views, so those views draw over
        // the video.
        addView(surfaceView, 0, layoutParams);
    }

    public RSSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public FaceVideoViewerViewModel getViewerViewModel() {
        return viewerViewModel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a selected viewer reports, after each measure pass, its measured size and window
        // position (location[0] is x, location[1] is y).
        if (isSelected() && viewerViewModel != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            viewerViewModel.setLocation(getMeasuredWidth(), getMeasuredHeight(), location);
        }
    }

    /**
     * Detaches the surface and returns it to the pool; clearing the field makes a repeat call do
     * nothing and stops getSurfaceView from handing out a recycled view.
     */
    public void removeSurfaceView() {
        if (surfaceView != null) {
            removeView(surfaceView);
            GLSurfaceViewPool.recycle(surfaceView);
            surfaceView = null;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing the selection state to the view model keeps it in step with the isSelected()
        // check that onMeasure uses.
        viewerViewModel.setSelected(selected);
    }
}
