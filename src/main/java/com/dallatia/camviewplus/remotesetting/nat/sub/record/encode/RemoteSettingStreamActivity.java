package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The encode (stream) settings of a device (extra "DevicePrimaryKey"); extra "ToFragment", the
 * record menu's row id, picks the main, sub or mobile stream. Rows come from
 * RemoteSettingStreamModel; refresh and save are the layout's toolbar icons.
 */
public class RemoteSettingStreamActivity extends BaseRemoteSettingActivity<RemoteSettingStreamFragmentBinding, RemoteSettingStreamModel> {

    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_stream_fragment;
    }

    @Override
    protected Class<RemoteSettingStreamModel> getModelClass() {
        return RemoteSettingStreamModel.class;
    }

    private RemoteSettingStreamModel.StreamKind kind() {
        int row = getIntent().getIntExtra("ToFragment", R.id.setting_item_encode_mainstream);
        if (row == R.id.setting_item_encode_substream) {
            return RemoteSettingStreamModel.StreamKind.SUB;
        }
        if (row == R.id.setting_item_encode_mobilestream) {
            return RemoteSettingStreamModel.StreamKind.MOBILE;
        }
        return RemoteSettingStreamModel.StreamKind.MAIN;
    }

    private int kindTitle() {
        switch (kind()) {
            case SUB:
                return R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM;
            case MOBILE:
                return R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM;
            default:
                return R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM;
        }
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setTitle(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return kindTitle();
            }

            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding.tvStreamType.setText(kindTitle());
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mViewModel.setDevice(device, kind());
        mViewModel.loading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        mViewModel.loadFailed.observe(this, failed -> ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadData(false);
            }

            @Override
            public void onExit() {
                finish();
            }
        }));
        mViewModel.getItems().observe(this, this::showItems);
        mViewModel.loadData(false);
    }

    /** Shows the rows and hands each edit (a value other than the shown one) to the view model. */
    private void showItems(List<BaseSettingItem> items) {
        mAdapter.replaceData(new ArrayList<>(items));
        for (BaseSettingItem item : items) {
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedPosition().observe(this, position -> mViewModel.setItemData(item.getId(), position));
            } else {
                Object shown = item.getLabelValue().getValue();
                item.getLabelValue().observe(this, value -> {
                    if (!Objects.equals(shown, value)) {
                        mViewModel.setItemData(item.getId(), value);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.checkDataChange()) {
            ChannelDialogs.showSaveTipsDialog(this, new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveData();
                }

                @Override
                public void onUnSave() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
