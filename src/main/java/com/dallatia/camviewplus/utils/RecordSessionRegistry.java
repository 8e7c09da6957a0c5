package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.DaySearcher;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Single enum instance shared across callers. It maps each DaySearcher to the embedId of its
 * active recording.
 */
public enum RecordSessionRegistry {
    INSTANCE;

    /**
     * Keyed by DaySearcher using its equals and hashCode. A second start on the same searcher
     * replaces the stored embedId.
     */
    Map<DaySearcher, String> recordSessions = new HashMap<>();

    public RSDefine.RSErrorCode startRecord(DaySearcher daySearcher, String embedId, String rule) {
        RSDefine.RSErrorCode error_code = RSDefine.RSErrorCode.rs_success;
        try {
            // If a JSONException is thrown, error_code is set to rs_fail.
            error_code = daySearcher.startRecord(embedId, rule);
        } catch (JSONException e) {
            e.printStackTrace();
            error_code = RSDefine.RSErrorCode.rs_fail;
        }
        if (error_code == RSDefine.RSErrorCode.rs_success) {
            recordSessions.put(daySearcher, embedId);
        }
        return error_code;
    }

    public RSDefine.RSErrorCode stopRecord(DaySearcher daySearcher) {
        RSDefine.RSErrorCode error_code = daySearcher.stopRecord();
        if (error_code == RSDefine.RSErrorCode.rs_success) {
            // Recording stopped on the searcher but no session was registered for it, so rs_fail
            // is reported instead of success.
            if (recordSessions.get(daySearcher) != null) {
                recordSessions.remove(daySearcher);
            } else {
                return RSDefine.RSErrorCode.rs_fail;
            }
        }
        return error_code;
    }
}
