/*
 * Shows and edits a device's eco-mode settings. onCreate resolves the device from the intent's
 * primary key and builds the screen. load then fetches the allowed values and the current values
 * together, and showItems turns them into a switch row and a spinner row whose observers write
 * each edit straight back into mData. save sends mData and, on success, copies it into mSavedData;
 * onBackPressed compares the two to decide whether to prompt. Every request is held in
 * mDisposables, which onDestroy clears.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeRangeResponseBean;
import com.dallatia.network.dallatia.function.EcoModeApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Eco mode of a device (extra "DevicePrimaryKey", /API/SystemConfig/Eco/*): the eco-mode switch
 * and, when the device offers them, its modes; save sends the edited page, back with unsaved
 * edits asks first.
 */
public class EcoModeActivity extends BaseActivity {

    private RSDevice mDevice;
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * mRange lists the modes the device allows; it is only read when building the spinner row.
     */
    private EcoModeRangeResponseBean mRange;
    /**
     * mData is the object being edited: the row observers mutate it in place, and save sends it as
     * is.
     */
    private EcoModeGetResponseBean mData;
    /**
     * mSavedData is a deep copy used as the baseline for the unsaved-edits check. A plain
     * reference would share mData's mutations and always compare equal.
     */
    private EcoModeGetResponseBean mSavedData;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_eco_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = findViewById(R.id.remote_setting_eco_mode_frame_layout);
        // The page content is inflated into the frame with attachToRoot true. That is why the
        // findViewById calls below can reach the recycler view and buttons of that inner layout.
        getLayoutInflater().inflate(R.layout.remote_setting_fragment_eco_mode, frame, true);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.IDS_SETTINGS_SYS_ECO_MODE);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.refresh_button).setOnClickListener(v -> load(true));
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; showItems fills it after the first successful load.
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        recyclerView.setAdapter(mAdapter);
        // A missing extra yields -1L as the key to look up.
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        // Without a device or its login info no request can be built, so the page closes before
        // load. Every later method assumes mDevice is set.
        if (mDevice == null || mDevice.getApiLoginInfo() == null) {
            finish();
            return;
        }
        load(false);
    }

    /** Reads the range and the page together; both must succeed. */
    private void load(boolean showToast) {
        showProgressDialog();
        // zip emits once both requests have replied, and an error from either goes to the error
        // handler. Because the combiner throws on a non-"success" result or missing data, a failed
        // reply and a network error lead to the same retry dialog.
        mDisposables.add(Observable.zip(EcoModeApi.getEcoModeRange(this, mDevice.getApiLoginInfo()),
                EcoModeApi.getEcoMode(this, mDevice.getApiLoginInfo()),
                (range, page) -> {
                    if (!"success".equals(range.getResult()) || !"success".equals(page.getResult()) || page.getData() == null) {
                        throw new IllegalStateException("eco mode load error");
                    }
                    mRange = range.getData();
                    mData = page.getData();
                    // The baseline is retaken on every load, so a refresh discards unsaved edits
                    // and the page counts as unchanged right after loading.
                    mSavedData = DeepCopyUtils.copy(mData);
                    return true;
                }).subscribe(ok -> {
            dismissProgressDialog();
            showItems();
            if (showToast) {
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            }
        }, throwable -> {
            dismissProgressDialog();
            ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
                @Override
                public void onRefresh() {
                    // The retry passes false, so a successful retry shows no refresh toast.
                    load(false);
                }

                @Override
                public void onExit() {
                    finish();
                }
            });
        }));
    }

    private void showItems() {
        List<BaseSettingItem> items = new ArrayList<>();
        // The switch row appears only when the device reported the field at all.
        if (mData.isEcoMode() != null) {
            SwitchItem ecoItem = new SwitchItem(R.id.setting_item_system_eco_setup, getString(R.string.IDS_SETTINGS_SYS_ECO_MODE));
            ecoItem.getLabelValue().setValue(mData.isEcoMode());
            // LiveData delivers its current value to a new observer, so this writes the loaded
            // value back once before any user edit.
            ecoItem.getLabelValue().observe(this, checked -> mData.setEcoMode(checked));
            items.add(ecoItem);
        }
        // The spinner needs both the current mode and the list of allowed modes. If either is
        // missing, the row is left out.
        if (mData.getMode() != null && mRange != null && mRange.getMode() != null && mRange.getMode().getItems() != null) {
            List<String> modes = mRange.getMode().getItems();
            SpinnerItem modeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_ECO_MODE));
            modeItem.setItems(modes);
            // indexOf gives -1 when the current mode is not in the allowed list, e.g. modes
            // ["A","B"] with current "C". The bounds check below then ignores -1, leaving mData's
            // mode untouched.
            modeItem.getCheckedPosition().setValue(modes.indexOf(mData.getMode()));
            modeItem.getCheckedPosition().observe(this, position -> {
                if (position != null && position >= 0 && position < modes.size()) {
                    mData.setMode(modes.get(position));
                }
            });
            items.add(modeItem);
        }
        // A fresh list is handed over, so the adapter does not share the local one.
        mAdapter.replaceData(new ArrayList<>(items));
    }

    private void save() {
        // Before a successful load there is nothing to send.
        if (mData == null) {
            return;
        }
        showProgressDialog();
        mDisposables.add(EcoModeApi.setEcoMode(this, mData, mDevice.getApiLoginInfo()).subscribe(response -> {
            dismissProgressDialog();
            if ("success".equals(response.getResult())) {
                // A new baseline after success, so back no longer prompts for these edits.
                mSavedData = DeepCopyUtils.copy(mData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                // The device's error code is turned into readable text.
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        }, throwable -> {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }));
    }

    @Override
    public void onBackPressed() {
        // The check uses the beans' equals. When mData is null because no load succeeded, back
        // leaves without asking.
        if (mData != null && !Objects.equals(mData, mSavedData)) {
            ChannelDialogs.showSaveTipsDialog(this, new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    // Choosing save from the dialog sends the page but does not close it.
                    save();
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

    @Override
    protected void onDestroy() {
        // Pending requests are disposed so their callbacks never touch a destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
