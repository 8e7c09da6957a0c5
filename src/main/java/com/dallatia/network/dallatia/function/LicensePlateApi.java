/*
 * Exposes the AI, thermal and intelligent-alarm pages of a new-API device as RxJava observables
 * that all go through ApiPageHelper with the caller's ApiLoginInfo. Pages with a fixed home build
 * their paths by appending Range, Get or Set to a prefix that ends in a slash. The setup, schedule
 * and alarm families instead take the full path from the caller, so one method serves many menus.
 * Most reads carry no body, but sound detection and the group reads send a small private request
 * object. Sets that pass one bean class answer with ResponseData, and the database Add calls name
 * a second class for the decoded answer.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddFaceGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetIdResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.RemoteSettingAddFacesRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange1Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange2Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse1Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse2Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleResponseBean;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.google.gson.annotations.SerializedName;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

import io.reactivex.Observable;

import java.util.List;

/**
 * The smart (AI) and thermal pages of a new-API device: the detection setups (paths named by the
 * menu), license plate detection, measurement, sound detection, AI alarms and schedules, the
 * intelligent schedule, and the face and license plate databases (groups, faces, plates).
 */
public class LicensePlateApi {
    /**
     * Each prefix ends in a slash so that the suffix a method appends gives a whole path, e.g.
     * intelligentSchedulePath + "Range" is /API/Schedules/Intelligent/Range.
     */
    private static final String intelligentSchedulePath = "/API/Schedules/Intelligent/";
    private static final String licensePlatePath = "/API/AI/Setup/LPD/";
    private static final String measurementPath = "/API/Thermal/Setup/Measurement/";
    /**
     * Sound detection sits under AlarmConfig rather than AI, and its Range and Get are sent with a
     * page_type body.
     */
    private static final String soundDetectionPath = "/API/AlarmConfig/Intelligent/SoundDetection/";
    private static final String facesGroupPath = "/API/AI/FacesGroup/";
    private static final String platesGroupPath = "/API/AI/PlatesGroup/";
    /**
     * These two are full paths, not prefixes: nothing is appended to them, which is why they have
     * no trailing slash.
     */
    private static final String addedFacesPath = "/API/AI/AddedFaces/Add";
    private static final String addedPlatesPath = "/API/AI/AddedPlates/Add";

