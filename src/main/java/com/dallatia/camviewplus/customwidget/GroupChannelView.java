package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.databinding.LiveChannelGroupBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.VideoViewSelectionListener;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * The favourites panel of the Live page: the groups (a tap plays a group's channels) and, for the
 * selected window's channel, its name, shown while the channel-status row is visible.
 */
public class GroupChannelView extends FrameLayout implements VideoViewSelectionListener {

    private final LiveChannelGroupBinding binding;
    private final LiveGroupChannelRecyclerAdapter adapter;
    private LiveViewModel liveViewModel;

    public GroupChannelView(Context context, LiveViewModel liveViewModel) {
        super(context);
        this.liveViewModel = liveViewModel;
        binding = LiveChannelGroupBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new LiveGroupChannelRecyclerAdapter(context, liveViewModel);
        binding.channelGroupList.setLayoutManager(new LinearLayoutManager(context));
        binding.channelGroupList.setAdapter(adapter);
        refreshGroupChannels();
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        this.liveViewModel = liveViewModel;
        if (liveViewModel != null) {
            videoViewSelected(liveViewModel.selectedVideoView.get());
        }
    }

    public void refreshGroupChannels() {
        adapter.setNewData(GroupRepository.INSTANCE.getList());
    }

    public void setChannelStatusVisible(boolean visible) {
        binding.channelStatusLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.selectChannelText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel viewModel) {
        RSChannel channel = viewModel == null ? null : viewModel.getRsChannel();
        binding.selectChannelText.setText(channel == null ? "" : channel.getModel().getChannelName());
    }
}
