/*
 * Shows one device's smart-home binding and lets the user switch platform, pick the stream and
 * bind, unbind or save, all through SmartHomeContentViewModel. The screen never changes its own
 * state: clicks go to the view model, and three observable fields (bound, userName, mainStream)
 * call showState, which redraws the label, the bind and unbind buttons and the stream radios. The
 * view model answers over the event bus, and onActionEvent turns those events into the progress
 * dialog or the account dialog. The subscription opened in onCreate is closed in onDestroy.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds a device (extra "DevicePrimaryKey") to a smart-home platform, Google Assistant or Amazon
 * Alexa, through {@link SmartHomeContentViewModel}: the chosen platform's state (bound account,
 * stream) is loaded from the device; bind asks for the account, unbind and save send at once.
 */
public class SmartHomeOptionActivity extends BaseActivity {

    protected SmartHomeContentViewModel mViewModel;
    private RSDevice mDevice;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept; views are looked up with findViewById, which only
        // finds them after this call has set the content.
        DataBindingUtil.setContentView(this, R.layout.activity_smarthome_option);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SMARTHOME_TITLE);
        findViewById(R.id.iv_left).setOnClickListener(v -> onBackPressed());

        // -1 is the key used when the extra is missing; the lines below call methods on mDevice,
        // so the caller must pass a key the repository holds.
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        mViewModel = new SmartHomeContentViewModel(this);
        mViewModel.setDevice(mDevice);
        // Starts delivery to onActionEvent; unRegisterEvent in onDestroy ends it.
        registerEvent();

        RadioButton google = findViewById(R.id.rb_smarthome_google);
        RadioButton amazon = findViewById(R.id.rb_smarthome_amazon);
        // A platform the device lacks is hidden rather than disabled.
        google.setVisibility(mDevice.isSupportGoogleSmartHome() ? View.VISIBLE : View.GONE);
        amazon.setVisibility(mDevice.isSupportAwsSmartHome() ? View.VISIBLE : View.GONE);
        google.setOnClickListener(v -> mViewModel.setSmartHomeType(SmartHomeContentViewModel.GOOGLE_INDEX));
        amazon.setOnClickListener(v -> mViewModel.setSmartHomeType(SmartHomeContentViewModel.AMAZON_INDEX));
        ((RadioButton) findViewById(R.id.rb_smarthome_main_stream)).setOnClickListener(v -> mViewModel.onCheckMainStream());
        ((RadioButton) findViewById(R.id.rb_smarthome_sub_stream)).setOnClickListener(v -> mViewModel.onCheckSubStream());
        findViewById(R.id.btn_smarthome_bind).setOnClickListener(v -> mViewModel.bind());
        findViewById(R.id.btn_smarthome_unbind).setOnClickListener(v -> mViewModel.unBind());
        findViewById(R.id.btn_smarthome_save).setOnClickListener(v -> mViewModel.save());

        // One callback serves all three fields and ignores propertyId: any change redraws the
        // whole state.
        Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showState();
            }
        };
        mViewModel.bound.addOnPropertyChangedCallback(refresh);
        mViewModel.userName.addOnPropertyChangedCallback(refresh);
        mViewModel.mainStream.addOnPropertyChangedCallback(refresh);
        // The callbacks fire only on later changes, so the first state is drawn here.
        showState();

        // setChecked does not fire the click listeners above, so the chosen type is passed to the
        // view model explicitly once the radio is checked.
        int type = startType();
        if (type == SmartHomeContentViewModel.GOOGLE_INDEX) {
            google.setChecked(true);
        } else {
            amazon.setChecked(true);
        }
        mViewModel.setSmartHomeType(type);
    }

    /** The platform shown first: Google when the device supports it, else Amazon. */
    protected int startType() {
        return mDevice.isSupportGoogleSmartHome() ? SmartHomeContentViewModel.GOOGLE_INDEX : SmartHomeContentViewModel.AMAZON_INDEX;
    }

    /**
     * Example: bound true with a userName shows SMARTHOME_BOUND_TO filled with that name, hides
     * bind and shows unbind; bound false shows SMARTHOME_NOT_BOUND and the reverse. Both stream
     * radios are set, so exactly one is checked.
     */
    private void showState() {
        ((TextView) findViewById(R.id.tv_smarthome_state)).setText(mViewModel.bound.get()
                ? getString(R.string.SMARTHOME_BOUND_TO, mViewModel.userName.get()) : getString(R.string.SMARTHOME_NOT_BOUND));
        findViewById(R.id.btn_smarthome_bind).setVisibility(mViewModel.bound.get() ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_smarthome_unbind).setVisibility(mViewModel.bound.get() ? View.VISIBLE : View.GONE);
        ((RadioButton) findViewById(R.id.rb_smarthome_main_stream)).setChecked(mViewModel.mainStream.get());
        ((RadioButton) findViewById(R.id.rb_smarthome_sub_stream)).setChecked(!mViewModel.mainStream.get());
    }

    /**
     * EventBus delivers on the main thread, so views and dialogs may be touched here whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionEvent event) {
        // The constant is on the left, so a null event type matches nothing; other event types are
        // ignored.
        if (RSDefine.ActionEventType.ShowProgressBar.equals(event.getEventType())) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(event.getEventType())) {
            dismissProgressDialog();
        } else if (RSDefine.ActionEventType.GetSmartHomeAccount.equals(event.getEventType())) {
            askAccount();
        }
    }

    /** Bind: the account (e-mail) to bind the device to, then the bind request. */
    private void askAccount() {
        // The field starts with the e-mail the view model holds.
        EditText account = new EditText(this);
        account.setText(mViewModel.getEmail());
        new AlertDialog.Builder(this)
                .setTitle(R.string.SMARTHOME_ACCOUNT)
                .setView(account)
                .setNegativeButton(R.string.IDS_CANCEL, null)
                .setPositiveButton(R.string.IDS_OK, (dialog, which) -> {
                    // setEmail comes first so setSmartInfo runs with the typed account; Cancel
                    // only closes the dialog.
                    mViewModel.setEmail(account.getText().toString().trim());
                    // onActionEvent's DisMissProgressBar branch closes this dialog.
                    showProgressDialog();
                    mViewModel.setSmartInfo(0);
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity once it is being
        // torn down.
        unRegisterEvent();
        super.onDestroy();
    }
}
