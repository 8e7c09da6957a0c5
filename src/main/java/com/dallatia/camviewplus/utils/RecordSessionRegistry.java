package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.RecordableSession;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Single enum instance shared across callers. It maps each RecordableSession to the filePath of its
 * active recording.
 */
public enum RecordSessionRegistry {
    INSTANCE;

    /**
     * Keyed by RecordableSession using its equals and hashCode. A second start on the same session
     * replaces the stored filePath.
     */
    Map<RecordableSession, String> recordSessions = new HashMap<>();

    public RSDefine.RSErrorCode startRecord(RecordableSession session, String filePath, String pictureName) {
        RSDefine.RSErrorCode error_code = RSDefine.RSErrorCode.rs_success;
        try {
            // If a JSONException is thrown, error_code is set to rs_fail.
            error_code = session.startRecord(filePath, pictureName);
        } catch (JSONException e) {
            e.printStackTrace();
            error_code = RSDefine.RSErrorCode.rs_fail;
        }
        if (error_code == RSDefine.RSErrorCode.rs_success) {
            recordSessions.put(session, filePath);
        }
        return error_code;
    }

    public RSDefine.RSErrorCode stopRecord(RecordableSession session) {
        RSDefine.RSErrorCode error_code = session.stopRecord();
        if (error_code == RSDefine.RSErrorCode.rs_success) {
            // Recording stopped on the session but no session was registered for it, so rs_fail
            // is reported instead of success.
            if (recordSessions.get(session) != null) {
                recordSessions.remove(session);
            } else {
                return RSDefine.RSErrorCode.rs_fail;
            }
        }
        return error_code;
    }
}
