/*
 * Frame layout that inflates the split picker layout into itself and binds it to its own
 * SplitViewModel. Callers push the current split with setSplitType, switch item visibility for the
 * orientation with setLand, and fade the inflated content in or out. Picks are handled by the view
 * model.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;

/**
 * The split picker over the live video: one choice a split (1, 4, 6, 8, 9, 16 windows); the split
 * shown now is marked selected and a tapped one is picked (its binding, through SplitViewModel).
 */
public class SplitView extends FrameLayout {

    private final LayoutSplitBinding binding;
    private final SplitViewModel viewModel = new SplitViewModel();

    public SplitView(Context context) {
        super(context);
        // Attached to this view (the true argument), so the layout's root sits inside this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_split, this, true);
        binding.setViewmodel(viewModel);
    }

    public void setSplitType(int splitType) {
        // Marks the current split without posting an event; only a pick made through the view
        // model posts one.
        viewModel.splitType.set(splitType);
    }

    /**
     * Landscape shows the choices in a column at the side, portrait in rows below the video.
     */
    public void setLand(boolean land) {
        // Items 13 and 14 show only in portrait, and item 15 only in landscape.
        binding.splitItem13.setVisibility(land ? View.GONE : View.VISIBLE);
        binding.splitItem14.setVisibility(land ? View.GONE : View.VISIBLE);
        binding.splitItem15.setVisibility(land ? View.VISIBLE : View.GONE);
    }

    /**
     * The choices fade while the live page slides this view itself in or out, so the fades run on
     * the content: an animation started on this view would take the place of the page's slide,
     * whose end closes the panel.
     */
    public void fadeInAnim() {
        binding.getRoot().startAnimation(alpha(0f, 1f));
    }

    public void fadeOutAnim() {
        binding.getRoot().startAnimation(alpha(1f, 0f));
    }

    private static Animation alpha(float from, float to) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        // Both fades last 200 ms.
        animation.setDuration(200);
        return animation;
    }
}
