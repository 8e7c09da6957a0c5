/*
 * Backs a smart-home settings screen for one device: it reads and writes the Google or Amazon
 * binding state, account name and stream choice, and exposes them as data-binding fields. Devices
 * whose isNewApi is true use SmartHomeApi and ApiPageHelper requests. Other devices use
 * RSRemoteSetting JSON messages, and the replies to their set requests come back later through
 * async_set_json_callback into parseResult. pendingAction is the state shared between the call
 * that starts a set and parseResult, which reads the reply. setDevice must come before
 * setSmartHomeType, save, unBind or setSmartInfo, because each of them reads device. The progress
 * bar is shown and hidden through EventBus events.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.smarthome.bean.BindingBean;
import com.dallatia.camviewplus.serverlist.smarthome.bean.SmartHomeInfoResponseBean;
import com.dallatia.camviewplus.serverlist.smarthome.bean.SmartHomeRequestBean;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageSetRequest;
import com.dallatia.network.dallatia.function.SmartHomeApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import logging.Logger;

import functional.ResultConsumer;

/**
 * Acts as the AsyncJsonCallback handed to RSRemoteSetting.asyncSetJson, so replies to legacy set
 * requests return to this same instance.
 */
public class SmartHomeContentViewModel implements AsyncJsonCallback {

    private final static String TAG = "SmartHomeContentViewModel";
    public final static int GOOGLE_INDEX = 0;
    public final static int AMAZON_INDEX = 1;
    public final static int APPLY_ACTION = 2;
    public final static String GOOGLE_TYPE = "Google";
    public final static String AMAZON_TYPE = "Amazon";
    public static final String RESULT_SUCCESS = "success";
    public final static String STREAM_MAINSTREAM = "Mainstream";
    public final static String STREAM_SUBSTREAM = "Substream";
    public static final String OPERATE_APPLY = "Apply";
    public final static String OPERATE_BIND = "Bind";
    public final static String OPERATE_UNBIND = "UnBind";
    public final static String MSG_GET_SMARTHOME_INFO = "getSmarthomeInfo";
    public final static String MSG_ACTIVE_SMARTHOME = "activeSmarthome";
    public final static String COMMAND_BIND = "bind";
    public final static String COMMAND_UNBIND = "unbind";

    /**
     * Refreshed by getSmartInfo and parseResult, and read back by setSmartInfo: bound is sent as
     * bindEnable, and userName is the user sent on a new-API unbind.
     */
    public final ObservableBoolean bound = new ObservableBoolean(false);
    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableBoolean mainStream = new ObservableBoolean(false);

    private RSDevice device;
    private final Context context;
    /**
     * 0 means main stream and 1 means substream, starting at substream. The new-API path sends
     * STREAM_MAINSTREAM only for 0. The legacy path sends the number as text, "0" or "1".
     */
    private int screenStream = 1;
    /**
     * Only GOOGLE_INDEX and AMAZON_INDEX name a page or type in requests; any other value leaves
     * that request field unset.
     */
    private int smartHomeType = GOOGLE_INDEX;
    private String email = "";

