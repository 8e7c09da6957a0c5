/*
 * Builds a JSON request from the channel number, a stream type name, the checked record type, the
 * extra record types and the time, and hands it with the callback to
 * JniHandler.se_search_record_by_month. A nonzero handle back counts as a started search and is
 * kept for stopSearch, so startSearch must succeed before stopSearch does any native work. The
 * return value only says whether the search started. The callback is passed to the native call as
 * it is. deviceId and the last request's values stay on the instance between calls.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a month-level record search through the native layer and keeps the handle so the search
 * can be stopped later.
 */
public class MonthRecordSearch {
    /**
     * 0 until a search starts; a successful start stores the native handle here.
     */
    private long searchHandle = 0;
    /**
     * Kept between calls; stays 0 until some connection has supplied an id.
     */
    private long deviceId = 0;
    private String searchTime;
    private int recordType;
    private StreamType streamType;

    public RSErrorCode startSearch(RSChannel channel, String time, StreamType streamType, int recordType, List<Long> recordTypeEx, PlaybackCallback callback) {
        // deviceId is only refreshed when a connection exists, so a stale id from an earlier call
        // is reused if the connection is now null.
        if (channel.getmDevice().getmConnection() != null)
            deviceId = channel.getmDevice().getmConnection().getDeviceId();
        // Zero means no usable device, and no native call is made.
        if (deviceId == 0)
            return RSErrorCode.rs_fail;

        searchTime = time;
        this.recordType = recordType;
        this.streamType = streamType;

        JSONObject param = new JSONObject();
        JSONArray recordTypeExArr = new JSONArray();
        // Any stream type other than sub or mobile, including null, is sent as main stream.
        String streamTypeStr = streamType == StreamType.SubStream ? "sub stream" : (streamType == StreamType.MobileStream ? "mobile stream" : "main stream");
        try {
            param.put("channel", channel.getModel().getChannelNO());
            param.put("stream type", streamTypeStr);
            // The second argument is true only when the channel's device type is IPC.
            param.put("record type", CommonConstants.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            // recordTypeEx must not be null here; an empty list sends an empty array.
            for (Long item : recordTypeEx) {
                recordTypeExArr.put(item.longValue());
            }
            param.put("record_type_ex", recordTypeExArr);
            param.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parameters are still sent if building the JSON failed part way, with only the keys put
        // before the exception.
        long handle = JniHandler.se_search_record_by_month(deviceId, param.toString(), callback);
        // A failed start leaves searchHandle as it was, so the handle of an earlier successful
        // search is still the one stopSearch will stop.
        if (handle != 0) {
            searchHandle = handle;
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public void stopSearch() {
        if (searchHandle != 0) {
            JniHandler.se_stop_search_record(searchHandle);
            // After a stop the handle becomes -1, not 0, so a second call passes -1 to the native
            // stop.
            searchHandle = -1;
        }
    }
}
