/*
 * Lists every saved device with a check box and sends the ticked ones to the host named in the
 * intent. onCreate binds the layout, builds the list over the repository's devices, registers for
 * events and creates ImportDeviceModel with the host, a new client token and the scanned token.
 * Ticks are kept in mSelected, whose size goes to the model; the import button turns them into
 * DeviceImportBeans and hands them to sendDeviceData. onImportDeviceEvent runs on the main thread
 * and closes the progress dialog and the page as outcomes arrive.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StringHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends devices of the list to a PC client: opened by the scanner with the "host" and "token" of
 * an "RSDev://devices/import" QR. The phone introduces itself to the client (ImportDeviceModel's
 * handshake); the user ticks devices and imports them; each outcome comes back as an
 * {@link ImportDeviceEvent}.
 */
public class ImportDeviceActivity extends BaseActivity {

    private ActivityImportDeviceBinding mBinding;
    private ImportDeviceModel mModel;
    /**
     * Holds the ticked devices in tick order, and the import sends them in this order.
     */
    private final List<RSDevice> mSelected = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        // No resource id is given here; onCreate sets the layout through DataBindingUtil so it can
        // keep the binding object.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_import_device);
        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_IMPORT_TITLE);
        mBinding.toolbarLayout.ivLeft.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivLeft.setOnClickListener(v -> onBackPressed());

        mBinding.importDeviceRecycview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.importDeviceRecycview.setAdapter(new BaseQuickAdapter<RSDevice, BaseViewHolder>(R.layout.import_device_list_item,
                DeviceRepostiory.INSTANCE.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, RSDevice item) {
                helper.setText(R.id.tv_import_name, item.getModel().getDevName())
                        .setText(R.id.tv_import_address, item.getModel().getAddress());
                CheckBox select = helper.getView(R.id.cb_import_select);
                // Read from mSelected on every bind, so a recycled row's box shows its own device
                // and not the last one bound there.
                select.setChecked(mSelected.contains(item));
                select.setOnClickListener(v -> toggle(item));
                helper.itemView.setOnClickListener(v -> {
                    select.setChecked(!select.isChecked());
                    toggle(item);
                });
            }
        });

        // registered before the model exists: its handshake result may come at once
        registerEvent();
        mModel = new ImportDeviceModel(this, getIntent().getStringExtra("host"), StringHelper.createClientToken(),
                getIntent().getStringExtra("token"));
        mBinding.setViewModel(mModel);
        mBinding.importButton.setOnClickListener(this::importSelected);
    }

    private void toggle(RSDevice device) {
        // remove returns false when the device was not ticked, so one call unticks a ticked device
        // and otherwise ticks it.
        if (!mSelected.remove(device)) {
            mSelected.add(device);
        }
        mModel.setSelectCount(mSelected.size());
    }

    private void importSelected(View v) {
        List<DeviceImportBean> beans = new ArrayList<>();
        for (RSDevice device : mSelected) {
            // Port, user name and password come from the device; the address fills both the serial
            // number and address fields, and the type is left empty.
            beans.add(new DeviceImportBean("version2", device.getModel().getDevName(), "",
                    device.getModel().getAddress(), device.getModel().getAddress(), device.getModel().getPort(),
                    device.getModel().getUserName(), device.getPassword()));
        }
        // The dialog is dismissed by the next event that is not of type 1.
        showProgressDialog();
        mModel.sendDeviceData(beans);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImportDeviceEvent(ImportDeviceEvent event) {
        // Events of type 1 never touch the progress dialog: success leaves the page open, and
        // failure shows the connect error and closes it.
        if (event.getType() == 1) {
            if (!event.isSuccess()) {
                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                finish();
            }
            return;
        }
        dismissProgressDialog();
        // Success closes the page; failure keeps it open with the selection, so the user can
        // import again.
        if (event.isSuccess()) {
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_SUCCESS);
            finish();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no further event is delivered during teardown.
        unRegisterEvent();
        super.onDestroy();
    }
}
