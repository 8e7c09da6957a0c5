/*
 * One call asking a playing view to switch to another stream type, answered by an RSErrorCode; it
 * may throw JSONException.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * A live video view whose stream type can be changed while it plays.
 */
public interface PreviewControlInterface {
    RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException;
}
