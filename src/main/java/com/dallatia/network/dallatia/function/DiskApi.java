/*
 * Wraps the storage endpoints for disks and IPC disks, covering format, format progress, parameter
 * get and set, and ranges, plus the TransKey fetch, as static calls. Each method builds an
 * ApiRequest envelope and serializes it with the shared Gson from GsonUtils. It then picks a
 * reflective ApiResponse type for decoding and passes the URL built from the login info and path,
 * with that login's cookie and token, to the ApiImpl singleton's loadData. No state is kept
 * between calls, and the code does not link a format request to its progress queries.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskResponseBean;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

public class DiskApi {

    /**
     * 获取百分比状态
     */
    public static final String diskFormatProgressUrl = "/API/StorageConfig/Disk/Format/Progress";

    /**
     * 磁盘格式化
     */
    public static final String diskFormatUrl = "/API/StorageConfig/Disk/Format";

    /**
     * 设置磁盘参数
     */
    public static final String diskSetUrl = "/API/StorageConfig/Disk/Set";

    /**
     * 获取磁盘参数
     */
    public static final String diskGetUrl = "/API/StorageConfig/Disk/Get";

    /**
     * 获取磁盘参数范围
     */
    public static final String diskRangeUrl = "/API/StorageConfig/Disk/Range";

    /**
     * 获取ipc磁盘参数范围
     */
    public static final String ipcDiskRangeUrl = "/API/IPCMaintaint/IPCDisk/Range";

    /**
     * 获取IPC磁盘参数
     */
    public static final String ipcDiskGetUrl = "/API/IPCMaintaint/IPCDisk/Get";

    /**
     * IPC格式化
     */
    public static final String ipcDiskFormatUrl = "/API/IPCMaintaint/IPCDisk/Format";


    /**
     * IPC格式化进度
     */
    public static final String ipcDiskFormatProgressUrl = "/API/IPCMaintaint/IPCDisk/Format/Progress";


    /**
     * 获取TransKey
     */
    public static final String transKeyGetUrl = "/API/Maintenance/TransKey/Get";

    /**
     * Sends the caller's format request and decodes the reply as DiskFormatResponseBean.
     * diskFormatProgress uses the same shape, so the first reply and later progress replies can be
     * read the same way.
     */
    public static Observable<ApiResponse<DiskFormatResponseBean>> diskFormat(Context context, ApiLoginInfo apiLoginInfo, DiskFormatRequestBean requestBean) {
        ApiRequest<DiskFormatRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);

        Gson gson = GsonUtils.getGson();
        // The raw ApiRequest token gives the data field no type argument. Gson therefore
        // serializes data by its runtime class, writing the fields of the DiskFormatRequestBean
        // that was passed in.
        Type requestType = new TypeToken<ApiRequest>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to decode data as DiskFormatResponseBean instead of a generic map.
        Type type = new TypeToken<ApiResponse<DiskFormatResponseBean>>() {}.getType();

        // The URL, cookie and token all come from the same ApiLoginInfo, so the request goes to
        // the host of the session it is sent with.
        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, diskFormatUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * No payload is sent, because the envelope's data is never set. Only the path tells this
     * request apart from the other empty-body calls.
     */
    public static Observable<ApiResponse<DiskFormatResponseBean>> diskFormatProgress(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<DiskFormatResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, diskFormatProgressUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * Takes a DiskResponseBean, the same type getDiskParam returns, so a fetched parameter set can
     * be edited and sent back through here.
     */
    public static Observable<ApiResponse<DiskResponseBean>> setDiskParam(Context context, ApiLoginInfo apiLoginInfo, DiskResponseBean requestData) {
        ApiRequest<DiskResponseBean> request = new ApiRequest<>();
        request.setData(requestData);

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest>() {}.getType();
        String requestDataString = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<EmptyData>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, diskSetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestDataString, type);
    }

    /**
     * Empty-body query whose reply is decoded as DiskResponseBean.
     */
    public static Observable<ApiResponse<DiskResponseBean>> getDiskParam(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<DiskResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, diskGetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * The local and IPC range getters share getRange and the DiskRangeBean shape; only the path
     * passed in differs.
     */
    public static Observable<ApiResponse<DiskRangeBean>> getDiskRangeInfo(Context context, ApiLoginInfo apiLoginInfo) {
        return getRange(context, apiLoginInfo, diskRangeUrl);
    }

    public static Observable<ApiResponse<IpcDiskResponseBean>> getIpcDiskParam(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<IpcDiskResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ipcDiskGetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    public static Observable<ApiResponse<DiskRangeBean>> getIpcDiskRangeInfo(Context context, ApiLoginInfo apiLoginInfo) {
        return getRange(context, apiLoginInfo, ipcDiskRangeUrl);
    }

    /**
     * Sends an empty envelope to url and decodes DiskRangeBean. Both getDiskRangeInfo and
     * getIpcDiskRangeInfo go through here, so a change here affects both range queries.
     */
    private static Observable<ApiResponse<DiskRangeBean>> getRange(Context context, ApiLoginInfo apiLoginInfo, String url) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<DiskRangeBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * 获取 base_salt
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<TransKeyRequestBean> request = new ApiRequest<>();

        TransKeyRequestBean transKeyRequestBean = new TransKeyRequestBean();
        // setType takes an array, so one request could name several key types; this one names only
        // base_salt.
        transKeyRequestBean.setType(new String[]{"base_salt"});
        request.setData(transKeyRequestBean);

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<TransKeyResponseBean>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, transKeyGetUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    public static Observable<ApiResponse<IpcDiskFormatRequestBean>> ipcDiskFormat(Context context, ApiLoginInfo apiLoginInfo, IpcDiskFormatRequestBean requestBean) {
        ApiRequest<IpcDiskFormatRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest>() {}.getType();
        String requestData = gson.toJson(request, requestType);

        Type type = new TypeToken<ApiResponse<IpcDiskFormatRequestBean>>() {}.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ipcDiskFormatUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }

    /**
     * The progress reply's data is a JSON object keyed by string, with one
     * IpcDiskFormatResponseBean per key, so one reply can report several entries.
     */
    public static Observable<ApiResponse<Map<String, IpcDiskFormatResponseBean>>> ipcFormatProgress(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();

        Gson gson = GsonUtils.getGson();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestData = gson.toJson(request, requestType);

        // Gson decodes the data object into a Map whose values are IpcDiskFormatResponseBean
        // instances; an empty JSON object yields an empty map.
        Type type = new TypeToken<ApiResponse<Map<String, IpcDiskFormatResponseBean>>>() {
        }.getType();

        return ApiImpl.getInstance(context).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, ipcDiskFormatProgressUrl), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), requestData, type);
    }
}
