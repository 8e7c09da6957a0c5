/*
 * Static helpers that read and write device parameters through the native layer, keyed by the
 * device id from the device's connection. The synchronous calls wrap a message id and type in a
 * small JSON header. getParameter returns the native result string or "" when there is no usable
 * connection, and setParameter returns an RSErrorCode. The async helpers give the work to
 * HddFormatRequest and AsyncSetJsonRequest, passing the device id and address.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;
import com.ralletix.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSRemoteSetting {

    public static String getParameter(RSDevice device, int msg, int type, String dataStr) {
        // A missing connection or a zero device id yields "", so callers cannot tell these cases
        // from an empty native reply.
        if (null == device.getmConnection())
            return "";
        long deviceId = device.getmConnection().getDeviceId();
        if (deviceId == 0L) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json.put("message", msg);
            json.put("type" , type);
            // only type 900 carries the data string
            if (type == 900)
                json.put("data", dataStr);
            else
                json.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JniHandler.se_query_param(deviceId, json.toString());
    }


    public static String getParameter(RSDevice device, int msg, int type,JSONObject data) {
        // Serializes the JSON object to a string first, so a null data argument throws a
        // NullPointerException here.
        return getParameter(device, msg, type, data.toString());
    }

    public static String getParameter(RSDevice device, int msg, int type) {
        return getParameter(device, msg, type,"");
    }

    static public RSDefine.RSErrorCode setParameter(RSDevice device, int msg, int type, String data) {
        if (null == device.getmConnection())
            return RSDefine.RSErrorCode.rs_fail;
        long deviceId = device.getmConnection().getDeviceId();
        if (deviceId == 0L) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("message", msg);
            json.put("type", type);
        } catch (JSONException ee) {
            ee.printStackTrace();
        }
        // The payload goes as its own argument; the header JSON carries only the message and type.
        int ret = JniHandler.se_set_param(deviceId, json.toString(), data);
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    static public RSDefine.RSErrorCode setParameterWithJsonBuff(RSDevice device, String msgType,JSONObject data) {
        // Always uses this fixed message id and type pair, and puts data and msgType inside a
        // "data"/"msgType" envelope that is passed as the payload.
        int msgId = 0x000001AD;
        int hundredsMsgId = 0x000007D0;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("data", data);
            jsonObj.put("msgType", msgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return setParameter(device, msgId, hundredsMsgId, jsonObj.toString());
    }

    public static RSDefine.RSErrorCode asyncGetParameter(RSDevice device,String json, AsyncQueryJsonCallback callback){
        if (null == device.getmConnection())
            return RSDefine.RSErrorCode.rs_fail;
        long deviceId = device.getmConnection().getDeviceId();
        if(deviceId == 0L){
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Checks the connection and device id first, then hands the query to a request object
        // built from the device id and model address.
        HddFormatRequest request = new HddFormatRequest(deviceId,device.getModel().getAddress());
        return request.execute(json, callback);
    }

    public static int asyncSetJson(RSDevice device, String json, AsyncJsonCallback callback){

        // Returns -1 for a null device or connection; unlike the other helpers, it does not reject
        // a zero device id here.
        if (device == null||device.getmConnection()==null) {
            return -1;
        }
        AsyncSetJsonRequest request = new AsyncSetJsonRequest(device.getmConnection().getDeviceId() ,device.getModel().getAddress());
        int reqID = request.asyncSetJson(json,callback);
        return reqID;
    }


}
