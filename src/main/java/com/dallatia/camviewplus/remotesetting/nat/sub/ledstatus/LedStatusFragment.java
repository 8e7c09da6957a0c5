/*
 * Shows a switch for each channel's status LED and saves them on request. The view model posts the
 * switch items; each item's value is observed and fed back with its label. Back is routed here
 * through the host activity, and unsaved changes lead to a save-or-discard dialog. A query failure
 * offers retry or exit, and the page closes when the view model posts finishPage.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.FragmentLedStatusBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * The status-LED page: a switch per channel; save sends them, back with unsaved changes asks
 * whether to save.
 */
public class LedStatusFragment extends BaseRemoteSettingFragment<FragmentLedStatusBinding, LedStatusViewModel> implements FragmentBackListener {

    private static final String TAG = "LedStatusFragment";
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_led_status;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public LedStatusViewModel getViewModel() {
        // Fetched through the base class's getFragmentViewModel helper.
        return getFragmentViewModel(LedStatusViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Registers with the host so its back press comes to onBackForward; the context must be a
        // BaseActivity.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        ((BaseActivity) requireActivity()).setFragmentBackListener(null);
        super.onDetach();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        mDataBinding.ledStatusList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; the items observer fills it.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.ledStatusList.setAdapter(mAdapter);
        // Every new list adds observers to its items, all tied to the view's lifecycle.
        mViewModel.getItems().observe(getViewLifecycleOwner(), list -> {
            mAdapter.setNewData(list);
            for (MultiItemEntity entity : list) {
                // Every item must be a SwitchItem; another item type here throws
                // ClassCastException.
                SwitchItem item = (SwitchItem) entity;
                // The label text identifies the LED; a null value counts as off. LiveData also
                // delivers an item's current value once the observer is active, so setLedStatus
                // runs for it then too.
                item.getLabelValue().observe(getViewLifecycleOwner(), on -> mViewModel.setLedStatus(item.getLabelText(), Boolean.TRUE.equals(on)));
            }
        });
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), failed -> {
            // Only a true value opens the retry-or-exit dialog.
            if (Boolean.TRUE.equals(failed)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryData();
                    }
                });
            }
        });
        mViewModel.getFinishPage().observe(getViewLifecycleOwner(), finish -> {
            if (Boolean.TRUE.equals(finish)) {
                requireActivity().finish();
            }
        });
        // Every save result goes to ErrorMessageUtils, which decides what message to show.
        mViewModel.getResult().observe(getViewLifecycleOwner(), response -> ErrorMessageUtils.showError(requireActivity(), response));
    }

    @Override
    public void initListener() {
        // The toolbar back follows the same path as the system back key.
        mDataBinding.backIcon.setOnClickListener(v -> onBackForward());
        mDataBinding.refreshIcon.setOnClickListener(v -> mViewModel.queryData());
        // Passes false on this path; the back dialog passes true.
        mDataBinding.saveIcon.setOnClickListener(v -> mViewModel.saveData(false));
    }

    @Override
    public void onBackForward() {
        // With nothing changed, the page closes without asking.
        if (!mViewModel.checkDataChanged()) {
            requireActivity().finish();
            return;
        }
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // The page is not closed here; it closes when the view model posts true on
                // finishPage.
                mViewModel.saveData(true);
            }

            @Override
            public void onUnSave() {
                // Discarding closes the page and leaves the device unchanged.
                requireActivity().finish();
            }
        });
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }
}
