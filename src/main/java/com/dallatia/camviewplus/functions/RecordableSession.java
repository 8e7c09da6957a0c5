/*
 * Recording runs from startRecord, which takes a file path and a picture name, to stopRecord; both
 * report their outcome as an RSErrorCode.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * A media session (live preview or remote playback) that can record what it shows to a local
 * file; RecordSessionRegistry keeps track of the sessions recording.
 */
public interface RecordableSession {
    RSDefine.RSErrorCode startRecord(String filePath, String pictureName) throws JSONException;

    RSDefine.RSErrorCode stopRecord();
}
