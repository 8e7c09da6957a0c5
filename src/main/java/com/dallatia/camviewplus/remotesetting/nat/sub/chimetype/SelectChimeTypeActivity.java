/*
 * Looks up the device by its key, loads its doorbell config and highlights the matching one of two
 * fixed rows. Tapping a row only moves the highlight. Save sends the chosen type, and on success
 * the local device record is updated too. Requests run on RxJava and are collected in one
 * CompositeDisposable that is cleared on destroy. mSelected stays -1 until the load or a tap sets
 * it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.chimetype;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.FragmentSelectChimeTypeBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.ChimeTypeAdapter;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.DoorBellConfigSetRequestBean;
import com.dallatia.network.dallatia.function.MoreSettingApi;

import java.util.ArrayList;
import java.util.Arrays;

import device.model.ChimeTypeItem;
import envelope.ApiRequest;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The chime type of a doorbell (extra "DevicePrimaryKey", /API/DoorBellConfig/*): a mechanical
 * chime wired to the doorbell or an electronic one. The chosen type is highlighted; save sends it
 * and the device keeps it for its next connection.
 */
public class SelectChimeTypeActivity extends BaseActivity {

    /**
     * These are also the positions of the two rows in the adapter's list, so select and save can
     * compare them directly with a list index.
     */
    private static final int MECHANICAL = 0;
    private static final int ELECTRONIC = 1;

    private FragmentSelectChimeTypeBinding mBinding;
    private ChimeTypeAdapter mAdapter;
    private RSDevice mDevice;
    private int mSelected = -1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        // The content view comes from the view binding set in onCreate, not from this id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSelectChimeTypeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.appbar.titleText.setText(R.string.IDS_SETTINGS_CHIME_TYPE);
        mBinding.appbar.startIcon.setImageResource(R.drawable.ic_back);
        mBinding.appbar.startIcon.setOnClickListener(v -> finish());
        mBinding.appbar.endIcon.setImageResource(R.drawable.ic_remote_setting_save);
        mBinding.appbar.endIcon.setOnClickListener(v -> save());

        // The row order here must match MECHANICAL and ELECTRONIC.
        mAdapter = new ChimeTypeAdapter(new ArrayList<>(Arrays.asList(
                new ChimeTypeItem(R.string.IDS_CHIME_TYPE_MECHANICAL, R.string.IDS_CHIME_TYPE_MECHANICAL_DESC),
                new ChimeTypeItem(R.string.IDS_CHIME_TYPE_ELECTRONIC, R.string.IDS_CHIME_TYPE_ELECTRONIC_DESC))));
        // A tap only moves the highlight; nothing reaches the device until save.
        mAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        mBinding.rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRecyclerView.setAdapter(mAdapter);

        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        // Without the device or its login info no request can be made, so the page closes.
        if (mDevice == null || mDevice.getApiLoginInfo() == null) {
            finish();
            return;
        }
        load();
    }

    private void load() {
        showProgressDialog();
        mDisposables.add(MoreSettingApi.getDoorBellConfig(this, mDevice.getApiLoginInfo()).subscribe(response -> {
            dismissProgressDialog();
            // Any result other than "success", or missing data, counts as a failed query and
            // brings up the exit-or-retry dialog.
            if (!"success".equals(response.getResult()) || response.getData() == null) {
                showQueryFailed();
                return;
            }
            // A null flag counts as not mechanical, so ELECTRONIC is selected.
            select(Boolean.TRUE.equals(response.getData().getUseMechanicalBell()) ? MECHANICAL : ELECTRONIC);
        }, throwable -> {
            dismissProgressDialog();
            showQueryFailed();
        }));
    }

    private void showQueryFailed() {
        ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onRefresh() {
                load();
            }
        });
    }

    /** Highlights the chime type at the position. */
    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Gives the chosen row the highlight and resets every other row, so exactly one row
            // shows as selected. Example: for position 1, row 0 gets the contrast background and
            // row 1 the selected one.
            mAdapter.getData().get(i).setBackGround(i == position ? R.drawable.shape_chime_type_selected_bg : com.obrora.uikit.R.drawable.shape_skin_contrast_item_bg);
        }
        // Redraws the whole list because two rows change.
        mAdapter.notifyDataSetChanged();
    }

    private void save() {
        // Until the load succeeds or a row is tapped nothing is chosen, so save refuses.
        if (mSelected == -1) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        // Captured before the request, so the success handler stores the value that was sent even
        // if another row is tapped while it runs.
        boolean mechanical = mSelected == MECHANICAL;
        DoorBellConfigSetRequestBean bean = new DoorBellConfigSetRequestBean();
        bean.setUseMechanicalBell(mechanical);
        ApiRequest<DoorBellConfigSetRequestBean> request = new ApiRequest<>();
        request.setData(bean);
        showProgressDialog();
        mDisposables.add(MoreSettingApi.setDoorBellConfig(this, mDevice.getApiLoginInfo(), request).subscribe(response -> {
            dismissProgressDialog();
            if ("success".equals(response.getResult())) {
                // The local record changes only after the device accepts the new type.
                mDevice.setMechanical(mechanical);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ErrorMessageUtils.showError(this, response);
            }
        }, throwable -> {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }));
    }

    @Override
    protected void onDestroy() {
        // clear disposes any running request so its callbacks don't reach the finished activity;
        // unlike dispose, it leaves the container usable.
        mDisposables.clear();
        super.onDestroy();
    }
}
