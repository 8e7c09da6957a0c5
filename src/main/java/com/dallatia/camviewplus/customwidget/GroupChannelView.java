/*
 * Builds the favourites panel from a data-binding layout. The constructor wires the group list to
 * an adapter fed from GroupRepository, and wires the bottom row to a name dialog whose confirm
 * inserts a group and reloads the list. As a VideoViewSelectionListener, the panel writes the
 * selected window's channel name into selectChannelText. setChannelStatusVisible switches that
 * text together with the status row.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.LiveChannelGroupBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.VideoViewSelectionListener;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * The favourites panel of the Live page: the add-group row, the groups (a tap plays a group's
 * channels) and, for the selected window's channel, its name, shown while the channel-status row
 * is visible.
 */
public class GroupChannelView extends FrameLayout implements VideoViewSelectionListener {

    private final LiveChannelGroupBinding binding;
    private final LiveGroupChannelRecyclerAdapter adapter;
    /**
     * The adapter keeps the model passed to the constructor; setLiveViewModel changes only this
     * field.
     */
    private LiveViewModel liveViewModel;

    public GroupChannelView(Context context, LiveViewModel liveViewModel) {
        super(context);
        this.liveViewModel = liveViewModel;
        // attachToParent true adds the inflated layout to this FrameLayout.
        binding = LiveChannelGroupBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new LiveGroupChannelRecyclerAdapter(context, liveViewModel);
        binding.channelGroupList.setLayoutManager(new LinearLayoutManager(context));
        binding.channelGroupList.setAdapter(adapter);
        binding.bottomLayout.getRoot().setOnClickListener(v -> showNewGroupDialog());
        // Loads the saved groups at once, so the list is filled before any group is added.
        refreshGroupChannels();
    }

    /** Asks for a name; a name given becomes a new, empty group (an empty one is refused). */
    private void showNewGroupDialog() {
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(getContext());
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, (dialog, which) -> {
                    String input = builder.getEditText().getText().toString();
                    // Only the empty string is refused; a name made of spaces is accepted as
                    // typed.
                    if ("".equals(input)) {
                        ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                    } else {
                        GroupModel model = new GroupModel();
                        model.setGroupName(input);
                        // The group starts with no channels, and the list is reloaded from the
                        // repository so it shows the new row.
                        GroupRepository.INSTANCE.insertGroup(new RSGroup(model));
                        refreshGroupChannels();
                    }
                    // The dialog closes in both cases, so after an empty name the user must tap
                    // the add row again.
                    dialog.dismiss();
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        this.liveViewModel = liveViewModel;
        if (liveViewModel != null) {
            // Shows at once the channel of the window already selected in the new model, instead
            // of waiting for the next selection.
            videoViewSelected(liveViewModel.selectedVideoView.get());
        }
    }

    public void refreshGroupChannels() {
        adapter.setNewData(GroupRepository.INSTANCE.getList());
    }

    public void setChannelStatusVisible(boolean visible) {
        // The name follows the status row, so hiding the row also hides the name.
        binding.channelStatusLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.selectChannelText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel viewModel) {
        // A null model, or a window without a channel, clears the name to an empty text.
        RSChannel channel = viewModel == null ? null : viewModel.getRsChannel();
        binding.selectChannelText.setText(channel == null ? "" : channel.getModel().getChannelName());
    }
}
