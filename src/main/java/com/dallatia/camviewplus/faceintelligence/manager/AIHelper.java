/*
 * Each method builds the request JSON with AiJsonMessages and passes it, with the callback, to
 * FaceIntelligenceUtil.sendHumanFaceParam, returning that call's code. The answer itself is left
 * to the callback, so rs_success only says the send call succeeded.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiJsonMessages;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

import org.json.JSONException;

/**
 * Sends AI requests over the face parameter session of a device with the SDK (older, non new-API
 * devices); the answers come back to the given callback.
 */
public class AIHelper {

    /**
     * The session that every request is sent over; it is given at construction and never replaced.
     */
    private final FaceIntelligenceUtil intelligenceUtil;

    public AIHelper(FaceIntelligenceUtil intelligenceUtil) {
        this.intelligenceUtil = intelligenceUtil;
    }

    public RSDefine.RSErrorCode aiGetSnapedFacesByUUId(String msgId, UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback callback) {
        try {
            // Both read requests use BaseSearchSnapedFacesManager.SEARCH_ENGINE. A JSONException
            // while building the message returns rs_fail and nothing is sent.
            return intelligenceUtil.sendHumanFaceParam(AiJsonMessages.aiGetSnapedFacesByUUId(msgId, BaseSearchSnapedFacesManager.SEARCH_ENGINE, wrapper, 1, 0, 1, 0), callback);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetSnapedObjectsByUUId(String msgId, UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback callback) {
        try {
            return intelligenceUtil.sendHumanFaceParam(AiJsonMessages.aiGetSnapedObjectsByUUId(msgId, BaseSearchSnapedFacesManager.SEARCH_ENGINE, wrapper, 1, 1), callback);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Unlike the read requests, the caller supplies the message type here. No JSONException is
     * caught because AiJsonMessages.aiModifyGroup declares none.
     */
    public RSDefine.RSErrorCode aiModifyGroup(String msgType, String msgId, List<GroupBean> groupBeans, HumanFaceParamCallback.DataCallback callback) {
        return intelligenceUtil.sendHumanFaceParam(AiJsonMessages.aiModifyGroup(msgType, msgId, groupBeans), callback);
    }
}