    // 0. bind, 1. unbind, 2. apply
    private int pendingAction = 0;
    /**
     * Receives the whole response of a new-API set call whose result is not success, for observers
     * of getBindingFailLiveData.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> bindingFailResult = new MutableLiveData<>();

    public SmartHomeContentViewModel(Context context) {
        this.context = context;
    }

    /**
     * On new-API devices the parameter-range query runs first, and the parameter query runs only
     * after it reports success. Legacy devices get a getSmarthomeInfo message, sent on the io
     * scheduler, with the reply handled on the main thread.
     */
    private void getSmartInfo(int smartHomeType) {
        if (device.isNewApi()) {
            SmartHomePageGetRequest requestData = new SmartHomePageGetRequest();
            if (smartHomeType == GOOGLE_INDEX) {
                requestData.setSmartHomePage(GOOGLE_TYPE);
            } else if (smartHomeType == AMAZON_INDEX) {
                requestData.setSmartHomePage(AMAZON_TYPE);
            }
            ApiRequest<SmartHomePageGetRequest> request = new ApiRequest<>();
            request.setData(requestData);
            // Emits true only for a success result; any other result emits nothing, so the second
            // query does not run.
            Observable<Boolean> observable = Observable.create(emitter -> SmartHomeApi.getSmartHomePageParameterRange(context, request, device.getApiLoginInfo()).subscribe(r -> {
                if (RESULT_SUCCESS.equals(r.getResult())) {
                    emitter.onNext(true);
                }
            }, emitter::onError));
            observable.subscribe(b -> {
                if (b) {
                    SmartHomeApi.getSmartHomePageParameter(context, request, device.getApiLoginInfo())
                            .subscribe(new ResultConsumer<ApiResponse<SmartHomePageGetResponse>>() {
                                @Override
                                public void accept(ApiResponse<SmartHomePageGetResponse> response) throws Exception {
                                    if (RESULT_SUCCESS.equals(response.getResult())) {
                                        SmartHomePageGetResponse responseData = response.getData();
                                        if (responseData != null) {
                                            userName.set(responseData.getUserName());
                                            bound.set(responseData.getBindEnable());
                                            // Any value other than exactly "Substream", including
                                            // null, is shown as main stream.
                                            mainStream.set(!STREAM_SUBSTREAM.equals(responseData.getScreenStream()));
                                        }
                                    } else {
                                        // A non-success result clears bound but leaves userName
                                        // and mainStream as they were.
                                        bound.set(false);
                                    }
                                }
                            }, throwable -> {
                                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                            });
                }
            }, throwable -> {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            });
        } else {
            SmartHomeRequestBean.Data data = new SmartHomeRequestBean.Data();
            if (smartHomeType == GOOGLE_INDEX) {
                data.setType(GOOGLE_TYPE);
            } else if (smartHomeType == AMAZON_INDEX) {
                data.setType(AMAZON_TYPE);
            }
            SmartHomeRequestBean bean = new SmartHomeRequestBean();
            bean.setMsgType(MSG_GET_SMARTHOME_INFO);
            bean.setData(data);
            // The progress bar shown here is dismissed by onError or onComplete below.
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    // A blocking call that runs on the io thread; its text result is passed on
                    // unchanged.
                    String json = RSRemoteSetting.getParameter(device, 429, 900, GsonUtils.toJson(bean));
                    emitter.onNext(json);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String s) {
                            Logger.e(TAG, " smarthome info: " + s);
                            // The literal reply "err" is handled as a connection failure and
                            // clears bound.
                            if ("err".equals(s)) {
                                ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
                                bound.set(false);
                            } else {
                                SmartHomeInfoResponseBean responseBean = GsonUtils.fromJson(s, SmartHomeInfoResponseBean.class);
                                Logger.e(TAG, "response: " + responseBean);
                                userName.set(responseBean.getData().getUser());
                                String state = responseBean.getData().getState();
                                // "actived" sets bound, and the stream is main only when
                                // screenStream is 0. "unactived" and "unconnect" clear bound. Any
                                // other state leaves bound unchanged, though userName has already
                                // been updated.
                                if ("actived".equals(state)) {
                                    bound.set(true);
                                    mainStream.set(responseBean.getData().getScreenStream() == 0);
                                } else if ("unactived".equals(state) || "unconnect".equals(state)) {
                                    bound.set(false);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }

                        @Override
                        public void onComplete() {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }
                    });
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    /**
     * Starts a fetch right away, so device must already be set.
     */
    public void setSmartHomeType(int smartHomeType) {
        this.smartHomeType = smartHomeType;
        getSmartInfo(smartHomeType);
    }

    public void setScreenStream(int screenStream) {
        this.screenStream = screenStream;
    }

    /**
     * Sends an apply with the current bound, stream and email. A legacy reply with State "1" or
     * "0" then matches neither the bind branch nor the unbind branch in parseResult, so only "2"
     * and "-1" show a toast.
     */
    public void save() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        setSmartInfo(APPLY_ACTION);
        pendingAction = APPLY_ACTION;
    }

