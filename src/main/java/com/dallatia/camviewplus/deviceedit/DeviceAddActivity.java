/*
 * Shows the add or edit device form, bound to a DeviceAddViewModel built from the "position"
 * extra, where -1 or an absent extra means a new device. Before binding, the mechanical flag and
 * any scanned or found text from the intent are pushed into the view model, so the form opens
 * already filled. After that the activity only reacts to the view model's ViewEvent stream,
 * turning event type strings into a progress dialog or a one-button notice dialog.
 */
package com.dallatia.camviewplus.deviceedit;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;

import org.json.JSONObject;

/**
 * The add and edit device screen around {@link DeviceAddViewModel}. Opened with the extra
 * "position" (the device's index in the repository list) from the device list's edit button, or
 * without it to add a device: by hand (the scanner's "add" button), or with the scanned QR text or
 * a device the online search found in "decode_content", which fills the form.
 */
public class DeviceAddActivity extends BaseActivity {

    /** The scanner's extras (QrCodeScanActivity.NAME_DECODE_CONTENT / IS_MECHANICAL). */
    public static final String NAME_DECODE_CONTENT = "decode_content";
    public static final String IS_MECHANICAL = "is_mechanical";

    private DeviceAddActBinding mBinding;
    private DeviceAddViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        // Zero here, because onCreate sets the layout itself through DataBindingUtil.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.device_add_act);
        // -1 is the add case; the same value picks the add or edit title below.
        int position = getIntent().getIntExtra("position", -1);
        mViewModel = new DeviceAddViewModel(this, position);
        // An absent extra counts as false.
        mViewModel.setMechanical(getIntent().getBooleanExtra(IS_MECHANICAL, false));
        String content = getIntent().getStringExtra(NAME_DECODE_CONTENT);
        // Filling happens before setViewmodel, so the binding's first pass already shows the
        // scanned address, port and user name.
        if (content != null) {
            fill(content);
        }
        mBinding.setViewmodel(mViewModel);
        // Without a lifecycle owner the binding would not follow the view model's LiveData
        // changes.
        mBinding.setLifecycleOwner(this);

        mBinding.toolbarLayout.tvTitle.setText(position == -1 ? R.string.SERVERLIST_ADD_DEVICE_TITLE : R.string.SERVERLIST_EDIT_DEVICE_TITLE);
        mBinding.toolbarLayout.ivLeft.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivLeft.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mViewModel.getViewEvent().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                // A null event and any type not listed below are ignored.
                if (event == null) {
                    return;
                }
                switch (event.getType()) {
                    // The progress types are plain strings, unlike the two tip types, which come
                    // from DeviceAddViewModel constants.
                    case "show progressDialog":
                        showProgressDialog();
                        break;
                    case "dismiss progressDialog":
                        dismissProgressDialog();
                        break;
                    case DeviceAddViewModel.EVENT_SHOW_ALARM_INTERNAL_IP:
                        showTip(R.string.ALERT_INTERNAL_IP);
                        break;
                    case DeviceAddViewModel.EVENT_SHOW_ALARM_PORT_TIP:
                        showTip(R.string.SERVERLIST_PORT_TIP);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A scanned QR is either the address itself (IP, domain or serial) or JSON whose "Address"
     * names it, with the "Port" and "UserName" the device list's QR code and the online search
     * hand on.
     */
    private void fill(String content) {
        try {
            // The JSON path is used only when "Address" is present and non-empty. For example,
            // {"Address":"abc","Port":80} sets address "abc" and port 80 and leaves the user name
            // as it was.
            JSONObject json = new JSONObject(content);
            String address = json.optString("Address");
            if (!address.isEmpty()) {
                mViewModel.setAddress(address);
                if (json.has("Port")) {
                    // If "Port" is present but not numeric, optInt gives 0 and that 0 is set as
                    // the port.
                    mViewModel.setPort(json.optInt("Port"));
                }
                if (json.has("UserName")) {
                    mViewModel.setUserName(json.optString("UserName"));
                }
                return;
            }
        } catch (Exception ignored) {
            // not JSON: the content is the address
        }
        // Reached when parsing throws (the text is not a JSON object) or when the JSON has no
        // usable "Address". In the latter case the whole JSON text becomes the address.
        mViewModel.setAddress(content);
    }

    private void showTip(int messageRes) {
        // A single OK action that only closes the dialog; the tip changes nothing in the form.
        new CustomDialog.MessageDialogBuilder(this, 1)
                .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(messageRes)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
