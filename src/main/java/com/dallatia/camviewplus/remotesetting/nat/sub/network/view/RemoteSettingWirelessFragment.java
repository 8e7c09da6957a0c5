/*
 * Shows the wireless settings as a RecyclerView list from RemoteSettingWirelessViewModel and sends
 * each edited value back to it. initListener builds the adapter, then subscribes to the view
 * model's LiveData, then wires the toolbar. Tips-item error texts drive mViewModel.busyFlag
 * through setSaveEnable. When the view model reports a successful scan, the Wi-Fi list activity
 * opens, and the SSID it returns goes to setNewSsid. Back navigation finishes the activity
 * directly, or prompts to save first when checkDataChanged reports edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentWirelessBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWifiListActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWirelessActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class RemoteSettingWirelessFragment extends BaseRemoteSettingFragment<FragmentWirelessBinding, RemoteSettingWirelessViewModel> implements FragmentBackListener {
    private static final String TAG = "RemoteSettingWirelessFragment";

    /**
     * Host activity, cast and registered as back listener in onAttach and cleared in onDetach.
     */
    private RemoteSettingWirelessActivity mWirelessActivity;

    /**
     * Created in initView before bindData, whose observers and setSaveEnable use it.
     */
    private RemoteSettingMultiAdapter mWirelessAdapter;

    /**
     * Request code matched in onActivityResult to recognize the Wi-Fi list's reply.
     */
    private static final int REQUEST_GET_WIFI = 1;

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wireless;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingWirelessViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingWirelessViewModel.class);
    }

    @Override
    public void initListener() {
        // initView must precede bindData, since the list observer writes to mWirelessAdapter.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backButton);
    }

    public void initView() {
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        // Seeded with the view model's current list; later emissions replace it through
        // setNewData.
        mWirelessAdapter = new RemoteSettingMultiAdapter(mViewModel.getItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mWirelessAdapter);
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void bindData() {

        // The failure dialog opens only on a true emission.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getItemList().observe(getViewLifecycleOwner(), remoteSettingBaseItems -> {
            // the adapter must not be changed while the RecyclerView is laying out
            if (mDataBinding.recyclerView.isComputingLayout()) {
                // When posted, the save state is recomputed inside the same runnable, after the
                // adapter holds the new list, because setSaveEnable reads
                // mWirelessAdapter.getData().
                mDataBinding.recyclerView.post(() -> {
                    mWirelessAdapter.setNewData(remoteSettingBaseItems);
                    setSaveEnable();
                });
            } else {
                mWirelessAdapter.setNewData(remoteSettingBaseItems);
            }
            // This loop walks the new list, even when setNewData was posted. Each new list adds
            // observers again.
            for (MultiItemEntity multiItemEntity :
                    remoteSettingBaseItems) {
                // Each item's value changes go to mViewModel.setNewData together with the item, so
                // the view model knows which field changed.
                if (multiItemEntity instanceof RemoteSettingEditTipsItem){
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) multiItemEntity;
                    tipsItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(tipsItem, s));
                    // Any change in a tips item's error text re-evaluates busyFlag across the
                    // whole list.
                    tipsItem.getErrorText().observe(getViewLifecycleOwner(), s -> setSaveEnable());
                } else if (multiItemEntity instanceof SwitchItem){
                    SwitchItem switchItem = (SwitchItem) multiItemEntity;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> mViewModel.setNewData(switchItem, aBoolean));
                } else if (multiItemEntity instanceof SpinnerItem){
                    SpinnerItem spinnerItem = (SpinnerItem) multiItemEntity;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), text -> mViewModel.setNewData(spinnerItem, text));
                }
            }
        });

        // Only true opens the list; the current WirelessInfo is passed under "wireless_info", and
        // the result returns with REQUEST_GET_WIFI.
        mViewModel.getScanWifiListSuccessfully().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                WirelessInfo wirelessInfo = mViewModel.getWirelessInfo();
                Intent intent = new Intent(getContext(), RemoteSettingWifiListActivity.class);
                intent.putExtra("wireless_info", wirelessInfo);
                startActivityForResult(intent, REQUEST_GET_WIFI);
            }
        });

    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        // The toolbar refresh passes true, while the retry in the query-failure dialog passes
        // false.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.getWirelessRange(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveWirelessInfo());
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingWirelessActivity, or this cast throws
        // ClassCastException.
        mWirelessActivity = (RemoteSettingWirelessActivity) context;
        mWirelessActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the activity from calling into a detached fragment on back presses.
        mWirelessActivity.setFragmentBackListener(null);
        mWirelessActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.onInterceptBack(this);
    }

    @Override
    public void onBackForward() {
        // A back press that is not intercepted follows the same path as the toolbar back button.
        checkDataChangedGoBack();
    }

    private void checkDataChangedGoBack() {
        // If nothing changed, the activity closes at once; otherwise the save-or-discard dialog
        // decides.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        // onSave only triggers saveWirelessInfo and leaves the screen open; onUnSave drops the
        // changes by finishing.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveWirelessInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Only tips items are checked. busyFlag becomes false at the first one with error text and the
     * loop returns; each error-free one sets it to true. Example: [tips item without error,
     * switch, tips item with an error] gives true, then false and returns. With no tips items in
     * the adapter, busyFlag is left as it was.
     */
    private void setSaveEnable() {
        for (MultiItemEntity multiItemEntity :
                mWirelessAdapter.getData()) {
            if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) multiItemEntity;
                if (!TextUtils.isEmpty(tipsItem.getErrorText().getValue())) {
                    mViewModel.busyFlag.setValue(false);
                    return;
                }
                mViewModel.busyFlag.setValue(true);
            }
        }
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retrying from the failure dialog re-queries the wireless data with false.
                mViewModel.getWirelessRange(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null){
            if (requestCode == REQUEST_GET_WIFI) {
                // getStringExtra returns null when the reply has no "ssid" extra, and that null is
                // passed on as is.
                String ssid = data.getStringExtra("ssid");
                mViewModel.setNewSsid(ssid);
            }
        }
    }
}
