/*
 * Backs the add/edit device screen: index -1 starts a blank DeviceModel for adding, any other
 * index loads that repository device and copies its port, address, password, user name and, with
 * local custom names on, device name into both working and original fields. The data-binding
 * setters trim input, update the working fields and recompute hasChanges against the originals.
 * saveDeviceInfo validates, writes the working values into the model, then runs DeviceRepostiory's
 * update or insert observable. Its callbacks send progress-dialog events, show toasts or the
 * duplicate-device dialog, or finish the Activity and open MainActivity.
 */
package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.IpUtil;

import logging.Logger;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import functional.ResultConsumer;

public class DeviceAddViewModel {
    private int deviceIndex;
    private Context context;
    private static final String TAG = "DeviceAddViewModel";
    /**
     * Length bounds that verifyPassword applies only in the ZipVision app.
     */
    private static int PASSWORD_MIN_LENGTH = 3;
    private static int PASSWORD_MAX_LENGTH = 16;
    /**
     * Keys wrapped in ViewEvent and posted through viewEvent for the view to react to.
     */
    public static final String EVENT_SHOW_ALARM_INTERNAL_IP = "event show alarm internal ip";
    public static final String EVENT_SHOW_ALARM_PORT_TIP = "event show alarm port tip";
    /**
     * Created lazily by getViewEvent, so always read it through that getter.
     */
    private SingleLiveEvent<ViewEvent> viewEvent;

    private RSDevice rsDevice;
    private boolean isEditMode;
    private DeviceRepostiory repository = DeviceRepostiory.INSTANCE;

    /**
     * In edit mode this holds the very object returned by rsDevice.getModel(), so writes made
     * through it change the stored device directly.
     */
    private ObservableField<DeviceModel> deviceModel = new ObservableField<>();

    /**
     * True when any working value differs from its original; each setter recomputes it.
     */
    public final ObservableBoolean hasChanges = new ObservableBoolean(false);
    public final ObservableBoolean portEditable = new ObservableBoolean(true);
    public final ObservableBoolean readOnly = new ObservableBoolean(false);
    /**
     * Once set true it is never cleared by setAddress, even if the address later becomes external.
     */
    public final ObservableBoolean internalIp = new ObservableBoolean(false);
    public final ObservableField<String> portText = new ObservableField<>(getDefaultPortStr(AppConfigManager.INSTANCE.getDefaultPort()));
    public final ObservableField<String> portLabel = new ObservableField<>(StringUtils.getString(R.string.IDS_PORT));

    /**
     * Working values bound to the inputs and copied into the model on save.
     */
    private int port = AppConfigManager.INSTANCE.getDefaultPort();
    private String address = "";
    private String password = "";
    private String userName = "admin";

    /**
     * Snapshot taken in the constructor; in add mode these are the defaults, so the user name
     * "admin" and the default port count as unchanged.
     */
    private int originalPort = AppConfigManager.INSTANCE.getDefaultPort();
    private String originalAddress = "";
    private String originalPassword = "";
    private String originalUserName = "admin";

    private String originalDeviceName = "";
    private String deviceName = "";

    private boolean mechanical = false;

    public DeviceAddViewModel(Context context, int index) {
        this.context = context;
        this.deviceIndex = index;
        // -1 selects add mode; any other value must be a valid position in the repository list, or
        // get throws.
        if (index != -1) {
            rsDevice = repository.getList().get(index);
            deviceModel.set(rsDevice.getModel());
            isEditMode = true;
            this.port = this.originalPort = rsDevice.getModel().getPort();
            this.address = originalAddress = rsDevice.getModel().getAddress();
            this.password = originalPassword = rsDevice.getPassword();
            this.userName = originalUserName = rsDevice.getModel().getUserName();
            if (AppConfigManager.INSTANCE.isUseLocalCustomDeviceName()) {
                this.deviceName = originalDeviceName = rsDevice.getModel().getDevName();
            }
            portText.set(getDefaultPortStr(port));
            // The "media" protocol shows the client port label instead of the plain port label.
            portLabel.set("media".equals(rsDevice.getModel().getProtocol()) ? StringUtils.getString(R.string.IDS_CLIENT_PORT) : StringUtils.getString(R.string.IDS_PORT));
            // Disconnected devices and non-admin logins open read-only.
            if (!rsDevice.isConnected.get() || !rsDevice.isAdmin()) {
                readOnly.set(true);
            }

            if (IpUtil.validateInternalIpV4(address)) {
                internalIp.set(true);
            }
        } else {
            deviceModel.set(new DeviceModel());
            isEditMode = false;
        }
    }

    /**
     * A port of 0 shows as empty text, e.g. 8000 gives "8000" and 0 gives "".
     */
    private String getDefaultPortStr(int port) {
        if (port != 0) {
            return "" + port;
        } else {
            return "";
        }
    }

