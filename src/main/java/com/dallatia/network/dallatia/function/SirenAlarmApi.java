/*
 * Builds RxJava Observables for six siren endpoints under the AlarmConfig module: VoiceAlarm
 * range, read and write, and Schedule range, read and write. Callers pass a ready-made ApiRequest.
 * Each method only serializes it with the shared Gson under its declared generic type, builds the
 * URL from the login info and a path, and hands the cookie, token, body and response type to the
 * ApiImpl singleton's loadData. The voice alarm read returns SirenResponseBean, which the voice
 * write sends, and the schedule read returns DeterrenceScheduleBean, which the schedule write
 * sends, so a fetched bean can be edited and saved back. No state is shared between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SirenAlarmApi {
    /**
     * Public, and used as the second path segment of every endpoint here. For example,
     * VOICE_ALARM_GET_PATH becomes "/API/AlarmConfig/VoiceAlarm/Get", so changing this value moves
     * all six endpoints together.
     */
    public static final String ALARM_CONFIG_MODULE = "AlarmConfig";

    private static final String VOICE_ALARM_GET_PATH = "/API/" + ALARM_CONFIG_MODULE + "/VoiceAlarm/Get";
    private static final String VOICE_ALARM_SET_PATH = "/API/" + ALARM_CONFIG_MODULE + "/VoiceAlarm/Set";
    private static final String VOICE_ALARM_RANGE_PATH = "/API/" + ALARM_CONFIG_MODULE + "/VoiceAlarm/Range";
    //警笛安防计划时间设置范围
    private static final String SCHEDULE_RANGE_PATH = "/API/" + ALARM_CONFIG_MODULE + "/Schedule/Range";
    //获取警笛安防计划时间段详情
    private static final String SCHEDULE_GET_PATH = "/API/" + ALARM_CONFIG_MODULE + "/Schedule/Get";
    //保存警笛安防计划时间
    private static final String SCHEDULE_SET_PATH = "/API/" + ALARM_CONFIG_MODULE + "/Schedule/Set";


    /**
     * Gets the allowed values for the voice alarm settings. The request must already hold the
     * SirenRequestBean that selects what to query, because nothing is filled in here.
     */
    public static Observable<ApiResponse<SirenRangeBean>> getSirenPageRange(
            Context context, ApiRequest<SirenRequestBean> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SirenRequestBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<SirenRangeBean>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, VOICE_ALARM_RANGE_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Reads the current voice alarm parameters. The result type, SirenResponseBean, is what
     * setSirenParamData sends back.
     */
    public static Observable<ApiResponse<SirenResponseBean>> getSirenParamData(
            Context context, ApiRequest<SirenRequestBean> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SirenRequestBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<SirenResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, VOICE_ALARM_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
    /**
     * Reads the siren schedule for the channels named in the ChannelListRequestBean and parses it
     * into DeterrenceScheduleBean.
     */
    public static Observable<ApiResponse<DeterrenceScheduleBean>> getSirenScheduleData(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<DeterrenceScheduleBean>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, SCHEDULE_GET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }
    /**
     * Fetches the allowed schedule ranges into DeterrenceScheduleRangeBean. It uses the same
     * channel-list request shape as the schedule read.
     */
    public static Observable<ApiResponse<DeterrenceScheduleRangeBean>> getSirenSchedulePageRange(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<DeterrenceScheduleRangeBean>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, SCHEDULE_RANGE_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }



    /**
     * Writes the voice alarm parameters. The reply is parsed with EmptyData, so it carries no
     * payload beyond the ApiResponse wrapper.
     */
    public static Observable<ApiResponse<EmptyData>> setSirenParamData(
            Context context, ApiRequest<SirenResponseBean> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<SirenResponseBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, VOICE_ALARM_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

    /**
     * Saves the siren schedule with the bean from getSirenScheduleData. loginInfo must not be
     * null, since its URL parts, cookie and token are read before the Observable exists.
     */
    public static Observable<ApiResponse<EmptyData>> setSirenScheduleParamsData(
            Context context, ApiRequest<DeterrenceScheduleBean> request, ApiLoginInfo loginInfo) {
        String postData = GsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<DeterrenceScheduleBean>>() {
        }.getType());

        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();

        return ApiImpl.getInstance(context)
                .loadData(
                        ApiUrlBuilder.getUrl(loginInfo, SCHEDULE_SET_PATH),
                        loginInfo.getCookie(),
                        loginInfo.getToken(),
                        postData,
                        type);
    }

}
