/*
 * Builds the screen from a data-bound layout and a view model created here, then wires the two
 * together in both directions. The check boxes and the spinner write the user's choices into the
 * model. The model's LiveData drives the spinner's contents, the progress dialog, the
 * password-rule dialog and the closing of the screen. The model is built with new on every
 * onCreate, and onDestroy calls its clear(), so its lifetime ends with the activity.
 */
package com.dallatia.camviewplus.deviceedit;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBinding;

import java.util.List;

/**
 * Changes the password of a saved device (extra "DevicePrimaryKey"), or sets it on the device's
 * first login, through {@link DeviceModifyPswViewModel}. Opened from the device list, from the
 * edit screen ("isFromDeviceAddView", which hides the activation password) and from the card
 * setup flow. A saved password closes the screen with RESULT_OK.
 */
public class DeviceModifyPswActivity extends BaseActivity {

    private DeviceModifyPswBinding mBinding;
    private DeviceModifyPswViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.device_modify_psw);
        mViewModel = new DeviceModifyPswViewModel();
        // A missing key arrives as -1 and a missing flag as false. This runs before the model is
        // handed to the binding, so the first binding pass reads whatever initData has already
        // set.
        mViewModel.initData(getIntent().getLongExtra("DevicePrimaryKey", -1),
                getIntent().getBooleanExtra("isFromDeviceAddView", false));
        mBinding.setViewModel(mViewModel);
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        mBinding.setLifecycleOwner(this);

        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_DEVICE_MODIFY_PASSWORD);
        mBinding.toolbarLayout.ivLeft.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both flags are set from the same value, so they always change together when the box
        // changes.
        mBinding.checkBoxSameAsRecordPsw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.setSameAsRecordPswSelect(isChecked);
            mViewModel.setSynActivationPassword(isChecked);
        });
        // The listener is registered before setChecked, and a CompoundButton reports only real
        // state changes. If the model says true, the box goes from unchecked to checked and both
        // flags are written as true; if it says false, nothing fires.
        mBinding.checkBoxSameAsRecordPsw.setChecked(mViewModel.isSynActivationPassword());
        mBinding.checkBoxSynDeviceIpcPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only while the user touches the box, so setChecked calls from code
            // (or from the binding) do not reach the model.
            if (buttonView.isPressed()) {
                mViewModel.setSynIPCDeviceChecked(isChecked);
            }
        });

        // Each emission replaces the adapter. For example, with items [1, 2, 3] and loginNum 2,
        // the spinner selects index 1; if loginNum is null or not in the list, the spinner stays
        // at index 0.
        mViewModel.getMaxLoginNum().observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> items) {
                ArrayAdapter<Integer> adapter = new ArrayAdapter<>(DeviceModifyPswActivity.this,
                        android.R.layout.simple_spinner_item, items);
                mBinding.spinnerMaxLoginNum.setAdapter(adapter);
                Integer current = mViewModel.loginNum.getValue();
                if (current != null && items.contains(current)) {
                    mBinding.spinnerMaxLoginNum.setSelection(items.indexOf(current));
                }
                // A Spinner also reports its selection once after layout. The model therefore gets
                // the shown value written back (for example "2") even without a tap.
                mBinding.spinnerMaxLoginNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // items is the list captured from this emission, and the value is stored
                        // as its decimal string.
                        mViewModel.setUserInfoResponseBeanMaxLoginNum(String.valueOf(items.get(position)));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });

        mViewModel.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Boolean.TRUE.equals treats a null value as not loading, so the dialog is
                // dismissed.
                if (Boolean.TRUE.equals(loading)) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        mViewModel.getViewEvent().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if (event == null) {
                    return;
                }
                // RESULT_OK tells the screen that opened this one that the password was saved.
                if (DeviceModifyPswViewModel.EVENT_SET_RESULT.equals(event.getType())) {
                    setResult(RESULT_OK);
                    finish();
                } else if (DeviceModifyPswViewModel.EVENT_SHOW_PASSWORD_RULE.equals(event.getType())) {
                    new CustomDialog.MessageDialogBuilder(DeviceModifyPswActivity.this)
                            .setTitle(R.string.SERVERLIST_DEVICE_PASSWORD_RULE)
                            .setMessage(String.valueOf(event.getData()))
                            .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The model is cleared before the base class tears the activity down.
        mViewModel.clear();
        super.onDestroy();
    }
}
