/*
 * Drives the motion-alarm voice prompts on a device: reading the prompt list, reading its ranges,
 * and playing or removing a prompt by index. Each method fills a request object, wraps it in
 * ApiRequest, serializes it with the shared Gson, and posts it with the login's cookie and token
 * through the ApiImpl singleton. Play and remove both go to the Set endpoint and differ only in
 * the command string and the response type they decode.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsOperation;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRemoveResponse;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRequest;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

public class VoicePromptsApi {

    /**
     * There are three endpoints: Get, Range, and Set. Set carries both the play and the remove
     * commands.
     */
    private static final String VOICE_PROMPTS_GET_PATH = "/API/AlarmConfig/VoicePrompts/Get";
    private static final String VOICE_PROMPTS_SET_PATH = "/API/AlarmConfig/VoicePrompts/Set";
    private static final String VOICE_PROMPTS_RANGE_PATH = "/API/AlarmConfig/VoicePrompts/Range";

    /**
     * downloadMode is copied into the request as given. The page is fixed to alarm_motion, so this
     * reads prompts for that page only.
     */
    public static Observable<ApiResponse<VoicePromptsBean>> getVoicePromptsData(Context context, ApiLoginInfo loginInfo, String downloadMode){
        ApiRequest<VoicePromptsRequest> data = new ApiRequest<>();
        VoicePromptsRequest promptsRequest = new VoicePromptsRequest();
        promptsRequest.setDownloadMode(downloadMode);
        promptsRequest.setPage("alarm_motion");
        data.setData(promptsRequest);
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<VoicePromptsRequest>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<VoicePromptsBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VOICE_PROMPTS_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);
    }

    /**
     * Uses the same fixed page as getVoicePromptsData, but no download mode is set on this
     * request.
     */
    public static Observable<ApiResponse<VoicePromptsRange>> getVoicePromptsRange(Context context, ApiLoginInfo loginInfo){
        ApiRequest<VoicePromptsRequest> data = new ApiRequest<>();
        VoicePromptsRequest promptsRequest = new VoicePromptsRequest();
        promptsRequest.setPage("alarm_motion");
        data.setData(promptsRequest);
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<VoicePromptsRequest>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<VoicePromptsRange>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VOICE_PROMPTS_RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);
    }

    /**
     * Asks the device to play the prompt at index on the Set endpoint. The reply is typed to carry
     * no data.
     */
    public static Observable<ApiResponse<EmptyData>> playAudio(Context context, ApiLoginInfo loginInfo ,int index, String downloadMode){
        ApiRequest<VoicePromptsOperation> data = new ApiRequest<>();
        VoicePromptsOperation promptsOperation = new VoicePromptsOperation();
        // Transform and Normal are sent as literal strings. The index is not checked here, so any
        // int the caller passes reaches the device.
        promptsOperation.setCommand("Transform");
        promptsOperation.setControlType("Normal");
        promptsOperation.setDownloadMode(downloadMode);
        promptsOperation.setIndex(index);
        data.setData(promptsOperation);
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<VoicePromptsOperation>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VOICE_PROMPTS_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);

    }

    /**
     * Deletes the prompt at index with the command Remove. Apart from the command, it builds the
     * same request as playAudio, but it decodes a VoicePromptsRemoveResponse.
     */
    public static Observable<ApiResponse<VoicePromptsRemoveResponse>> removeAudio(Context context, ApiLoginInfo loginInfo , int index, String downloadMode){
        ApiRequest<VoicePromptsOperation> data = new ApiRequest<>();
        VoicePromptsOperation promptsOperation = new VoicePromptsOperation();
        promptsOperation.setCommand("Remove");
        promptsOperation.setControlType("Normal");
        promptsOperation.setDownloadMode(downloadMode);
        promptsOperation.setIndex(index);
        data.setData(promptsOperation);
        String request = GsonUtils.getGson().toJson(data, new TypeToken<ApiRequest<VoicePromptsOperation>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<VoicePromptsRemoveResponse>>() {
        }.getType();

        // This goes to the Set path like playAudio; the command field in the payload is what tells
        // the two operations apart.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(loginInfo, VOICE_PROMPTS_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), request, type);
    }
}
