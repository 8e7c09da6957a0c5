/*
 * Opens the push-subscription screen for the device whose primary key comes in the intent, and
 * closes at once if no device matches. It binds NotificationSubscriptionViewModel to the layout,
 * wires back and save into the toolbar, and shows or hides a progress dialog as the view model's
 * loadingEvent reports. Later onResume calls are passed on to the view model.
 */
package com.dallatia.camviewplus.notification;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The push subscription of one device (extra "DevicePrimaryKey"): the alarm types and channels
 * NotificationSubscriptionViewModel lists, saved to the device with the toolbar's save.
 */
public class SubscriptionActivity extends BaseActivity {

    private ActivitySubscriptionBinding mBinding;
    private NotificationSubscriptionViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        // The content view is set in onCreate through DataBindingUtil, not through this resource
        // id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key defaults to -1 when the extra is absent. Any key that finds no device ends the
        // activity before a content view is set.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        if (device == null) {
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        mViewModel = new NotificationSubscriptionViewModel(this, device);
        mBinding.setViewModel(mViewModel);
        mBinding.notificationtypesettingRecycer.setLayoutManager(new LinearLayoutManager(this));
        mBinding.notificationtypesettingRecycer.setAdapter(mViewModel.expandAdapter);

        mBinding.toolbarLayout.tvTitle.setText(R.string.IDS_ALARM_TYPE);
        mBinding.toolbarLayout.ivLeft.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivLeft.setOnClickListener(v -> finish());
        mBinding.toolbarLayout.tvRight.setText(R.string.IDS_SAVE);
        mBinding.toolbarLayout.tvRight.setVisibility(View.VISIBLE);
        // Saving is left wholly to the view model; its progress is reported through loadingEvent
        // below.
        mBinding.toolbarLayout.tvRight.setOnClickListener(v -> mViewModel.doSave());

        mViewModel.loadingEvent.observe(this, event -> {
            // Only the exact type "show progressDialog" shows the dialog; every other event type
            // dismisses it.
            if ("show progressDialog".equals(event.getType())) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mViewModel stays null when onCreate finished early for a missing device, and onResume
        // can still run before the finish takes effect.
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }
}
