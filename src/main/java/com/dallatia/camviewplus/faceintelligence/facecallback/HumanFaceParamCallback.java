/*
 * Two listener contracts for the face parameter session. A DataCallback receives each decoded AI
 * answer at the method for its message type, and a StatusCallback receives the session's own
 * status JSON. Request senders such as AIHelper pass a DataCallback along with every request.
 * ApiAIGetSnapedObjectResultManager calls the same DataCallback method after an HTTP request, so
 * one listener serves both transports. The batch methods share the shape of a total, a list of
 * result codes and a list of ids, while the search methods report a result and a count.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

import java.util.List;

/**
 * What the face parameter session (FaceIntelligenceUtil) hands its listeners: the recorder's AI
 * messages, one method per message type, and the session's status.
 */
public interface HumanFaceParamCallback {

    /**
     * Implementations must accept a null argument, because ApiAIGetSnapedObjectResultManager calls
     * aiGetSnapedObjectsByIdCallback with null when the HTTP response or its data is missing. The
     * msgId parameters are typed Object, so a listener should not assume a String.
     * aiDeleteGroupCallback hands back raw message text rather than a parsed bean, so the listener
     * parses it itself.
     */
    interface DataCallback {
        /** AI_getSnapedFaces: snapped faces. */
        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback);

        /** AI_getAddedFaces: faces of the face database. */
        void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback);

        /** AI_addFaces: one result per face. */
        void aiAddFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids);

        /** AI_addExtraFaces. */
        void aiAddExtraFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids);

        /** AI_getGroupConfig: the face groups. */
        void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback);

        /** AI_addGroup. */
        void aiAddGroupCallback(AIAddGroupCallback callback);

        /** AI_deleteFaces. */
        void aiDeleteFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids);

        /** AI_deleteExtraFaces. */
        void aiDeteleExtraFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids);

        /** AI_modifyFaces. */
        void aiModifyFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids);

        /** AI_modifyGroup: one result per group (0 = saved). */
        void aiModifyGroupCallback(Object msgId, List<Integer> results);

        /** AI_deleteGroup: the message as sent. */
        void aiDeleteGroupCallback(String data);

        /** AI_searchSnapedFaces: how many snapped faces were found. */
        void aiSearchSnapedFacesCallback(Object msgId, int result, int total);

        /** AI_searchAddedFaces. */
        void aiSearchAddedFacesCallback(Object msgId, int result, int total);

        /** AI_getCCStatistics. */
        void aiGetCcStatisticsCallback(AiGetCcStatistics statistics);

        /** AI_getExtraFaces. */
        void aiGetExtFacesCallback(AIGetExtFacesCallback callback);

        /** AI_getSnapedObjects. */
        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback);

        /** AI_getSnapedFacesById. */
        void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback);

        /** AI_getAddedFacesById. */
        void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback);

        /** AI_addCompareFaces. */
        void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback);

        /** AI_searchSnapedObjects. */
        void aiSearchSnapedObjectsCallback(Object msgId, int result, int total);

        /** AI_getSnapedObjectsById. */
        void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback);

        /** AI_getHeatMapStatistics. */
        void aiGetHeatMapCallback(AIGetHeatMapStatistics statistics);

        /** AI_changeFacesGroup. */
        void aiChangeFacesGroupCallback(Object msgId, int total, List<Integer> results, List<String> ids);

        /** a request the recorder refused (result "failed"). */
        void aiParamFailedCallback(String result, String reason);
    }

    /**
     * Kept apart from DataCallback so a screen can watch the session's status without handling any
     * AI answers; the argument is raw JSON that the listener parses for its status field.
     */
    interface StatusCallback {
        /** The session's status as the SDK reports it (JSON with "status"). */
        void humanFaceParamStatusCallback(String data);
    }
}
