/*
 * Wraps the AI endpoints under one base path. Most methods hand ApiPageHelper.getPageData the path
 * suffix, the request and the request and response classes, and get back an Observable of a typed
 * ApiResponse. The two group readers instead serialize the request themselves with Gson and post
 * it through ApiImpl with the login's cookie and token. Every method needs a Context and an
 * ApiLoginInfo, and the searches and the reads by index or id all follow the same request and
 * reply pattern.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchPlateRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;

/**
 * The face and object search of a new-API device: searching snapped faces, objects and license
 * plates, reading the matches by index and by id, and reading and saving face and plate groups.
 */
public class ApiFunction {
    /**
     * Each method appends its own suffix: aiPath + "SnapedFaces/Search" gives
     * "/API/AI/SnapedFaces/Search", and the trailing slash keeps the pieces apart.
     */
    private static final String aiPath = "/API/AI/";

    /**
     * Generic type arguments are erased at runtime, so the two classes passed here are the only
     * place the call names its payload and reply types.
     */
    public static Observable<ApiResponse<SearchSnapedObjectResponse>> searchSnapedObjects(Context context, ApiRequest<SearchSnapedObjectRequest> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedObjects/Search", request, SearchSnapedObjectRequest.class, SearchSnapedObjectResponse.class);
    }

    /**
     * Plates are searched at SnapedPlates/Search, but the reply is read into
     * SearchSnapedObjectResponse, the same type as the object search.
     */
    public static Observable<ApiResponse<SearchSnapedObjectResponse>> searchSnapedPlate(Context context, ApiRequest<SearchPlateRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedPlates/Search", request, SearchPlateRequestBean.class, SearchSnapedObjectResponse.class);
    }

    /**
     * The GetByIndex and GetById calls share this shape and differ only in the path suffix and the
     * pair of bean classes, so a new lookup is added by changing those three parts.
     */
    public static Observable<ApiResponse<GetByIndexSnapedObjectResponse>> getByIndexSnapedObjects(Context context, ApiRequest<GetByIndexSnapedObjectRequest> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedObjects/GetByIndex", request, GetByIndexSnapedObjectRequest.class, GetByIndexSnapedObjectResponse.class);
    }

    public static Observable<ApiResponse<GetByIdSnapedObjectResponse>> getByIdSnapedObjects(Context context, ApiRequest<GetByIdSnapedObjectRequest> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedObjects/GetById", request, GetByIdSnapedObjectRequest.class, GetByIdSnapedObjectResponse.class);
    }

    public static Observable<ApiResponse<SearchSnapedFacesResponseBean>> searchSnapedFaces(Context context, ApiRequest<SearchSnapedFacesRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedFaces/Search", request, SearchSnapedFacesRequestBean.class, SearchSnapedFacesResponseBean.class);
    }

    public static Observable<ApiResponse<GetByIndexSnapedFacesResponseBean>> getByIndexSnapedFaces(Context context, ApiRequest<GetByIndexSnapedFacesRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedFaces/GetByIndex", request, GetByIndexSnapedFacesRequestBean.class, GetByIndexSnapedFacesResponseBean.class);
    }

    public static Observable<ApiResponse<GetByIdSnapedFacesResponseBean>> getByIdSnapedFaces(Context context, ApiRequest<GetByIdSnapedFacesRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "SnapedFaces/GetById", request, GetByIdSnapedFacesRequestBean.class, GetByIdSnapedFacesResponseBean.class);
    }

    /** The raw reply: the group settings' shape depends on the device, so the caller picks the types. */
    public static Observable<String> getFacesGroup(Context context, ApiRequest<GetFacesGroupRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // TypeToken.getParameterized builds the full type ApiRequest<GetFacesGroupRequestBean>, so
        // Gson writes the payload by its declared generic type rather than as an erased field.
        String dataRaw = GsonUtils.getGson().toJson(request, TypeToken.getParameterized(ApiRequest.class, GetFacesGroupRequestBean.class).getType());
        // apiLoginInfo is used directly for the URL, cookie and token, so a null login info makes
        // this method throw when it is called, before any Observable is returned.
        return ApiImpl.getInstance(context).loadJsonData(ApiUrlBuilder.getUrl(apiLoginInfo, aiPath + "FacesGroup/Get"), apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(), dataRaw);
    }

    /** The raw reply: the group settings' shape depends on the device, so the caller picks the types. */
    public static Observable<String> getPlateGroup(Context context, ApiRequest<GetFacesGroupRequestBean> request, ApiLoginInfo apiLoginInfo) {
        // Same serialization as getFacesGroup: the plate group read reuses
        // GetFacesGroupRequestBean as its payload type, and only the path differs.
        String dataRaw = GsonUtils.getGson().toJson(request, TypeToken.getParameterized(ApiRequest.class, GetFacesGroupRequestBean.class).getType());
        return ApiImpl.getInstance(context).loadJsonData(ApiUrlBuilder.getUrl(apiLoginInfo, aiPath + "PlatesGroup/Get"), apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(), dataRaw);
    }

    /**
     * Saving goes through getPageData, not setPageData, so the reply is parsed into
     * ModifyFacesGroupResponseBean instead of a plain ResponseData.
     */
    public static Observable<ApiResponse<ModifyFacesGroupResponseBean>> modifyFacesGroup(Context context, ApiRequest<ModifyFacesGroupRequestBean> request, ApiLoginInfo apiLoginInfo) {
        return ApiPageHelper.getPageData(context, apiLoginInfo, aiPath + "FacesGroup/Set", request, ModifyFacesGroupRequestBean.class, ModifyFacesGroupResponseBean.class);
    }

}
