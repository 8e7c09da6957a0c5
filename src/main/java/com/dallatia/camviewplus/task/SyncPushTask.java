/*
 * Re-registers the app's devices with each push back end, first resetting the Firebase messaging
 * token when needDeleteFCMToken finds a reason to. execute either runs the three sync methods
 * directly, or runs them after a token delete and re-fetch on an io thread. The config flag is
 * cleared on the main thread before those syncs start. Each sync method creates its helper lazily
 * inside an RxJava source, keeps it in a field for later calls on the same instance, and does its
 * work on the io or main scheduler. DallaTia registration is deferred: a ConnectedObserver waits
 * until the device's connection LiveData reports true.
 */
package com.dallatia.camviewplus.task;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.notification.pushutil.GcmPushUtil;
import com.dallatia.camviewplus.notification.pushutil.DallaTiaPushManager;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushManager;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import functional.ResultConsumer;

public class SyncPushTask {
    private static final String TAG = "SyncPushTask";
    /**
     * Holds the application context taken from whatever context the constructor receives; the
     * helpers built later use this one.
     */
    private Context context;

    public SyncPushTask(Context context) {
        this.context = context.getApplicationContext();
    }

    // 是否需要重置FCM Token
    private boolean needDeleteFCMToken() {
        // Returns true when the global reset flag is set, or when at least one device uses
        // DallaTia push with push on but has no token record keyed by its primary key.
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        // true表示需要重置一次FCM Token
        if (ConfigStore.Companion.getInstance().isNeedResetFcmToken()) return true;
        // 是否存在需要重置的设备，条件：设备使用自有推送, 设备的推送开关打开，推送数据库中无当前设备
        boolean isFirebaseTokenReset = false;
        for (RSDevice rsDevice : deviceList) {
            // Returns null when no token record exists for the device's primary key. Example: a
            // DallaTia device with push on and no record makes the method return true, while the
            // same device with push off never counts.
            DallaTiaPushTokenModel pushTokenModel = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
            if (rsDevice.getModel().getPushType()== RSDefine.RSPushType.DallaTiaPush.getValue()&&
                    rsDevice.getModel().getPushOn()==1&&
             (pushTokenModel==null)){
                isFirebaseTokenReset =true;
            }
        }
        return isFirebaseTokenReset;
    }

    // 需要时先重置FirebaseToken, 再同步各类推送设备
    public void execute() {
         // Both branches run the same three syncs. In the reset branch they start only after the
         // delete, the preference write and the re-fetch have run.
         if(needDeleteFCMToken()){
             // 任务开始
             Logger.trace(TAG, "resetFCMToken: >>>>>>>>>>>>>>>>>>>>>>>");
             Observable.create(new ObservableOnSubscribe<Boolean>() {
                 @Override
                 public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                     FirebaseTokenHelper.deleteFirebaseToken();
                     // The "firebase_token_is_reset" preference is written between the delete and
                     // the re-fetch of the token.
                     SharedPrefsUtils.setBoolean(Utils.getApp()
                                                       .getApplicationContext(), "firebase_token_is_reset", true);
                     FirebaseTokenHelper.getFirebaseToken();
                     emitter.onNext(true);
                 }
             })
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new ResultConsumer<Boolean>() {
                         @Override
                         public void accept(Boolean aBoolean) throws Exception {
                            // The flag is cleared only when the emitter delivers. If a reset step
                            // throws before onNext, Rx routes the error away from accept, so the
                            // flag stays set and the next execute tries the reset again.
                            ConfigStore.Companion.getInstance().setNeedResetFcmToken(false);
                            syncVVPushDev(); // GCM push
                            syncTutkPushDev();
                            syncDallaTiaPushDev();
                         }

                     });
        } else {
             syncVVPushDev(); // GCM push
             syncTutkPushDev();
             syncDallaTiaPushDev();
        }

    }

    /**
     * Created lazily on an io thread the first time syncVVPushDev runs, then reused by later calls
     * on this task instance.
     */
    private GcmPushUtil vvPushHelper;
    /**
     * Creation and sync both run on the io scheduler, so the GCM sync with the stored context
     * never runs on the main thread.
     */
    private void syncVVPushDev() {
        Observable.create(emitter -> {
            if (vvPushHelper == null) {
                vvPushHelper = new GcmPushUtil();
            }
            emitter.onNext(vvPushHelper);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(pushHelper -> {
                    Logger.trace(TAG, "=============>> syncVVPushDev");
                    vvPushHelper.syncVVPushDev(context);});
    }

    private TuTkPushManager tutkPushHelper;
    private void syncTutkPushDev() {
        Observable.create(emitter -> {
            if (tutkPushHelper == null) {
                tutkPushHelper = new TuTkPushManager();
            }
            emitter.onNext(tutkPushHelper);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(pushHelper -> {
                    Logger.trace(TAG, "=============>> syncTutkPushDev");
                    // The helper first receives the whole TUTK device list, then each RSDevice is
                    // added one at a time. The size is read once, while the list is fetched again
                    // on each pass.
                    tutkPushHelper.syncTuTkPush(DeviceRepostiory.INSTANCE.getTutkPushDevice());
                    int numDevice = DeviceRepostiory.INSTANCE.getTutkPushRSDevice().size();
                    for (int i = 0; i < numDevice; ++i) {
                        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getTutkPushRSDevice().get(i);
                        tutkPushHelper.addPushDevice(rsDevice);
                    }
                });
    }

    private DallaTiaPushManager serverPushHelper;
    /**
     * Results are observed on the main thread because LiveData.observeForever, used below, has to
     * be called on the main thread.
     */
    private void syncDallaTiaPushDev() {
        Observable.create(emitter -> {
            if (serverPushHelper == null) {
                serverPushHelper = new DallaTiaPushManager(context);
            }
            emitter.onNext(serverPushHelper);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushHelper -> {
                    Logger.trace(TAG, "=============>> syncDallaTiaPushDev");
                    List<RSDevice> rsList = DeviceRepostiory.INSTANCE.getList();
                    for (RSDevice device : rsList) {
                        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()
                                && device.getModel().getPushOn() == 1) { // 推送开启，开始提交推送
                            // Each run of this method attaches a new ConnectedObserver to every
                            // qualifying device. The observer stays attached until that device
                            // reports connected.
                            device.isConnectedLiveData.observeForever(new ConnectedObserver(device,serverPushHelper));
                        }
                    }
                });
    }

    /**
     * 连接成功后注册推送
     */
    public static class ConnectedObserver implements Observer<Boolean> {
        private RSDevice device;
        private DallaTiaPushManager serverPushHelper;
        /**
         * Keeps the device and the shared DallaTia helper, so registration can happen later, when
         * the connection state changes.
         */
        public ConnectedObserver(RSDevice device, DallaTiaPushManager serverPushHelper){
            this.device = device;
            this.serverPushHelper = serverPushHelper;
        }
        @Override
        public void onChanged(Boolean isConnected) {
            if (isConnected) {
                // The observer removes itself before registering. Later reconnects of the same
                // device therefore trigger no second registration from this observer.
                device.isConnectedLiveData.removeObserver(this);

                Observable
                        .create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // Registration runs on the io scheduler. The empty subscribe
                                // ignores the emitted value.
                                serverPushHelper.registerDallaTiaPush(device);
                                Logger.traceFormat(TAG, "=============>> registerDallaTiaPush: %s", device.getModel().getAddress());
                                emitter.onNext(true);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
            }
        }
    }
}
