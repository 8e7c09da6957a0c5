/*
 * One call, capture, which takes a picture name and answers with an RSErrorCode; building its
 * request may throw JSONException.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * A media session that can take a snapshot of its picture.
 */
public interface MediaControl {
    RSDefine.RSErrorCode capture(String picName) throws JSONException;
}
