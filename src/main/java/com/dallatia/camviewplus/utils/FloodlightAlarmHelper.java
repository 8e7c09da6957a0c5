/*
 * Turns the floodlight, audible alarm and red-blue light outputs of camera channels on or off.
 * Each path reads a channel's current settings and writes them back with the chosen switch
 * changed. startFloodLight does this through synchronous native calls with JSON parameters and
 * returns an error code. The other methods chain a get call into a set call with RxJava flatMap,
 * so the write happens only if the read result is "success". startMulChAllAlert and
 * startNewApiRedBlueLight return that chain for the caller to subscribe to; startNewApiFloodLight
 * subscribes itself and reports back through a toast, the channel's state fields and the loading
 * view.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.network.dallatia.bean.MulChnAlarmRequest;
import com.dallatia.network.dallatia.bean.MulChnAlarmResponse;
import com.dallatia.network.dallatia.function.FloodlightApi;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import functional.ResultConsumer;

/**
 * Flood lighting alarm auxiliary tool class
 */
public class FloodlightAlarmHelper {
    /**
     * Endpoint prefix shared by the multi-channel read and write; "Get" or "Set" is appended to
     * it, so the trailing slash must stay.
     */
    private static final String FLOODLIGHT_AUDIO_ALARM_PATH = "/API/PreviewChannel/MultiChnFloodlight2AudioAlarm/";

    /**
     * start floodlight alarm
     *
     * @param channel Selected alarm channels
     * @param isFloodLight true-floodlight； false-audible alarm
     * @return Response result
     * @throws JSONException A JSON exception message occurred.
     */
    public static RSDefine.RSErrorCode startFloodLight(RSChannel channel, boolean isFloodLight) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        RSDefine.RSErrorCode code;
        // The same message number and channel number are rebuilt below as the header of the set
        // call, so the read and the write address the same parameter block.
        jsonObject.put("message", 715);
        jsonObject.put("type", channel.getModel().getChannelNO());
        // Blocking native query. The returned string is parsed as a JSON object, so a reply that
        // is not a JSON object makes the constructor throw JSONException out of this method.
        String queryResult = JniHandler.se_query_param(channel.getmDevice().getmConnection().getDeviceId(), jsonObject.toString());
        JSONObject jsonObjectBefore = new JSONObject(queryResult);
        // Both keys must be present, or get throws JSONException. Both must also hold Integer
        // values, or the cast throws ClassCastException.
        int audioAlarmSwitch = (int) jsonObjectBefore.get("AudioAlarmSwitch");
        int floodLightMode = (int) jsonObjectBefore.get("FloodLightMode");
        if (isFloodLight) {
            // This toggles the value rather than setting it: 0 becomes 1 and any other value
            // becomes 0, so a mode of 2 is written back as 0. OperBtn is 2 on this branch and 1 on
            // the alarm branch, which is the only other field that differs between the two
            // requests.
            jsonObjectBefore.put("FloodLightMode", floodLightMode == 0 ? 1 : 0);
            jsonObjectBefore.put("OperBtn", 2);
        } else {
            jsonObjectBefore.put("AudioAlarmSwitch", audioAlarmSwitch == 0 ? 1 : 0);
            jsonObjectBefore.put("OperBtn", 1);
        }

