/*
 * Callback interface that reports a request's success or failure by a type string, optionally with
 * the failed ApiResponse.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import envelope.ApiResponse;
import envelope.EmptyData;

public interface OnRequestCallback {
    void onSuccess(String type);

    void onFailed(String type);

    void onFailed(String type, ApiResponse<EmptyData> apiResponse);
}
