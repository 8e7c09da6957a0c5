package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;

/**
 * The split picker over the live video: one item a split (1, 4, 6, 8, 9, 16 windows); the split
 * shown now is marked selected.
 */
public class SplitView extends FrameLayout {

    private static final int[] SPLITS = {1, 4, 6, 8, 9, 16};

    private final LayoutSplitBinding binding;
    private final SplitViewModel viewModel = new SplitViewModel();
    private final LinearLayout[] items;

    public SplitView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_split, this, true);
        binding.setViewmodel(viewModel);
        items = new LinearLayout[]{binding.splitItem1, binding.splitItem2, binding.splitItem3,
                binding.splitItem4, binding.splitItem5, binding.splitItem6};
        for (int i = 0; i < items.length; i++) {
            final int split = SPLITS[i];
            items[i].setOnClickListener(v -> viewModel.onSplit(split));
        }
    }

    public void setSplitType(int splitType) {
        viewModel.splitType.set(splitType);
        for (int i = 0; i < items.length; i++) {
            items[i].setSelected(SPLITS[i] == splitType);
        }
    }

    /**
     * Landscape shows the items in one column at the side, portrait in rows below the video.
     */
    public void setLand(boolean land) {
        View root = binding.getRoot();
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setOrientation(land ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
    }

    public void fadeInAnim() {
        startAnimation(alpha(0f, 1f));
    }

    public void fadeOutAnim() {
        startAnimation(alpha(1f, 0f));
    }

    private static Animation alpha(float from, float to) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(200);
        return animation;
    }
}