    /**
     * Set takes the same bean type that Get returns, so an edited Get result can be wrapped in an
     * ApiRequest and sent back.
     */
    public static Observable<ApiResponse<IntelligentScheduleRangeBean>> getIntelligentScheduleRange(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, intelligentSchedulePath + "Range", IntelligentScheduleRangeBean.class);
    }

    public static Observable<ApiResponse<IntelligentScheduleResponseBean>> getIntelligentSchedule(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, intelligentSchedulePath + "Get", IntelligentScheduleResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setIntelligentSchedule(Context context, ApiRequest<IntelligentScheduleResponseBean> request, ApiLoginInfo apiLoginInfo) {
        // The caller builds the ApiRequest here, and only the bean class is given, so the answer
        // is decoded as plain ResponseData.
        return ApiPageHelper.setPageData(context, apiLoginInfo, intelligentSchedulePath + "Set", request, IntelligentScheduleResponseBean.class);
    }

    /** A setup of the first kind; the menu names its Range, Get and Set paths. */
    public static Observable<ApiResponse<SetupRange1Bean>> getSetupRange1(Context context, ApiLoginInfo apiLoginInfo, String path) {
        // The path is used exactly as given, with nothing appended, so it must be the complete
        // Range path of the chosen setup.
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, SetupRange1Bean.class);
    }

    public static Observable<ApiResponse<SetupResponse1Bean>> getSetup1(Context context, ApiLoginInfo apiLoginInfo, String path) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, SetupResponse1Bean.class);
    }

    /**
     * The path must be the setup's full Set path, and request wraps the SetupResponse1Bean shape
     * that getSetup1 decodes.
     */
    public static Observable<ApiResponse<ResponseData>> setAiSetup1(Context context, ApiRequest<SetupResponse1Bean> request, ApiLoginInfo apiLoginInfo,
            String path) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, path, request, SetupResponse1Bean.class);
    }

    /** A setup of the second kind; the menu names its Range, Get and Set paths. */
    public static Observable<ApiResponse<SetupRange2Bean>> getSetupRange2(Context context, ApiLoginInfo apiLoginInfo, String path) {
        // These methods mirror the first kind with their own bean types. Nothing here checks that
        // a path belongs to this kind; only the caller's string picks the device page.
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, SetupRange2Bean.class);
    }

    public static Observable<ApiResponse<SetupResponse2Bean>> getSetup2(Context context, ApiLoginInfo apiLoginInfo, String path) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, SetupResponse2Bean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setAiSetup2(Context context, ApiRequest<SetupResponse2Bean> request, ApiLoginInfo apiLoginInfo,
            String path) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, path, request, SetupResponse2Bean.class);
    }

    /** The AI or thermal schedule, by the path given. */
    public static Observable<ApiResponse<AiScheduleRangeBean>> getAiScheduleRange(Context context, ApiLoginInfo apiLoginInfo, String path) {
        // One set of bean types serves every schedule reached through these methods; only the
        // caller's path decides which device page is read or written.
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, AiScheduleRangeBean.class);
    }

    public static Observable<ApiResponse<AiScheduleResponseBean>> getAiSchedule(Context context, ApiLoginInfo apiLoginInfo, String path) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, AiScheduleResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setAiSchedule(Context context, ApiRequest<AiScheduleResponseBean> request, ApiLoginInfo apiLoginInfo,
            String path) {
        // The answer is ResponseData, as with the other single-class Sets in this class.
        return ApiPageHelper.setPageData(context, apiLoginInfo, path, request, AiScheduleResponseBean.class);
    }

    /** An AI alarm's linkage; the menu names its Range, Get and Set paths. */
    public static Observable<ApiResponse<AiAlarmSettingRangeBean>> getAiAlarmRange(Context context, ApiLoginInfo apiLoginInfo, String path) {
        // As with the setups, the path arrives complete and is passed on unchanged.
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, AiAlarmSettingRangeBean.class);
    }

    public static Observable<ApiResponse<AiAlarmSettingResponseBean>> getAiAlarm(Context context, ApiLoginInfo apiLoginInfo, String path) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, path, AiAlarmSettingResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setAiAlarm(Context context, ApiRequest<AiAlarmSettingResponseBean> request, ApiLoginInfo apiLoginInfo,
            String path) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, path, request, AiAlarmSettingResponseBean.class);
    }

    public static Observable<ApiResponse<LicensePlateRangeBean>> getLicensePlateRange(Context context, ApiLoginInfo apiLoginInfo) {
        // Builds /API/AI/Setup/LPD/Range from the slash-ended prefix.
        return ApiPageHelper.getPageData(context, apiLoginInfo, licensePlatePath + "Range", LicensePlateRangeBean.class);
    }

    public static Observable<ApiResponse<LicensePlateResponseBean>> getLicensePlate(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, licensePlatePath + "Get", LicensePlateResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setLicensePlate(Context context, ApiRequest<LicensePlateResponseBean> request, ApiLoginInfo apiLoginInfo) {
        // Posts the edited LicensePlateResponseBean back to the Set path; the answer is
        // ResponseData.
        return ApiPageHelper.setPageData(context, apiLoginInfo, licensePlatePath + "Set", request, LicensePlateResponseBean.class);
    }

    public static Observable<ApiResponse<MeasurementRangeBean>> getMeasurementRange(Context context, ApiLoginInfo apiLoginInfo) {
        // Thermal measurement pages follow the same Range/Get/Set suffix pattern under their own
        // prefix.
        return ApiPageHelper.getPageData(context, apiLoginInfo, measurementPath + "Range", MeasurementRangeBean.class);
    }

    public static Observable<ApiResponse<MeasurementResponseBean>> getMeasurement(Context context, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, measurementPath + "Get", MeasurementResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setMeasurement(Context context, ApiRequest<MeasurementResponseBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.setPageData(context, apiLoginInfo, measurementPath + "Set", request, MeasurementResponseBean.class);
    }

    public static Observable<ApiResponse<SoundDetectionRangeBean>> getSoundDetectionRange(Context context, ApiLoginInfo apiLoginInfo, String pageType) {
        // Unlike the other reads, this sends a body. pageType is wrapped in a PageTypeRequest
        // inside a new ApiRequest, giving {"page_type": pageType}, and PageTypeRequest.class is
        // passed along with the answer class.
        return ApiPageHelper.getPageData(context, apiLoginInfo, soundDetectionPath + "Range", new ApiRequest<>(new PageTypeRequest(pageType)),
                PageTypeRequest.class, SoundDetectionRangeBean.class);
    }

    public static Observable<ApiResponse<SoundDetectionResponseBean>> getSoundDetection(Context context, ApiLoginInfo apiLoginInfo, String pageType) {
        // Get needs the same pageType as Range, so both reads of one screen should be given the
        // same value.
        return ApiPageHelper.getPageData(context, apiLoginInfo, soundDetectionPath + "Get", new ApiRequest<>(new PageTypeRequest(pageType)),
                PageTypeRequest.class, SoundDetectionResponseBean.class);
    }

    public static Observable<ApiResponse<ResponseData>> setSoundDetection(Context context, ApiRequest<SoundDetectionResponseBean> request, ApiLoginInfo apiLoginInfo) {
        // Set takes no pageType argument; the bean the caller sends is the whole page.
        return ApiPageHelper.setPageData(context, apiLoginInfo, soundDetectionPath + "Set", request, SoundDetectionResponseBean.class);
    }

    public static Observable<ApiResponse<AiUploadFunctionGetIdResponseBean>> getFDGroupId(Context context, ApiLoginInfo apiLoginInfo) {
        // Reads GetId under the faces prefix with no body; the plates side decodes the same
        // response type from its own prefix.
        return ApiPageHelper.getPageData(context, apiLoginInfo, facesGroupPath + "GetId", AiUploadFunctionGetIdResponseBean.class);
    }

    public static Observable<ApiResponse<AiUploadFunctionGetResponseBean>> getFDGroup(Context context, ApiLoginInfo apiLoginInfo,
            List<Long> groupsId) {
        // The ids are wrapped in a GroupsIdRequest so that they are sent under the key GroupsId;
        // the list is passed on as given, whether empty or not.
        return ApiPageHelper.getPageData(context, apiLoginInfo, facesGroupPath + "Get", new ApiRequest<>(new GroupsIdRequest(groupsId)),
                GroupsIdRequest.class, AiUploadFunctionGetResponseBean.class);
    }

    public static Observable<ApiResponse<AddFaceGroupRequestBean>> addFacesGroup(Context context, ApiRequest<AddFaceGroupRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // The same class is given for the request and the answer, so the device's reply is decoded
        // as an AddFaceGroupRequestBean.
        return ApiPageHelper.setPageData(context, apiLoginInfo, facesGroupPath + "Add", request, AddFaceGroupRequestBean.class,
                AddFaceGroupRequestBean.class);
    }

    public static Observable<ApiResponse<AddFacesResponseBean>> addFaces(Context context, ApiRequest<RemoteSettingAddFacesRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // Adds faces through the fixed AddedFaces path; the reply type AddFacesResponseBean is
        // shared with addLicensePlates.
        return ApiPageHelper.setPageData(context, apiLoginInfo, addedFacesPath, request, RemoteSettingAddFacesRequestBean.class,
                AddFacesResponseBean.class);
    }

    public static Observable<ApiResponse<AiUploadFunctionGetIdResponseBean>> getLicensePlateGroupId(Context context, ApiLoginInfo apiLoginInfo) {
        // Mirrors getFDGroupId under the plates prefix, with the same response type.
        return ApiPageHelper.getPageData(context, apiLoginInfo, platesGroupPath + "GetId", AiUploadFunctionGetIdResponseBean.class);
    }

    public static Observable<ApiResponse<AiUploadFunctionGetResponseBean>> getLicensePlateGroup(Context context, ApiLoginInfo apiLoginInfo,
            List<Long> groupsId) {
        // Sends a GroupsIdRequest in the same way as getFDGroup, but to the plates Get path.
        return ApiPageHelper.getPageData(context, apiLoginInfo, platesGroupPath + "Get", new ApiRequest<>(new GroupsIdRequest(groupsId)),
                GroupsIdRequest.class, AiUploadFunctionGetResponseBean.class);
    }

    public static Observable<ApiResponse<AddLicensePlateGroupRequestBean>> addLicensePlateGroup(Context context, ApiRequest<AddLicensePlateGroupRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // As with addFacesGroup, the request class also serves as the answer class.
        return ApiPageHelper.setPageData(context, apiLoginInfo, platesGroupPath + "Add", request, AddLicensePlateGroupRequestBean.class,
                AddLicensePlateGroupRequestBean.class);
    }

    public static Observable<ApiResponse<AddFacesResponseBean>> addLicensePlates(Context context, ApiRequest<AddLicensePlateRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // Plates reuse AddFacesResponseBean for the reply, so a change to that bean affects the
        // results of both the faces add and the plates add.
        return ApiPageHelper.setPageData(context, apiLoginInfo, addedPlatesPath, request, AddLicensePlateRequestBean.class,
                AddFacesResponseBean.class);
    }

    /**
     * Names the menu a page is read for ("ChannelConfig", ...).
     */
    private static class PageTypeRequest {
        /**
         * The name sent to the device is page_type, not the field name. Renaming the field changes
         * nothing, but the annotation value must stay.
         */
        @SerializedName("page_type")
        private final String pageType;

        PageTypeRequest(String pageType) {
            this.pageType = pageType;
        }
    }

    /**
     * Names the groups asked for.
     */
    private static class GroupsIdRequest {
        /**
         * Sent under the key GroupsId. The constructor keeps the caller's list by reference and
         * does not copy it.
         */
        @SerializedName("GroupsId")
        private final List<Long> groupsId;

        GroupsIdRequest(List<Long> groupsId) {
            this.groupsId = groupsId;
        }
    }

}
