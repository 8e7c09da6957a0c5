/*
 * Starts a day record search on a channel's device. It builds a JSON request with the channel,
 * stream type, record types, time range and detail flag, then calls the native search with a
 * playback callback and keeps the returned session id. stopSearch closes that session. The fields
 * keep the last request's values, and needSwitchToMainStream is a flag held for callers that this
 * class does not read.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordSearch {
    private static final String LOG_TAG = "q";

    /**
     * 0 means no search is running.
     */
    private long searchSession = 0;   //  Save search Session
    private int recordType; //  Save Search type
    private List<Long> recordTypeEx; //  Save IPC Search type
    private String beginTime;   //  Begin time
    private String endTime; //  End time
    private RSDefine.StreamType streamType; //  Stream type
    /**
     * Only changed through the setter; nothing in this class reads it.
     */
    private boolean needSwitchToMainStream = false;


    public boolean isNeedSwitchToMainStream() {
        return needSwitchToMainStream;
    }

    public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
        this.needSwitchToMainStream = needSwitchToMainStream;
    }

    /**
     * start search playback record
     *
     * @param channel         Channel need search
     * @param stime           Begin time
     * @param etime           End time
     * @param streamType      Stream type
     * @param recordType      Search type
     * @param recordTypeEx    IPC search type
     * @param recordTypeArray Cloud search type
     * @return return whether search is started
     */
    public RSDefine.RSErrorCode startSearch(RSChannel channel, String stime, String etime, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx, List<String> recordTypeArray, boolean combineFlag, PlaybackCallback playbackCallback) {
        // Fails early when the device has no connection or its handle is -1. Any other handle,
        // including 0, is passed on to the native search.
        if (channel.getmDevice().getmConnection() == null)
            return RSDefine.RSErrorCode.rs_fail;
        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        if (deviceId == -1)
            return RSDefine.RSErrorCode.rs_fail;

        // These values are stored before the native call, so they remain even if the search fails.
        this.beginTime = stime;
        this.endTime = etime;
        this.recordType = recordType;
        this.recordTypeEx = recordTypeEx;
        this.streamType = streamType;

        JSONObject recordSearchObject = new JSONObject();
        JSONArray recordTypeExArray = new JSONArray();
        JSONArray cloudRecordTypeArray = new JSONArray();

        String streamTypeString;
        // SubStream maps to "sub stream" and MobileStream to "mobile stream". Any other value,
        // null included, maps to "main stream".
        if (streamType == RSDefine.StreamType.SubStream)
            streamTypeString = "sub stream";
        else if (streamType == RSDefine.StreamType.MobileStream)
            streamTypeString = "mobile stream";
        else
            streamTypeString = "main stream";

        try {
            recordSearchObject.put("channel", channel.getModel().getChannelNO());
            recordSearchObject.put("stream type", streamTypeString);
            recordSearchObject.put("record type", recordType);
            // record_type_ex is sent only for a non-null list; an empty list sends an empty array.
            if (recordTypeEx != null) {
                for (long typeEx : recordTypeEx) {
                    recordTypeExArray.put(typeEx);
                }
                recordSearchObject.put("record_type_ex", recordTypeExArray);
            }
            // Cloud record types are added only for cloud devices with a non-null list, and are
            // ignored otherwise.
            if (channel.getmDevice().isCloudDevice() && recordTypeArray != null) {
                for (String cloudRecordType : recordTypeArray) {
                    cloudRecordTypeArray.put(cloudRecordType);
                }
                recordSearchObject.put("record type arr", cloudRecordTypeArray);
            }
            recordSearchObject.put("begin time", stime);
            recordSearchObject.put("end time", etime);
            // combineFlag is sent under the key "detail info".
            recordSearchObject.put("detail info", combineFlag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(LOG_TAG, "**************startSearch info: " + recordSearchObject);
        long sessionId = JniHandler.se_search_record_by_day(deviceId, recordSearchObject.toString(), playbackCallback);
        Logger.d(LOG_TAG, "**************startSearch ret: " + sessionId);
        // Stored even when it is 0, so a failed search leaves no session for stopSearch to stop. A
        // new search overwrites a running one's id without stopping it.
        this.searchSession = sessionId;
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * stop search playback
     */
    public void stopSearch() {
        if (searchSession != 0) {
            // The id is cleared after the native call whatever it returns; the result is only
            // logged.
            int ret = JniHandler.se_stop_search_record(searchSession);
            Logger.e("RSDaySearch", "===========>> ret: " + ret);
            searchSession = 0;
        }
    }
}
