/*
 * Shows a USB backup's progress for one device, looked up by the primary key in the intent, and
 * closes at once if no device is found. While it is alive, it shows or hides the progress dialog
 * on bus events and forwards resume and destroy to its view model.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Progress of a USB backup running on the recorder (extra "devicekey": the device): status text
 * and progress from USBBackupUpdateViewModel, which also cancels the backup.
 */
public class USBBackUpUpdateActivity extends BaseActivity {

    private USBBackupUpdateViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        // The content is set in onCreate through DataBindingUtil rather than from this id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the default when the devicekey extra is missing.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("devicekey", -1L));
        if (device == null) {
            finish();
            // Returns before registering or making the view model, so mViewModel stays null and
            // onResume and onDestroy skip it.
            return;
        }
        // Registered before the view model exists, so an event posted while it is built is already
        // received.
        registerEvent();
        UsbbackupUpdateLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.usbbackup_update_layout);
        mViewModel = new USBBackupUpdateViewModel(this, device);
        binding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    /**
     * MAIN thread mode runs the handler on the UI thread, as the dialog calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        if (RSDefine.ActionEventType.ShowProgressBar.equals(event.getEventType())) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(event.getEventType())) {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
        // Unregistered before the dialog is dismissed, so no later event can show it again.
        unRegisterEvent();
        dismissProgressDialog();
        super.onDestroy();
    }
}
