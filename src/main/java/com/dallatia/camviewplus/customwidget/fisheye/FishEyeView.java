/*
 * Inflates fish_eye_view into itself with data binding and registers with the default EventBus
 * when it is constructed. Live and playback events both go to open, which acts only for type 2 and
 * only while this panel is attached. Nothing shown here undoes the registration except
 * unRegisterEvent, so an owner that discards the view must call it.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fish-eye tool panel (install mode, display mode, auto cruise) that live view and playback
 * slide in over the video; its buttons are bound to the FishEyeViewModel it is made with. When
 * its screen has slid it in (event type 2), the fisheye view of the window is opened.
 */
public class FishEyeView extends FrameLayout {

    private final FishEyeViewBinding mBinding;
    private final FishEyeViewModel mViewModel;

    public FishEyeView(Context context, FishEyeViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        // Passing this as the parent with attachToParent set to true adds the inflated layout as
        // this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fish_eye_view, this, true);
        mBinding.setViewModel(viewModel);
        // Because registration happens at construction, events can arrive before the view is
        // attached; open's attached check ignores them until it is.
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whatever thread posted the event, so the view can
     * be queried and openFish called from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFishEyeViewModelEvent event) {
        open(event.getEventType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaybackFishEyeViewModelEvent event) {
        open(event.getEventType());
    }

    /** Only the panel on screen answers: live and playback each have one. */
    private void open(int eventType) {
        if (eventType == 2 && isAttachedToWindow()) {
            mViewModel.openFish();
        }
    }

    /** Stops listening to the bus (the live screen calls it when the panel goes away). */
    public void unRegisterEvent() {
        // The check lets this method be called more than once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
