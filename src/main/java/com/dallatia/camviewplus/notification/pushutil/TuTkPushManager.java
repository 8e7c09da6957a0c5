/*
 * Registers and unregisters this phone with a remote push service for camera devices, through a
 * Retrofit client built once per instance with Gson conversion and an RxJava2 call adapter. Adding
 * a device runs two requests in order, first registering the phone by package name, unique ID and
 * push token, then binding the device's push ID. Removing sends one unbind request. Sync sends the
 * full push ID list as base64-encoded JSON. Add and remove results go to an optional
 * OperationCallback with code 1 for add and 0 for remove, while sync only logs.
 */
package com.dallatia.camviewplus.notification.pushutil;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.functions.OperationCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.utils.AppUtil;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import l2.TuTkPushService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import io.reactivex.functions.Function;
import functional.ResultConsumer;

public class TuTkPushManager {

    private static final String TAG = "TuTkPushUtil";

    /**
     * Built in the constructor, so the base URL is fixed for the instance's lifetime.
     */
    private final TuTkPushService pushService;

    private static final String SUCCESS = "Success";

    /**
     * Handed to AppConfigManager.current.getTutkPushServerUrl, whose result becomes the Retrofit
     * base URL.
     */
    private static String serverUrl = "https://push.iotcplatform.com";
    private String apiKey = "YOUR_TUTK_API_KEY";

    /**
     * May be null; every callback checks it before reporting, so without one, results are only
     * logged or dropped.
     */
    private final OperationCallback listener;

    public TuTkPushManager() {
        this(null);
    }

    public TuTkPushManager(OperationCallback listeners) {
        listener = listeners;
        pushService = new Retrofit.Builder()
                .baseUrl(AppConfigManager.current.getTutkPushServerUrl(serverUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TuTkPushService.class);
    }

    /**
     * to push by tutk
     * @param device add device
     */
    public void addPushDevice(final RSDevice device) {
        // Retrofit Rx observables do not send until subscribed, so creating bindingStep here does
        // not fire it; it runs only after the registration emits.
        Observable<ResponseBody> registerPhoneStep = pushService.registerTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), FirebaseTokenHelper.getFirebaseToken());
        final Observable<ResponseBody> bindingStep = pushService.bindingTuTkPush(AppUtils.getAppPackageName(), device.getModel().getPushID(), AppUtil.getUniqueID());
        registerPhoneStep
                .flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ResponseBody response) {
                        // The registration body is ignored; any emitted response leads to binding,
                        // while a registration error skips binding and goes to the error consumer.
                        return bindingStep;
                    }
                })
                .subscribe(new ResultConsumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        // The body is read once, and success means the text contains "Success" as
                        // a case-sensitive substring.
                        String result = response.string();
                        if (listener != null) {
                            if (result.contains(SUCCESS)) {
                                listener.operationSucceed(device, 1);
                            } else {
                                listener.operationFailed(device, 1);
                            }
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "======================Throwable " + throwable.toString());
                        if (listener != null) {
                            listener.operationFailed(device, 1);
                        }
                    }
                });
    }

    public void removePushDevice(final RSDevice device) {
        // Unlike add, success here is judged by the HTTP status, 2xx via isSuccessful, not by the
        // body text.
        pushService
                .unBindingTuTkPush(AppUtils.getAppPackageName(), device.getModel().getPushID(), AppUtil.getUniqueID())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Logger.e(TAG, "======================removePushDevice " + response.toString());
                        if (listener != null) {
                            if (response.isSuccessful()) {
                                listener.operationSucceed(device, 0);
                            } else {
                                listener.operationFailed(device, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures report the same failure code as a non-2xx response.
                        if (listener != null) {
                            listener.operationFailed(device, 0);
                        }
                    }
                });
    }

    /**
     * Resyncs the TUTK push device bindings.
     */
    public void syncTuTkPush(final List<String> pushIdList) {
        // A null list throws on the loop; an empty list still sends the encoded form of "[]".
        List<SyncMappingBean> pushIDBeans = new ArrayList<>();

        for (String pushID : pushIdList) {
            pushIDBeans.add(new SyncMappingBean(pushID));
        }
        // HTML escaping is disabled so characters such as '=' or '<' in push IDs stay literal in
        // the JSON before encoding.
        String result = new GsonBuilder().disableHtmlEscaping().create().toJson(pushIDBeans);
        Logger.info(TAG, "======================result " + result);
        byte[] data = com.blankj.utilcode.util.EncodeUtils.base64Encode(result);
        // Base64 output is ASCII, so decoding with the default charset gives the same text.
        String pushID = new String(data);

        pushService.syncTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), pushID)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response != null) {
                                if (response.body() != null) {
                                    // The response is only logged; no listener is told the outcome
                                    // of a sync.
                                    Logger.info(TAG, "======================syncTuTkPush " + response.body().string());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.e(TAG, "======================onFailure " + t);
                    }
                });
    }

}
