/*
 * Looks up the recorder from the intent, builds UsbBackupViewModel for it and binds the view
 * model's option list to a RecyclerView. On create it asks the recorder for its backup options,
 * and the toolbar button sends the chosen options back. The activity listens for ActionEvents only
 * to show or hide the progress dialog. onResume passes through to the view model.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * USB backup on the recorder (extra "devicekey": the device): asks the recorder what it can back
 * up to its USB disk, lets the user pick record type, time range, channel, format and stream in
 * UsbBackupViewModel's option list, and starts the backup (the toolbar's button). The progress
 * dialog follows the view model's ActionEvents.
 */
public class USBBackUpActivity extends BaseActivity {

    private UsbbackupLayoutBinding mBinding;
    private UsbBackupViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        // Zero because the content view is set in onCreate through data binding.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("devicekey", -1L));
        // An unknown key or a missing extra (-1) closes the screen before binding or registering
        // for events.
        if (device == null) {
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.usbbackup_layout);
        mViewModel = new UsbBackupViewModel(this, device);
        mBinding.setViewModel(mViewModel);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mViewModel.adapter);
        // The toolbar's button sends the chosen backup to the recorder.
        mBinding.toolbarLayout.getRoot().findViewById(R.id.tv_right).setOnClickListener(v -> {
            try {
                mViewModel.setUDiskBackupInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Registered before the query, so the query's progress events are received.
        registerEvent();
        try {
            // A JSONException here is only logged, and no retry follows.
            mViewModel.getUDiskBackupInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate left early because the device was missing.
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    /**
     * Runs on the main thread, whatever thread posts, because showing or hiding the dialog is UI
     * work.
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
        unRegisterEvent();
        // Dismissed before super.onDestroy, so no dialog outlives the window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
