/*
 * Wraps the native device-discovery calls: each method packs its arguments into a JSON string and
 * passes it to JniHandler, and results go to the caller-supplied searchData object. The range
 * search returns an RSErrorCode. The multi-protocol search returns a handle, and that handle is
 * what stopMultiSearchDevice expects later.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSearch {
    /**
     * Any non-negative native result maps to rs_success, and a negative one is converted with
     * RSErrorCode.valueOf. A JSONException is only printed, so the native call still runs with
     * whatever keys were already added.
     */
    public RSErrorCode searchOnlineDevice(String oemType, String beginIp, String endIp, Object searchData) {
        JSONObject param = new JSONObject();
        try {
            param.put("oem type", oemType);
            param.put("start ip", beginIp);
            param.put("stop ip", endIp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int ret = JniHandler.se_search_device(param.toString(), searchData);
        if (ret >= 0) {
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.valueOf(ret);
        }
    }

    /**
     * 启动多模协议搜索
     *
     * @param delay      延时时间
     * @param timeout    超时时间
     * @param searchData 回调
     * @return 搜索id
     */
    public long startMultiSearchDevice(int delay, int timeout, Object searchData) {
        JSONObject param = new JSONObject();
        try {
            param.put("delay", delay);
            param.put("timeout", timeout);
            // Any OEM type other than "default" adds "must understand". The configured OEM type is
            // then sent as the single entry of "manufactures" in every case.
            if (!"default".equals(AppConfigManager.INSTANCE.getOemType())) {
                param.put("must understand", true);
            }
            JSONArray manufactures = new JSONArray();
            manufactures.put(AppConfigManager.INSTANCE.getOemType());
            param.put("manufactures", manufactures);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JniHandler.se_start_multi_search(param.toString(), searchData);
    }

    public RSErrorCode stopMultiSearchDevice(long searchHandle) {
        int ret = JniHandler.se_stop_multi_search(searchHandle);
        if (ret >= 0) {
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.valueOf(ret);
        }
    }
}