        JSONObject jsonObjectContent = new JSONObject();
        jsonObjectContent.put("message", 715);
        jsonObjectContent.put("type", channel.getModel().getChannelNO());
        // The whole queried object is written back with only the toggled field and OperBtn
        // changed, so every other setting keeps the value the device just reported.
        int result = JniHandler.se_set_param(channel.getmDevice().getmConnection().getDeviceId(),
                jsonObjectContent.toString(), jsonObjectBefore.toString());
        // The native integer result is mapped to an RSErrorCode and returned without being checked
        // here; callers have to inspect it.
        code = RSDefine.RSErrorCode.valueOf(result);
        return code;
    }


    /**
     * Open all channels for flood lighting or close all channels
     *
     * @param context Activity Context
     * @param device Current device
     * @param isOpen Whether to open all channel flashlights
     *
     * @return Response result
     */
    public static Observable<ApiResponse<ResponseData>> startMulChAllAlert(Context context, RSDevice device,
                                                                           boolean isOpen) {
        // Only channels that support at least one of alert, floodlight or red-blue light are sent.
        // For example, a device with four channels where only two support a floodlight gives a
        // two-entry list.
        List<String> listCh = new ArrayList<>();
        for (RSChannel channel : device.getChannelList()) {
            if (channel.isSupportAlert() || channel.isSupportFloodLight() || channel.isSupportRedBlueLight()) {
                listCh.add(channel.getChannelApiInfo().getChannel());
            }
        }
        if (listCh.isEmpty()) {
            // When no channel qualifies, no request is made and the returned Observable fails at
            // once with this message.
            return Observable.error(new Throwable("Not Channel Support!"));
        }
        ApiRequest<MulChnAlarmRequest> apiRequest = new ApiRequest<>();
        MulChnAlarmRequest requestData = new MulChnAlarmRequest();
        requestData.setChs(listCh);
        apiRequest.setData(requestData);

        // Reads the current state of all listed channels; the flatMap below turns each emitted
        // response into the write call.
        return ApiPageHelper.getPageData(context, device.getApiLoginInfo(), FLOODLIGHT_AUDIO_ALARM_PATH + "Get",
                        apiRequest, MulChnAlarmRequest.class, MulChnAlarmResponse.class)
                .flatMap((Function<ApiResponse<MulChnAlarmResponse>, ObservableSource<ApiResponse<ResponseData>>>) response -> {
                    // A non-success result or an empty channel list ends the chain with an error
                    // instead of sending a write.
                    if ("success".equals(response.getResult()) && CollectionUtils.isNotEmpty(response.getData().getChnList())) {
                        for (Floodlight2AudioAlarmResponseBean bean : response.getData().getChnList()) {
                            // Only switches the device reported as non-null are changed. A channel
                            // without an audible alarm keeps that field null in the write.
                            if (bean.isAudioAlarmSwitch() != null) {
                                bean.setAudioAlarmSwitch(isOpen);
                            }
                            if (bean.isFloodLightSwitch() != null) {
                                bean.setFloodLightSwitch(isOpen);
                            }
                            if (bean.isRedBlueLightSwitch() != null) {
                                bean.setRedBlueLightSwitch(isOpen);
                            }
                            // Each channel entry carries operation type "All" in the set request.
                            bean.setOperationType("All");
                        }
                        if (response.getData().getVoiceLinkageSwitch() != null) {
                            response.getData().setVoiceLinkageSwitch(isOpen);
                        }
                        // The edited read response is itself the write body, so entries and fields
                        // not touched above are sent back as read. The set call's response is what
                        // the returned Observable emits.
                        ApiRequest<MulChnAlarmResponse> mulChnRequest = new ApiRequest<>();
                        mulChnRequest.setData(response.getData());
                        return ApiPageHelper.setPageData(context, device.getApiLoginInfo(),
                                FLOODLIGHT_AUDIO_ALARM_PATH + "Set", mulChnRequest, MulChnAlarmResponse.class);
                    } else {
                        return Observable.error(new Throwable("getPageData Fail"));
                    }

                });
    }

    /**
     * start newApi floodLight api
     *
     * @param channel Selected alarm channels
     * @param isFloodLight true-floodlight； false-audible alarm.
     * @param loginInfo Login information entity class
     * @param context Activity Context
     * @param layer Loading view dismissed when the request finishes
     */
    public static void startNewApiFloodLight(RSChannel channel, boolean isFloodLight, ApiLoginInfo loginInfo,
                                              android.content.Context context, LoadInterface layer) {

        ChannelRequestBean requestBean = new ChannelRequestBean();
        requestBean.setChannel(channel.getChannelApiInfo().getChannel());
        // A one-element array lets the flatMap lambda store the new switch state and the later
        // accept callback read it; a plain local variable would have to be effectively final.
        final boolean[] isSwitchOn = new boolean[1];
        // The subscription is not kept and cannot be cancelled. On an error path, accept is not
        // called; the error handler dismisses the loading view instead.
        FloodlightApi.getFloodlight2AudioAlarm(context, requestBean, loginInfo)
                .flatMap((Function<ApiResponse<Floodlight2AudioAlarmResponseBean>, ObservableSource<ApiResponse<EmptyData>>>) response -> {
                    if ("success".equals(response.getResult())) {
                        // Each current setting is copied from the read response into a fresh
                        // request bean, so the write resends unchanged values. The copy happens
                        // before the toggle below overwrites one switch.
                        Floodlight2AudioAlarmRequestBean bean = new Floodlight2AudioAlarmRequestBean();
                        bean.setChannel(response.getData().getChannel());
                        bean.setFloodLightSwitch(response.getData().isFloodLightSwitch());
                        bean.setFloodLightValue(response.getData().getFloodLightValue());
                        bean.setFloodLightMode(response.getData().getFloodLightMode());
                        bean.setFloodLightStrobeFrequency(response.getData().getFloodLightStrobeFrequency());
                        bean.setFloodlightAlarmValueRange(response.getData().getFloodlightAlarmValueRange());
                        bean.setAudioAlarmSwitch(response.getData().isAudioAlarmSwitch());
                        bean.setAudioAlarmValue(response.getData().getAudioAlarmValue());
                        bean.setAudioAlarmValueRange(response.getData().getAudioAlarmValueRange());
                        bean.setRedBlueLightSwitch(response.getData().isRedBlueLightSwitch());

                        String operationType;
                        if (isFloodLight) {
                            // A null or false switch counts as off and is turned on; only true
                            // turns it off. The new state is kept in isSwitchOn for the UI update
                            // after a successful write.
                            if (response.getData().isFloodLightSwitch() != null && response.getData().isFloodLightSwitch()) {
                                bean.setFloodLightSwitch(false);
                                isSwitchOn[0] = false;
                            } else {
                                bean.setFloodLightSwitch(true);
                                isSwitchOn[0] = true;
                            }
                            operationType = "Floodlight";
                        } else {
                            if (response.getData().isAudioAlarmSwitch() != null && response.getData().isAudioAlarmSwitch()) {
                                bean.setAudioAlarmSwitch(false);
                                isSwitchOn[0] = false;
                            } else {
                                bean.setAudioAlarmSwitch(true);
                                isSwitchOn[0] = true;
                            }
                            operationType = "AudioAlarm";
                        }
                        // The operation type names the switch being changed: "Floodlight" or
                        // "AudioAlarm".
                        bean.setOperationType(operationType);
                        return FloodlightApi.setFloodlight2AudioAlarm(context, bean, loginInfo);
                    } else {
                        return Observable.error(new Throwable("Fail"));
                    }

                }).subscribe(new ResultConsumer<ApiResponse<EmptyData>>() {
            @Override
            public void accept(ApiResponse<EmptyData> response) throws Exception {
                // A non-success write shows a failure toast and leaves the channel state
                // untouched. Only a success copies the new state into isFloodLightOn or
                // isFloodAlertOn.
                if (!"success".equals(response.getResult())) {
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                } else {
                    if (isFloodLight) {
                        channel.isFloodLightOn.set(isSwitchOn[0]);
                    } else {
                        channel.isFloodAlertOn.set(isSwitchOn[0]);
                    }
                }
                // The loading view is dismissed on both the success and the failure result.
                layer.dismissLoading();
            }
        }, throwable -> {
            // Errors from either call land here, including the "Fail" error raised when the read
            // does not succeed.
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
            layer.dismissLoading();
        });
    }

    /**
     * Turn red and blue lights of a channel or turn off red and blue lights
     *
     * @param channelApiInfo   Open/Close Channel
     * @param isOpen Turn on/turn off
     * @param loginInfo Login information entity class
     * @param context Activity Context
     * @return Response result
     */
    public static Observable<ApiResponse<EmptyData>> startNewApiRedBlueLight(String channelApiInfo,
                                                                             boolean isOpen,
                                                                             ApiLoginInfo loginInfo,
                                                                             Context context) {
        ChannelRequestBean requestBean = new ChannelRequestBean();
        requestBean.setChannel(channelApiInfo);
        // Unlike startNewApiFloodLight, this sets the red-blue switch to isOpen instead of
        // toggling it. It also reuses the read response as the request body, so all other fields
        // are returned as read.
        return FloodlightApi.getFloodlight2AudioAlarm(context, requestBean, loginInfo)
                .flatMap((Function<ApiResponse<Floodlight2AudioAlarmResponseBean>,
                        ObservableSource<ApiResponse<EmptyData>>>) response -> {
                    if ("success".equals(response.getResult())) {
                        response.getData().setRedBlueLightSwitch(isOpen);
                        response.getData().setOperationType("RedBlueLight");
                        return FloodlightApi.setFloodlight2AudioAlarm(context, response.getData(), loginInfo);
                    } else {
                        // The chain is not subscribed here; the set call runs only after a caller
                        // subscribes and the read reports success.
                        return Observable.error(new Throwable("Fail"));
                    }

                });
    }
}
