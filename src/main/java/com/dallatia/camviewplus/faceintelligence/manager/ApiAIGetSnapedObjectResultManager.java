/*
 * Sends the by-id picture request over the HTTP API instead of the face session, using the device
 * and login that FaceIntelligenceUtil.INSTANCE holds rather than the given AIHelper. The response
 * is rebuilt as the JSON envelope of an AI_getSnapedObjectsById message and parsed with
 * FaceIntelligenceUtil.parseAIGetSnpedObjects. The listener's aiGetSnapedObjectsByIdCallback
 * therefore receives the same AIGetSnapedObjectsCallback type as for session devices. Record
 * reading is inherited unchanged.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;
import com.dallatia.network.dallatia.function.ApiFunction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiRequest;
import functional.ResultConsumer;

/**
 * The snapped objects an object search of a new-API device found; their pictures are read over
 * the HTTP API (AI SnapedObjects/GetById) and handed to the callback as the face session would.
 */
public class ApiAIGetSnapedObjectResultManager extends AIGetSnapedObjectsResultManager {

    public ApiAIGetSnapedObjectResultManager(Context context, IntelligenceConstants.CaptureFilterType filterType) {
        super(context, filterType);
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback callback) {
        RSDevice device = FaceIntelligenceUtil.INSTANCE.getDevice();
        // Fails before any request when there is no current device, when the device has no API
        // login, or when no ids were given.
        if (device == null || device.getApiLoginInfo() == null || wrapper == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        List<String> ids = new ArrayList<>();
        // The request takes ids as strings: string ids are copied and numeric ones converted, e.g.
        // [7, 42] becomes "7", "42". A null list leaves ids empty, and the request is still sent.
        if (wrapper.isTypeString()) {
            if (wrapper.getSUUIds() != null) {
                ids.addAll(wrapper.getSUUIds());
            }
        } else if (wrapper.getUUIds() != null) {
            for (Long id : wrapper.getUUIds()) {
                ids.add(String.valueOf(id));
            }
        }
        GetByIdSnapedObjectRequest requestBean = new GetByIdSnapedObjectRequest();
        requestBean.setMsgId("AI_getSnapedObjectsById");
        requestBean.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
        requestBean.setUUIds(ids);
        requestBean.setWithBackgroud(1);
        requestBean.setWithObjectImage(1);
        ApiRequest<GetByIdSnapedObjectRequest> request = new ApiRequest<>();
        request.setData(requestBean);
        ApiFunction.getByIdSnapedObjects(context, request, device.getApiLoginInfo())
                .subscribe(new ResultConsumer<envelope.ApiResponse<com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse>>() {
                    @Override
                    public void accept(envelope.ApiResponse<com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse> response) throws Exception {
                        // Stays null when the response or its data is missing. The callback is
                        // still called with null, so the screen learns that the request ended.
                        AIGetSnapedObjectsCallback answer = null;
                        if (response != null && response.getData() != null) {
                            JsonObject data = new JsonObject();
                            // A missing result code becomes -1 rather than being left out of the
                            // JSON.
                            data.addProperty("Result", response.getData().getResult() == null ? -1 : response.getData().getResult());
                            JsonArray records = new JsonArray();
                            if (response.getData().getSnapedObjInfo() != null) {
                                for (ApiSnapedObjInfoBean bean : response.getData().getSnapedObjInfo()) {
                                    JsonObject record = new JsonObject();
                                    // Only UUId, ObjectImage, Background, StartTime and Chn are
                                    // copied; a null field becomes a JSON null.
                                    record.addProperty("UUId", bean.getUuid());
                                    record.addProperty("ObjectImage", bean.getObjectImage());
                                    record.addProperty("Background", bean.getBackground());
                                    record.addProperty("StartTime", bean.getStartTime());
                                    record.addProperty("Chn", bean.getChn());
                                    records.add(record);
                                }
                            }
                            // Added even when empty, so the JSON always has the SnapedObjInfo key.
                            data.add("SnapedObjInfo", records);
                            JsonObject root = new JsonObject();
                            // Wrapping under msgType and data gives the parser a whole message,
                            // not just its data.
                            root.addProperty("msgType", "AI_getSnapedObjectsById");
                            root.add("data", data);
                            answer = FaceIntelligenceUtil.parseAIGetSnpedObjects(root.toString());
                        }
                        callback.aiGetSnapedObjectsByIdCallback(answer);
                    }
                });
        // Success here means only that the request was subscribed; the answer, or null, arrives at
        // the callback later.
        return RSDefine.RSErrorCode.rs_success;
    }
}
