/*
 * Handles the actions a user can take on one device row of the server list: delete, rename, edit,
 * pin to top, play, show or share a QR code, and open the password and smart-home setup screens.
 * Several handlers record the device in selectedDevice and post a ServerListEvent on EventBus for
 * the fragment to act on, while screen changes start activities directly. Deletion happens in two
 * steps. deleteDevice stores deletingDevice and posts DELETE_DEVICE, and later the RxBus
 * subscription opened in the constructor removes that row from the adapter once an
 * EndProcessDevicePush event reports that push was closed. unRegisterRxBus disposes that
 * subscription, and initRxBus can then create it again.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionActivity;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtils;
import com.dallatia.camviewplus.utils.LogUtils;

import logging.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

import static com.dallatia.camviewplus.serverlist.ServerListEvent.*;

public class DeviceItemViewModel {
    private static final String TAG = "DeviceItemViewModel";
    /**
     * This is the device most recently acted on.
     */
    private RSDevice selectedDevice;
    /**
     * This is the device whose delete was last requested. The RxBus handler reads it later to
     * decide which row to remove once push has been closed.
     */
    private RSDevice deletingDevice;
    /**
     * Used to start the edit screen for a result and to refresh the search box after a row is
     * removed.
     */
    private ServerListFragment fragment;

    // RxBus
    private Disposable rxSubscription;

    /**
     * Device performance class, computed once in the constructor and passed to every QR bitmap
     * build.
     */
    private int yearClass;
    private DevListRecyclerAdapter adapter;
    private Context context;
    /**
     * Written by createQRCode and read right after in qrCodeLongClicked. If building the bitmap
     * throws, the previous value, possibly null, is kept.
     */
    private Bitmap qrCodeBitmap;

    /**
     * Subscribes to RxBus straight away, so each instance should be paired with a call to
     * unRegisterRxBus.
     */
    public DeviceItemViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
        this.context = context;
        this.fragment = fragment;

        yearClass = YearClass.get(context.getApplicationContext());

        initRxBus();
    }

    /**
     * Encodes a JSON object with a version tag, address, user name and port as a 300x300
     * black-on-white QR bitmap. Any exception is printed and leaves qrCodeBitmap unchanged.
     */
    private void createQRCode(RSDevice rsDevice) {
        JSONObject json = new JSONObject();
        try {
            DeviceModel model = rsDevice.getModel();
            json.put("Version", "version2");
            json.put("Address", model.getAddress());
            json.put("UserName", model.getUserName());
            json.put("Port", model.getPort());
            qrCodeBitmap = QrCodeBitmapUtils.createQRCodeBitmap(json.toString(), 300, 300, null, null, null, Color.BLACK, Color.WHITE, yearClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**删除无线摄像机对应的信息文件*/
    public static void removeWirelessFile(String primaryKey) {
        File parentPath = new File(AppUtil.WIRELESS_DIR);
        File[] files = parentPath.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                String[] splitArray = files[i].getName().split("_");
                String keyTemp = splitArray[0];
                if (keyTemp.equals(primaryKey)) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Single-button dialog whose only action dismisses it.
     */
    private void showNoPermissionsDialog() {
        DialogBuilder messageDialog = new CustomDialog.MessageDialogBuilder(context, 1)
                .setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE)
                .setMessage(R.string.IDS_NOPERMISSION)
                .addAction(0,R.string.REMOTESETTING_AREASET_ALERT_CONFORM,0,(d, i) -> d.dismiss());
        messageDialog.show();
    }

    /**
     * Stores the row in both selectedDevice and deletingDevice before the null check. A logged-in
     * user whose cloud list is not yet synced gets SYNC_CLOUD_LIST instead of the delete request.
     * The row itself is removed later by the RxBus handler, not here.
     */
    public void deleteDevice(View v, RSDevice rsDevice) {
        Logger.e(TAG,"======删除设备=====");
        selectedDevice=rsDevice;
        deletingDevice=rsDevice;
        if (rsDevice==null)
            return;

        if (DallaTiaApplication.getInstance().getLogined() && !DallaTiaApplication.getInstance().isHasSyncCloudList()) {
            //未同步云端，不允许编辑
            EventBus.getDefault().post(new ServerListEvent(SYNC_CLOUD_LIST));
            return;
        }
        Logger.d(TAG,"======删除设备===== %s",rsDevice.getModel().getAddress());
        EventBus.getDefault().post(new ServerListEvent(DELETE_DEVICE,selectedDevice));
    }

    /**
     * A connected device without permission 0 shows the no-permission dialog instead of posting
     * the rename event. A disconnected device skips the permission check.
     */
    public void editDevName(View v, RSDevice rsDevice) {
        selectedDevice=rsDevice;
        if (rsDevice==null)
            return;

        if (rsDevice.isConnected.get()&&!rsDevice.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }
        EventBus.getDefault().post(new ServerListEvent(EDIT_DEVICE_NAME,selectedDevice));
    }

    /**
     * Uses the same cloud-sync gate as deleteDevice. The edit screen receives the row's index in
     * the repository list, and indexOf gives -1 when the device is not in that list. The fragment
     * starts the activity with request code 0, so the result is delivered to the fragment.
     */
    public void editDevice(View v, RSDevice rsDevice) {
        if (DallaTiaApplication.getInstance().getLogined() && !DallaTiaApplication.getInstance().isHasSyncCloudList()) {
            //未同步云端，不允许编辑
            EventBus.getDefault().post(new ServerListEvent(SYNC_CLOUD_LIST));
            return;
        }
        /*跳转到设备编辑界面*/
        DeviceRepostiory dataRepo = DeviceRepostiory.INSTANCE;
        int position = dataRepo.getList().indexOf(rsDevice);
        Intent intent = new Intent(context, DeviceAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("fromServerListEdit", true);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * Does nothing when the device is not connected.
     */
    public void gotoSmartHomeOption(RSDevice rsDevice) {
        if (rsDevice.isConnected.get()) {
            Intent intent = new Intent(context, SmartHomeOptionActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }
    }

    /**
     * The null check keeps repeated calls to a single subscription. Events are observed on the
     * main thread, where the handler's adapter and toast calls have to run.
     */
    public void initRxBus() {
        if (rxSubscription == null) {
            rxSubscription = RxBus.getInstance().register(ActionEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ActionEvent>() {
                        @Override
                        public void accept(ActionEvent data) throws Exception {
                            RSDefine.ActionEventType actionType = data.getEventType();
                            if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionType)) {
                                EventBus.getDefault().post(new ServerListEvent(START_PUSH_PROCESS));
                            } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionType)) {
                                Boolean result = (Boolean) data.getObject();
                                RSDefine.ActionEventType subType = data.getSubType();
                                // END_PUSH_PROCESS is posted for every end event, whatever its
                                // sub-type, before any row is touched.
                                EventBus.getDefault().post(new ServerListEvent(END_PUSH_PROCESS));
                                // The pending delete goes ahead when push closed successfully, or
                                // for any sub-type when the AppConfigManager check is true.
                                if (RSDefine.ActionEventType.ClosePushSuccess.equals(subType) || AppConfigManager.isZipVisionApp()) {
                                    // Null when no delete has been requested by this instance.
                                    if (deletingDevice == null) {
                                        return;
                                    }
                                    //删除无线摄像机配置文件信息
                                    if (deletingDevice.isWirelessDevice()) {
                                        removeWirelessFile(deletingDevice.getModel().getPrimaryKey().toString());
                                    }
                                    adapter.remove(deletingDevice);
                                    // Refreshes the search box because the device count changed.
                                    fragment.checkDeviceSearchBoxStatus();
                                    LogUtils.e(TAG, "===> delete device success！");

                                } else if (RSDefine.ActionEventType.ClosePushFail.equals(subType)) {
                                    ToastUtils.showShort(R.string.TURNOFF_PUSH_FIRST);
                                    LogUtils.e(TAG, "===> delete device failed！ close push first");
                                    return;
                                }
                            }else if(RSDefine.ActionEventType.ShowToast.equals(actionType)){
                                Object object = data.getObject();
                                if (object instanceof String){
                                    String msg = (String) object;
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Opens the password screen keyed by primary key, with no connection check.
     */
    public void modifyPassword(RSDevice rsDevice) {
        Intent intent = new Intent(context, DeviceModifyPswActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Records the row as selectedDevice even when it is null, and posts ALARM_TIP_CLICKED only for
     * a non-null row.
     */
    public void onClickAlarmTip(View v, RSDevice rsDevice) {
        if (this.selectedDevice != rsDevice) {
            this.selectedDevice = rsDevice;
        }
        if (rsDevice==null)
            return;
        EventBus.getDefault().post(new ServerListEvent(ALARM_TIP_CLICKED, selectedDevice));
    }

    /**
     * Same pattern as onClickAlarmTip, but posts SWITCH_PORT_CLICKED.
     */
    public void onClickSwitchPort(View v, RSDevice rsDevice) {
        if (this.selectedDevice != rsDevice) {
            this.selectedDevice = rsDevice;
        }
        if (rsDevice==null)
            return;
        EventBus.getDefault().post(new ServerListEvent(SWITCH_PORT_CLICKED, selectedDevice));
    }

    /**
     * Builds the ordered channel list for live view and posts it on RxBus as a
     * ProcessServerListVideo event. A disconnected device does nothing. Hiding offline channels
     * keeps only online ones. Otherwise, hiding unconfigured channels drops those with status -1
     * and those neither online nor asleep. Otherwise every channel is kept.
     */
    public void playVideoDevice(View view, RSDevice rsDevice) {

        if (rsDevice.isConnected.get()) {
            List<RSChannel> channelArrayList = new ArrayList<RSChannel>();
            List<RSChannel> noOnChannelList = new ArrayList<RSChannel>();
            for (RSChannel channel : rsDevice.getChannelList()) {
                if (AppConfigManager.current.hideOfflineLiveChannel()) {
                    // hide offline
                    if (!channel.isOnline.get()) {
                        continue;
                    }
                } else {
                    // not hide offline
                    if (AppConfigManager.current.hideNotConfiguredLiveChannel()) {
                        // hide not configured
                        if (channel.getChannelStatus() == -1 || (!channel.isOnline.get() && !channel.isSleep.get())) {
                            continue;
                        }
                    } else {
                        // not hide not configured
                        if (!channel.isOnline.get() && !channel.isSleep.get()) {
                            noOnChannelList.add(channel);
                            continue;
                        }
                    }

                }
                channelArrayList.add(channel);
            }
            // Appending the held-back list after the loop moves channels that are neither online
            // nor asleep to the end in their original order. For example, [A online, B offline, C
            // asleep] becomes [A, C, B].
            channelArrayList.addAll(noOnChannelList);

            Bundle bundle = new Bundle();
            bundle.putString("playModel", "server_list");
            // ArrayList implements Serializable, so the cast holds.
            bundle.putSerializable("ServerListInfo", (Serializable) channelArrayList);
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessServerListVideo,bundle));
        }
    }

    /**
     * Passes the same four fields as createQRCode's JSON, in a nested bundle under the key
     * "rsDevice".
     */
    public void qrCodeClicked(View v, RSDevice rsDevice) {
        Intent intent = new Intent(context, ShowDeviceQRActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("Version", "version2");
        bundle.putString("Address", rsDevice.getModel().getAddress());
        bundle.putInt("Port", rsDevice.getModel().getPort());
        bundle.putString("UserName", rsDevice.getModel().getUserName());
        intent.putExtra("rsDevice", bundle);

        context.startActivity(intent);
    }

    /**
     * Rebuilds the QR bitmap, writes it to a file and opens a share chooser for it. Returns false
     * on every path. When the external cache path is unavailable it shows an SD card error toast
     * instead.
     */
    public boolean qrCodeLongClicked(View v, RSDevice rsDevice) {
        createQRCode(rsDevice);
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return false;
        }
        File imageFile = QrCodeBitmapUtils.bitmap2File(qrCodeBitmap);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        Uri imageURI;
        // The file is shared only if it exists as a regular file. Otherwise the long click ends
        // silently.
        if (imageFile != null && imageFile.exists() && imageFile.isFile()) {
            imageURI = FileUtil.getShareFileUri(context, imageFile);
            // Lets the receiving app read the content URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageURI);
            sendIntent.setType("image/*");
            com.blankj.utilcode.util.ActivityUtils.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.HELP_FILE_FIRST_FOUR)));
        }
        return false;
    }

    /**
     * Requires the device to be connected and to report support for this setup.
     */
    public void setUpGoogleHome(RSDevice rsDevice) {
        if (rsDevice.isConnected.get() && rsDevice.isSupportGoogleHome()) {
            Intent intent = new Intent(context, SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Toggles the top flag in the repository, then reads the device back by primary key. The event
     * therefore carries the repository's current object rather than the one passed in.
     */
    public void stickyDevice(View v, RSDevice rsDevice) {
        DeviceRepostiory dataRepo = DeviceRepostiory.INSTANCE;
        dataRepo.setDevice2Top(rsDevice.getModel().getPrimaryKey(), !rsDevice.getModel().isTop());
        RSDevice resultData=dataRepo.getDeviceByPrimaryKey(rsDevice.getModel().getPrimaryKey());
        EventBus.getDefault().post(new ServerListEvent(STICKY_DEVICE,resultData));
    }

    /**
     * Clears the field after disposing so that initRxBus can subscribe again.
     */
    public void unRegisterRxBus() {
        if (rxSubscription != null) {
            rxSubscription.dispose();
            rxSubscription = null;
        }

    }
}