    /**
     * Sends no request itself; it only asks the UI for an account through GetSmartHomeAccount. The
     * bind request needs a later setSmartInfo(0) after setEmail has supplied a non-empty address.
     */
    public void bind() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.GetSmartHomeAccount));
        pendingAction = 0;
    }

    public void unBind() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        setSmartInfo(1);
        pendingAction = 1;
    }

    /**
     * Only the main-stream choice posts SetSmartHomeMainStream. Both stream handlers change local
     * state only, which reaches the device on the next setSmartInfo.
     */
    public void onCheckMainStream() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.SetSmartHomeMainStream));
        screenStream = 0;
        mainStream.set(true);
    }

    public void onCheckSubStream() {
        screenStream = 1;
        mainStream.set(false);
    }

    /**
     * Action 0 binds, 1 unbinds and any other value applies. New-API devices get a version 1.1
     * page request. Legacy devices get an activeSmarthome JSON message whose reply arrives through
     * async_set_json_callback.
     */
    public void setSmartInfo(int action) {
        if (device.isNewApi()) {
            SmartHomePageSetRequest requestData = new SmartHomePageSetRequest();
            if (smartHomeType == GOOGLE_INDEX) {
                requestData.setSmartHomePage(GOOGLE_TYPE);
            } else if (smartHomeType == AMAZON_INDEX) {
                requestData.setSmartHomePage(AMAZON_TYPE);
            }
            // For example, screenStream 1 becomes STREAM_SUBSTREAM.
            requestData.setScreenStream(screenStream == 0 ? STREAM_MAINSTREAM : STREAM_SUBSTREAM);
            requestData.setUserName(email);
            // A bind with an empty email dismisses the progress bar and returns before any request
            // is sent. This path shows no toast, while the legacy path shows IDS_SAVE_FAILED.
            if (action == 0) {
                requestData.setOperate(OPERATE_BIND);
                if ("".equals(email)) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    return;
                }
            } else if (action == 1) {
                // An unbind replaces the email set above with the account currently displayed.
                requestData.setUserName(userName.get());
                requestData.setOperate(OPERATE_UNBIND);
            } else {
                requestData.setOperate(OPERATE_APPLY);
            }
            // Sends the bound state currently shown, not the state the action will produce.
            requestData.setBindEnable(bound.get());

            ApiRequest<SmartHomePageSetRequest> request = new ApiRequest<>();
            request.setVersion("1.1");
            request.setData(requestData);
            // On success the page is fetched again with getSmartInfo, so the fields reflect what
            // the device now reports.
            ApiPageHelper.setPageData(context, device.getApiLoginInfo(), "/API/NetworkConfig/SMARTHOME/Set", request, SmartHomePageSetRequest.class)
                    .subscribe(r -> {
                        if (RESULT_SUCCESS.equals(r.getResult())) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            getSmartInfo(smartHomeType);
                        } else {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            bindingFailResult.setValue(r);
                        }
                    }, t -> {
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
                    });
        } else {
            BindingBean bindingBean = new BindingBean();
            BindingBean.BindingDataBean bindingDataBean = new BindingBean.BindingDataBean();
            if (action == 0) {
                bindingDataBean.setCommand(COMMAND_BIND);
                if ("".equals(email)) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    return;
                }
            } else if (action == 1) {
                bindingDataBean.setCommand(COMMAND_UNBIND);
            } else {
                bindingDataBean.setCommand(OPERATE_APPLY);
            }
            if (smartHomeType == GOOGLE_INDEX) {
                bindingDataBean.setType(GOOGLE_TYPE);
            } else if (smartHomeType == AMAZON_INDEX) {
                bindingDataBean.setType(AMAZON_TYPE);
            }
            // The legacy path sends email as the user for every command, unbind included.
            bindingDataBean.setUser(email);
            // Converted to text: screenStream 0 becomes "0".
            bindingDataBean.setScreenStream(screenStream + "");
            bindingBean.setMsgType(MSG_ACTIVE_SMARTHOME);
            bindingBean.setData(bindingDataBean);
            Logger.d(TAG, "set: " + GsonUtils.toJson(bindingBean));
            // The returned code is mapped through RSErrorCode.valueOf. Anything other than
            // rs_success dismisses the progress bar at once; otherwise it stays up until
            // async_set_json_callback dismisses it.
            if (RSDefine.RSErrorCode.valueOf(RSRemoteSetting.asyncSetJson(device, GsonUtils.toJson(bindingBean), this)) != RSDefine.RSErrorCode.rs_success) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
            }
        }
    }

    /**
     * Acts only on replies whose msgType is activeSmarthome, branching on data.State and on
     * pendingAction. A reply with no msgType shows a toast only when its result is "failed". JSON
     * that cannot be parsed is printed and otherwise ignored.
     */
    private void parseResult(String reply) {
        try {
            JSONObject jsonObject = new JSONObject(reply);
            String msgType = jsonObject.optString("msgType");
            if (!"".equals(msgType)) {
                JSONObject data = jsonObject.optJSONObject("data");
                String action = data.optString("State");
                if (MSG_ACTIVE_SMARTHOME.equals(msgType)) {
                    switch (action) {
                        // "1" means success. A bind then shows email as the user. An unbind clears
                        // the user and resets the stream to substream through onCheckSubStream.
                        case "1":
                            if (pendingAction == 0) {
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                bound.set(true);
                                userName.set(email);
                            } else if (pendingAction == 1) {
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                bound.set(false);
                                userName.set("");
                                onCheckSubStream();
                            }
                            break;
                        // "0" on a bind shows the device's current user from data.User, if there
                        // is one. On an unbind it clears the displayed user.
                        case "0":
                            if (pendingAction == 0) {
                                ToastUtils.showShort(R.string.SMARTHOME_BINDED_OTHER_USER);
                                String user = data.optString("User");
                                if (!"".equals(user)) {
                                    userName.set(user);
                                }
                            } else if (pendingAction == 1) {
                                Logger.e(TAG, "No bind user!");
                                userName.set("");
                            }
                            break;
                        // "2" and "-1" show a toast whatever pendingAction is; any other State is
                        // ignored.
                        case "2":
                            ToastUtils.showShort(R.string.SMARTHOME_RESPOND_ERROR_NOTE);
                            break;
                        case "-1":
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                            break;
                    }
                }
            } else {
                if ("failed".equals(jsonObject.optString("result"))) {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the work onto the Android main thread before dismissing the progress bar and parsing,
     * so toasts and field updates run there whichever thread delivers the reply.
     */
    @Override
    public void async_set_json_callback(String s) {
        Logger.e(TAG, "async_set_json_callback: " + s);
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            parseResult(s);
        });
    }

    /**
     * Exposed as read-only LiveData so observers cannot post values themselves.
     */
    public LiveData<ApiResponse<ResponseData>> getBindingFailLiveData() {
        return bindingFailResult;
    }
}
