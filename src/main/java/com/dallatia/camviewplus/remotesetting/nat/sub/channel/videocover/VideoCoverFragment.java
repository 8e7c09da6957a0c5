/*
 * The rows come from the view model as live data. Each new list is handed to the adapter and then
 * observed row by row: spinner and switch changes go back to the view model keyed by label, and
 * clicks on skip rows open either the copy page or the zone editor. Both child pages answer
 * through onActivityResult. The copy page's channels go to copyChannelParams, and the editor's
 * returned bean replaces the view model's channelsBean. Back goes through onBackForward, which
 * asks whether to save when the view model reports changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.FragmentVideoCoverBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * A channel's privacy mask (video cover): the channel, the mask switch, its zones (drawn on
 * VideoCoverSetActivity) and copying to other channels. The view model knows the rows by their
 * label; the device gets the changes on save.
 */
public class VideoCoverFragment extends BaseRemoteSettingFragment<FragmentVideoCoverBinding, VideoCoverViewModel> implements FragmentBackListener {

    /**
     * Created empty in initListener; only the list observer fills it.
     */
    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "VideoCoverFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_cover;
    }

    @Override
    public VideoCoverViewModel getViewModel() {
        return getFragmentViewModel(VideoCoverViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a BaseActivity; once registered here, it hands Back key presses to this
        // fragment.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the registration so the host stops calling back into a detached fragment.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.REMOTESETTING_VIDEO_COVER);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes null data because the rows arrive only through getVideoCoverItemList. The view
        // lifecycle owner makes row observers stop when the view goes.
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.loadData(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveVideoCoverData());
        // Runs after the adapter exists, because the list observer writes into the adapter at once
        // if the live data already holds a value.
        addObserver();
    }


    @Override
    public void onBackForward() {
        // With unsaved changes, the dialog either saves (the page stays open here) or finishes
        // without saving. With no changes the page just closes.
        if (mViewModel.checkDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveVideoCoverData();
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }

    /**
     * Request codes that tell the two child pages' results apart in onActivityResult.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VIDEO_COVER = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.copyChannelParams(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH), data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
        } else if (requestCode == REQ_CODE_VIDEO_COVER && resultCode == Activity.RESULT_OK && data != null) {
            // The edited zones replace the bean outright; the device gets them only on save.
            mViewModel.channelsBean = (VideoCoverChannelsBean) data.getSerializableExtra(VideoCoverSetActivity.KEY_RESULT);
        }
    }

    private void addObserver() {
        // If no channel supports the mask, the page shows a toast and closes.
        mViewModel.getNoChannelSupportChannelVideoCoverSet().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getVideoCoverItemList().observe(getViewLifecycleOwner(), items -> {
            // Hands the adapter a copy, so changes the adapter makes to its list don't touch the
            // view model's list.
            adapter.setNewData(new ArrayList<>(items));
            observeItems(items);
        });
    }

    /**
     * A row's live data hands its current value to a new observer; only a changed value goes on
     * to the view model, which rebuilds the rows after some changes.
     */
    private void observeItems(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            if (entity instanceof SpinnerItem) {
                SpinnerItem item = (SpinnerItem) entity;
                // A one-element array lets the lambda update the last seen position. It starts at
                // the current value, so the replay that comes with observe is ignored. Example:
                // position 2 is held when observing starts, so the first callback gets 2, which
                // equals last[0], and nothing is sent; the user then picks 0, and
                // setNewData(label, 0, items[0]) is called.
                Object[] last = {item.getCheckedPosition().getValue()};
                item.getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                    // Drops null, negative and past-end positions so get(position) cannot throw.
                    if (!Objects.equals(position, last[0]) && position != null && position >= 0 && position < item.getItems().size()) {
                        last[0] = position;
                        mViewModel.setNewData(item.getLabelText(), position, item.getItems().get(position));
                    }
                });
            } else if (entity instanceof SwitchItem) {
                SwitchItem item = (SwitchItem) entity;
                Object[] last = {item.getLabelValue().getValue()};
                item.getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                    if (!Objects.equals(checked, last[0]) && checked != null) {
                        last[0] = checked;
                        // Switches always send position 0, with the Boolean itself as the value.
                        mViewModel.setNewData(item.getLabelText(), 0, checked);
                    }
                });
            } else if (entity instanceof SkipItem) {
                ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), skipItem -> {
                    // Rows are told apart by their localized title, so these strings must match
                    // the titles used when the rows were built.
                    if (getString(R.string.IDS_COPY).equals(skipItem.getLabelText())) {
                        Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
                        intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, mViewModel.getCurChannel());
                        intent.putExtra(ParameterCopyActivity.KEY_CHS, mViewModel.getCopyEnableChannel());
                        startActivityForResult(intent, REQ_CODE_COPY);
                    } else if (getString(R.string.REMOTESETTING_VIDEO_COVER).equals(skipItem.getLabelText())) {
                        Bundle bundle = new Bundle();
                        // These keys are the ones the zone editor's helper reads from the bundle;
                        // the names on both sides must match.
                        bundle.putLong("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                        bundle.putString("Channel", mViewModel.getCurChannel());
                        bundle.putSerializable("VideoCoverChannelsRangeBean", mViewModel.rangeBean);
                        // The current bean goes out here, and the edited one comes back under
                        // VideoCoverSetActivity.KEY_RESULT.
                        bundle.putSerializable("VideoCoverChannelsBean", mViewModel.channelsBean);
                        Intent intent = new Intent(getActivity(), VideoCoverSetActivity.class);
                        intent.putExtra(VideoCoverSetActivity.KEY_DATA, bundle);
                        startActivityForResult(intent, REQ_CODE_VIDEO_COVER);
                    }
                });
            }
        }
    }
}