    private void sendEvent(String key) {
        ViewEvent<String> event = new ViewEvent<String>(key);
        getViewEvent().setValue(event);
    }

    public SingleLiveEvent<ViewEvent> getViewEvent() {
        if (viewEvent == null) {
            viewEvent = new SingleLiveEvent<>();
        }
        return viewEvent;
    }

    /**
     * Checks run in order: device name, password length, address length, then the model is filled
     * and the edit or add branch chosen; any failed check shows a toast and stops before anything
     * is written.
     */
    public void saveDeviceInfo() {
        if (deviceModel.get() == null) return;

        if (AppConfigManager.INSTANCE.isUseLocalCustomDeviceName() && !AppUtil.isValidDeviceName(deviceName, rsDevice)) {
            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
            return;
        }

        if (!verifyPassword()) {
            return;
        }

        // The original address is checked too; in add mode it is "" and so never trips this.
        if (address.length() > 40 || originalAddress.length() > 40) {
            ToastUtils.showShort(R.string.SERVERLIST_DEVICE_IP_DENS_SN_TOO_LONG);
            return;
        }

        deviceModel.get().setPassword(password);
        // Empty fields fall back to the originals, so a new device left with a blank user name is
        // saved as "admin".
        deviceModel.get().setUserName(!"".equals(userName) ? userName : originalUserName);
        // A port of -1 falls back to the original port.
        deviceModel.get().setPort(port == -1 ? originalPort : port);
        deviceModel.get().setAddress(!"".equals(address) ? address : originalAddress);
        if (AppConfigManager.INSTANCE.isUseLocalCustomDeviceName()) {
            deviceModel.get().setDevName(deviceName);
            // rsDevice is null in add mode, so the new name is pushed to the device observable,
            // its alarm records (keyed by push ID) and the list only when editing.
            if (rsDevice != null) {
                rsDevice.deviceNameObservable.set(deviceName);
                AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(deviceName, rsDevice.getModel().getPushID());
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.NotifyDataSetChanged));
            }
        }

        // New devices take the next free index before insertion.
        if (!isEditMode) {
            deviceModel.get().setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        }

        Observable<Boolean> operation;
        ResultConsumer<Boolean> onNext;
        ResultConsumer<Throwable> onError;
        if (isEditMode) {
            if (rsDevice == null) return;
            // Unless only the password changed, the model (already holding the new values) is
            // checked for a duplicate; because it is the same object as deviceModel, the four
            // edited fields are rolled back before the dialog.
            if (!checkIsOnlyChangePassword() && DeviceRepostiory.INSTANCE.checkExist(rsDevice.getModel())) {
                rsDevice.getModel().setPassword(originalPassword);
                rsDevice.getModel().setUserName(originalUserName);
                rsDevice.getModel().setPort(originalPort);
                rsDevice.getModel().setAddress(originalAddress);
                showExistDeviceDialog();
                return;
            }

            // Every callback below dismisses this dialog, on success or failure.
            sendEvent("show progressDialog");

            operation = DeviceRepostiory.INSTANCE.updateDeviceV2(rsDevice);
            onNext = new ResultConsumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    sendEvent("dismiss progressDialog");
                    if (success) {
                        skipServerListFragment();
                    } else {
                        ToastUtils.showShort(R.string.add_device_fail_connect_server);
                        // Failure rolls back address and port only; the other written fields keep
                        // the new values.
                        rsDevice.getModel().setAddress(originalAddress);
                        rsDevice.getModel().setPort(originalPort);
                    }
                }
            };
            onError = new ResultConsumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e(TAG, "saveDeviceInfo err: " + throwable.getMessage());
                    sendEvent("dismiss progressDialog");
                    ToastUtils.showShort(R.string.add_device_fail_connect_server);
                    rsDevice.getModel().setAddress(originalAddress);
                    rsDevice.getModel().setPort(originalPort);
                }
            };
        } else {
            // The device count limit is checked before any progress dialog is shown.
            if (DeviceRepostiory.INSTANCE.getList().size() >= AppConfigManager.INSTANCE.getMaxDeviceCountLimit()) {
                ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, AppConfigManager.INSTANCE.getMaxDeviceCountLimit()));
                return;
            }

            sendEvent("show progressDialog");

            // This local shadows the field, which stays null in add mode.
            RSDevice rsDevice = new RSDevice(deviceModel.get());
            rsDevice.setMechanical(mechanical);
            operation = DeviceRepostiory.INSTANCE.insertDeviceV2(rsDevice);
            onNext = new ResultConsumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    sendEvent("dismiss progressDialog");
                    if (success) {
                        skipServerListFragment();
                    } else {
                        // A false insert result is treated as a duplicate device.
                        showExistDeviceDialog();
                    }
                }
            };
            onError = new ResultConsumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e(TAG, "saveDeviceInfo err: " + throwable.getMessage());
                    sendEvent("dismiss progressDialog");
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                }
            };
        }
        // Nothing runs until this subscription; the outcome arrives only through the two callbacks
        // set above.
        operation.subscribe(onNext, onError);
    }

    private void showExistDeviceDialog() {
        // Not cancelable, so only the Cancel action closes it.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(context, 1);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.add_device_device_already_exist_title)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CANCEL, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Needs context to be an Activity; it sets RESULT_REFRESH, finishes, then starts MainActivity
     * flagged as coming from an online device.
     */
    private void skipServerListFragment() {
        // skip to serverList fragment
        ((Activity) context).setResult(RESULT_REFRESH);
        // close activity
        ((Activity) context).finish();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isFromOnLineDevice", true);
        context.startActivity(intent);
    }

    /**
     * True only when the password changed while address, user name and port did not; the device
     * name is not compared.
     */
    private boolean checkIsOnlyChangePassword() {
        return !this.originalPassword.equals(this.password) && this.originalAddress.equals(this.address) && this.originalUserName.equals(this.userName) && this.originalPort == this.port;
    }

    /**
     * The device name is compared only when local custom names are on, matching the constructor,
     * which loads it only then.
     */
    private boolean checkNoChanged() {
        if (AppConfigManager.INSTANCE.isUseLocalCustomDeviceName()) {
            return this.originalPassword.equals(this.password) && this.originalAddress.equals(this.address) && this.originalUserName.equals(this.userName) && this.originalDeviceName.equals(this.deviceName) && this.originalPort == this.port;
        } else {
            return this.originalPassword.equals(this.password) && this.originalAddress.equals(this.address) && this.originalUserName.equals(this.userName) && this.originalPort == this.port;
        }
    }

    /**
     * For ZipVision a 2-character password fails and 3 to 16 pass; other apps accept any length,
     * including empty.
     */
    private boolean verifyPassword() {
        final int length = password.length();
        if (AppConfigManager.isZipVisionApp()) {
            if (length < PASSWORD_MIN_LENGTH || length > PASSWORD_MAX_LENGTH) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.SERVERLIST_DEVICE_PWD_LIMIT_3_16));
                return false;
            }
        }
        return true;
    }

    /**
     * Used both as the result code set on finish and as the request code when opening the password
     * screen.
     */
    private static final int RESULT_REFRESH = 1;

    //-------------------- binding relation --------------------------------------

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        // Trimmed before comparison, so "Cam " equals an original "Cam"; a null argument would
        // throw.
        this.deviceName = deviceName.trim();
        hasChanges.set(!checkNoChanged());
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address.trim();
        if (IpUtil.validateInternalIpV4(this.address)) {
            internalIp.set(true);
        }
        hasChanges.set(!checkNoChanged());
    }

    public String getPassword() {
        return password;
    }

    /**
     * The password is not trimmed, so spaces count as characters.
     */
    public void setPassword(final String password) {
        this.password = password;
        hasChanges.set(!checkNoChanged());
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName.trim();
        hasChanges.set(!checkNoChanged());
    }

    public void setPort(final Integer port) {
        // Only the upper bound is clamped, e.g. 70000 becomes 65535 and portText is rewritten to
        // "65535"; zero and negative values are kept.
        if (port > 65535) {
            this.port = 65535;
        } else {
            this.port = port;
        }
        this.portText.set("" + this.port);
        hasChanges.set(!checkNoChanged());
    }

    /**
     * Empty text leaves the port unchanged; non-numeric text or a number beyond int range throws
     * NumberFormatException, which is logged while the port keeps its old value.
     */
    public void afterPortTextChanged(final Editable s) {
        String port = s.toString().trim();
        if (port.length() > 0) {
            try {
                setPort(Integer.valueOf(port));
            } catch (final NumberFormatException e) {
                Logger.e(TAG, "afterTextChanged: " + e.getMessage());
            }
        }
    }

    public void onClickAlarmTip() {
        sendEvent(EVENT_SHOW_ALARM_INTERNAL_IP);
    }

    public void onClickPortTip() {
        sendEvent(EVENT_SHOW_ALARM_PORT_TIP);
    }

    /**
     * Relies on rsDevice, so it only works in edit mode; the device address is sent as the
     * deviceId extra.
     */
    public void resetWIFI() {
        Intent intent = new Intent(context, StationDeviceActivity.class);
        intent.putExtra("deviceId", rsDevice.getModel().getAddress());
        ActivityUtils.startActivity(intent);
    }

    /**
     * The result of the password screen comes back under request code RESULT_REFRESH.
     */
    public void modifyDevicePsw() {
        Intent intent = new Intent(context, DeviceModifyPswActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        intent.putExtra("isFromDeviceAddView", true);
        ActivityUtils.startActivityForResult((Activity) context, intent, RESULT_REFRESH);
    }

    /**
     * Read only when a new device is inserted.
     */
    public void setMechanical(boolean mechanical) {
        this.mechanical = mechanical;
    }
}
