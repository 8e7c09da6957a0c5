package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

/**
 * The fish-eye tool panel (install mode, display mode, auto cruise) that live view and playback
 * slide in over the video; its buttons are bound to the FishEyeViewModel it is made with.
 */
public class FishEyeView extends FrameLayout {

    private final FishEyeViewBinding mBinding;

    public FishEyeView(Context context, FishEyeViewModel viewModel) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fish_eye_view, this, true);
        mBinding.setViewModel(viewModel);
    }

    /** Stops listening to the bus (the live screen calls it when the panel goes away). */
    public void unRegisterEvent() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
