/*
 * Inflates the set_all_stream layout into this frame and gives the binding its view model, so the
 * picker's content and clicks come from data binding against that model.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.SetAllStreamBinding;

/**
 * The "stream for all windows" picker (main, sub, mobile), bound to its SetAllStreamTypeViewModel.
 */
public class SetAllStreamTypeView extends FrameLayout {

    public SetAllStreamTypeView(Context context, SetAllStreamTypeViewModel viewModel) {
        super(context);
        // Passing this with attach set to true makes the frame the layout's parent; the binding is
        // not kept.
        SetAllStreamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.set_all_stream, this, true);
        binding.setViewmodel(viewModel);
    }
}
