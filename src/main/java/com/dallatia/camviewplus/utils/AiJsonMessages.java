/*
 * Builds the request payloads for AI face, group, statistics and snapshot messages. Each static
 * method puts its arguments inside a "data" object and sets the message type beside it. Methods
 * with fixed scalar fields build the tree with org.json and return its toString(). Methods that
 * carry lists of beans fill a Gson bean class and serialize it. The two search builders return the
 * filled bean unserialized, so the caller does the serialization. The class holds no state, and
 * its calls can run in any order.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddExtraFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddFace;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIChangeFacesGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIModifyGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI messages
 */
public class AiJsonMessages {

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * builders.
     */
    private AiJsonMessages() {
    }

    /**
     * The FaceInfo array holds one empty object, so no GrpId is sent. The result has the shape
     * {"msgType":"AI_searchAddedFaces","data":{"MsgId":id,"FaceInfo":[{}]}}.
     */
    public static String aiSearchAddedFacesAll(String msgId) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        JSONObject face = new JSONObject();
        JSONArray faceInfo = new JSONArray();
        faceInfo.put(face);

        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfo);

        root.put("msgType", "AI_searchAddedFaces");
        root.put("data", data);

        return root.toString();
    }

    public static String aiSearchAddedFaces(String msgId, long grpId) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        JSONObject face = new JSONObject();
        JSONArray faceInfo = new JSONArray();
        faceInfo.put(face);
        // The face object is already in the array, but this still works because the array holds a
        // reference to the same JSONObject. GrpId 5 gives "FaceInfo":[{"GrpId":5}].
        face.put("GrpId", grpId);

        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfo);

        root.put("msgType", "AI_searchAddedFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * The body matches aiSearchAddedFaces, but the root carries "version":"1.0" in place of a
     * "msgType" key.
     */
    public static String aiApiSearchAddedFaces(String msgId, long grpId) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        JSONObject face = new JSONObject();
        JSONArray faceInfo = new JSONArray();
        faceInfo.put(face);
        face.put("GrpId", grpId);

        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfo);

        root.put("version", "1.0");
        root.put("data", data);

        return root.toString();
    }

    /**
     * Every argument is copied into data as given, with no check on the hour range or the date
     * format. getSpaceMap is sent as an int, not a boolean.
     */
    public static String aiGetHeatMapStatistics(String msgId, int chn, String date, int startHour, int endHour, String reportType,
                                                String detectType, int getSpaceMap) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("chn", chn);

        data.put("date", date);
        data.put("startHour", startHour);
        data.put("endHour", endHour);
        data.put("reportType", reportType);

        data.put("detectType", detectType);
        data.put("getSpaceMap", getSpaceMap);

        root.put("msgType", "AI_getHeatMapStatistics");
        root.put("data", data);

        return root.toString();
    }

    /**
     * This builds the same kind of flat data object as the heat-map request, without the hour
     * range and space-map fields.
     */
    public static String aiGetCCStatistics(String msgId, int chn, String date, String reportType, String detectType) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("chn", chn);

        data.put("date", date);
        data.put("reportType", reportType);
        data.put("detectType", detectType);

        root.put("msgType", "AI_getCCStatistics");
        root.put("data", data);

        return root.toString();
    }

    /**
     * Count is taken from the caller, not from the list, and each FaceInfo entry carries only the
     * bean's Id. A null list throws in the loop.
     */
    public static String aiDeleteFaces(String msgId, int count, List<FaceInfoBean> faceInfoBeans) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        JSONObject face = new JSONObject();
        JSONArray faceInfo = new JSONArray();


        // Null beans are skipped, so Count can differ from the array length. For example, three
        // beans with one null and count 3 give two entries but "Count":3.
        for (FaceInfoBean bean : faceInfoBeans) {
            if (bean != null) {
                JSONObject jo = new JSONObject();
                jo.put("Id", bean.getId());
                faceInfo.put(jo);
            }
        }

        data.put("MsgId", msgId);
        data.put("Count", count);
        data.put("FaceInfo", faceInfo);

        root.put("msgType", "AI_deleteFaces");
        root.put("data", data);


        return root.toString();
    }

    /**
     * The caller supplies msgType, so this Gson builder can serve several face messages that share
     * the AIAddFace layout. The face beans are serialized with all their own fields.
     */
    public static String aiAddFaces(String msgType, String msgId, int count, int withImage, int withFeature, List<FaceInfoBean> faceInfoBeans) {

        AIAddFace root = new AIAddFace();
        AIAddFace.DataBean data = new AIAddFace.DataBean();
        data.setMsgId(msgId);
        data.setCount(count);
        data.setWithImage(withImage);
        data.setWithFeature(withFeature);
        data.setFaceInfo(faceInfoBeans);

        root.setData(data);
        root.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    public static String aiModifyExtraFaces(String msgType, String msgId, List<ExtFaceInfoBean> extFaceInfoList) {

        AIAddExtraFaces root = new AIAddExtraFaces();
        AIAddExtraFaces.DataBean data = new AIAddExtraFaces.DataBean();
        data.setMsgId(msgId);
        data.setExtFaceInfo(extFaceInfoList);
        // Unlike aiAddFaces, Count is derived here: four ext faces give Count 4, and a null list
        // gives Count 0 instead of throwing.
        data.setCount(extFaceInfoList == null ? 0 : extFaceInfoList.size());

        root.setData(data);
        root.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    /**
     * The caller passes msgType, so one builder covers any group message that fits the
     * AIModifyGroup layout. The whole GroupBean list is serialized as the group field.
     */
    public static String aiModifyGroup(String msgType, String msgId, List<GroupBean> groupBeans) {

        AIModifyGroup root = new AIModifyGroup();
        AIModifyGroup.DataBean data = new AIModifyGroup.DataBean();
        data.setMsgId(msgId);
        data.setGroup(groupBeans);

        root.setData(data);
        root.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    /**
     * msgType is fixed to AI_changeFacesGroup. grpId is stored through setGroup, and Count comes
     * from the caller, not from the list size.
     */
    public static String aiChangeFacesGroup(String msgid, int count, long grpId, List<FaceInfoBean> faceInfoBeans) {

        AIChangeFacesGroup root = new AIChangeFacesGroup();
        AIChangeFacesGroup.DataBean data = new AIChangeFacesGroup.DataBean();
        data.setMsgId(msgid);
        data.setCount(count);
        data.setGroup(grpId);
        data.setFaceInfo(faceInfoBeans);
        root.setData(data);
        root.setMsgType("AI_changeFacesGroup");

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    /**
     * The four int flags go under keys that match their parameter names: TypeFlags, DefaultVal,
     * WithInternal and SimpleInfo.
     */
    public static String aiGetGroupConfig(String msgId, int typeFlags, int DefaultVal, int WithInternal, int SimpleInfo) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("TypeFlags", typeFlags);
        data.put("DefaultVal", DefaultVal);

        data.put("WithInternal", WithInternal);
        data.put("SimpleInfo", SimpleInfo);

        root.put("msgType", "AI_getGroupConfig");
        root.put("data", data);

        return root.toString();
    }

    /**
     * This asks for the extra faces of one face, chosen by FaceId. The image and feature flags are
     * sent as ints.
     */
    public static String aiGetExtraFaces(String msgId, long faceId, int withImage, int withFeature) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("FaceId", faceId);

        data.put("WithImage", withImage);
        data.put("WithFeature", withFeature);

        root.put("msgType", "AI_getExtraFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * The id list, SimpleInfo and the image and feature flags are set on an AIGetAddedFacesById
     * bean, and Gson serializes it.
     */
    public static String aiGetAddedFacesById(String msgId, List<Long> faceIds, int sinmpleInfo, int withImage, int withFeature) throws JSONException {
        AIGetAddedFacesById root = new AIGetAddedFacesById();
        AIGetAddedFacesById.DataBean data = new AIGetAddedFacesById.DataBean();

        data.setFacesId(faceIds);
        data.setMsgId(msgId);
        data.setSimpleInfo(sinmpleInfo);
        data.setWithImage(withImage);
        data.setWithFeature(withFeature);
        root.setData(data);
        root.setMsgType("AI_getAddedFacesById");

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    /**
     * The index and count give a page window: StartIndex 20 with Count 10 asks for the next ten
     * faces. withInfo is written under the key "SimpleInfo".
     */
    public static String aiGetAddedFaces(String msgId, int startIdx, int count, int withInfo, int withImage, int withFeature) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("StartIndex", startIdx);
        data.put("Count", count);
        data.put("SimpleInfo", withInfo);
        data.put("WithImage", withImage);
        data.put("WithFeature", withFeature);


        root.put("msgType", "AI_getAddedFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * This returns the filled bean rather than a string, so the caller can still change fields
     * before serializing. The channel list, alarm groups and face list are stored by reference.
     */
    public static AISearchSnapedFaces aiSearchSnapedFaces(String msgId, String startTime, String endTime, List<Integer> chnList, List<Long> alarmGroup,
                                                          int similarity, int withRecord, int engine, int count, List<FaceInfoBean> faceInfoBeanList) throws JSONException {

        AISearchSnapedFaces root = new AISearchSnapedFaces();
        AISearchSnapedFaces.DataBean data = new AISearchSnapedFaces.DataBean();

        data.setMsgId(msgId);
        data.setStartTime(startTime);
        data.setEndTime(endTime);
        data.setChn(chnList);

        data.setSimilarity(similarity);
        data.setWithRecord(withRecord);
        data.setEngine(engine);

        data.setCount(count);
        data.setFaceInfo(faceInfoBeanList);
        data.setAlarmGroup(alarmGroup);


        root.setData(data);
        root.setMsgType("AI_searchSnapedFaces");

        return root;
    }

    /**
     * matchedFace is written under the plural key "MatchedFaces". The four image and feature flags
     * are sent as plain ints.
     */
    public static String aiGetSnapedFaces(String msgId, int engine, int matchedFace, int startIndex, int count, int simpleInfo, int withFaceImage, int withBodyImage, int withBackgroud, int withFeature) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("Engine", engine);
        data.put("MatchedFaces", matchedFace);

        data.put("StartIndex", startIndex);
        data.put("Count", count);
        data.put("SimpleInfo", simpleInfo);

        data.put("WithFaceImage", withFaceImage);
        data.put("WithBodyImage", withBodyImage);
        data.put("WithBackgroud", withBackgroud);
        data.put("WithFeature", withFeature);

        root.put("msgType", "AI_getSnapedFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * Raw types are used because the element type of the UUId list is only known at run time.
     */
    public static String aiGetSnapedFacesByUUId(String msgId, int engine, UUIdsWrapper uuIds, int withFaceImage, int withBodyImage, int withBackgroud, int withFeature) throws JSONException {

        AIGetSnapedFacesById root;
        AIGetSnapedFacesById.DataBean data;

        // The wrapper decides which getter is used: the String list serializes UUIds as JSON
        // strings, the Long list as numbers. A null wrapper throws here.
        if (uuIds.isTypeString()) {
            root = new AIGetSnapedFacesById<String>();
            data = new AIGetSnapedFacesById.DataBean<String>();
            data.setUUIds(uuIds.getSUUIds());

        } else {
            root = new AIGetSnapedFacesById<Long>();
            data = new AIGetSnapedFacesById.DataBean<Long>();
            data.setUUIds(uuIds.getUUIds());

        }

        // The fields set here are the same whichever branch picked the UUId list type.
        data.setMsgId(msgId);
        data.setEngine(engine);

        data.setWithFaceImage(withFaceImage);
        data.setWithBodyImage(withBodyImage);

        data.setWithBackgroud(withBackgroud);
        data.setWithFeature(withFeature);


        root.setData(data);
        root.setMsgType("AI_getSnapedFacesById");

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    /**
     * This is the object counterpart of aiGetSnapedFaces, paged by StartIndex and Count, with
     * object-image and background flags in place of the face and body flags.
     */
    public static String aiGetSnapedObjects(String msgId, int engine, int startIndex, int count, int simpleInfo, int withObjectImage, int withBackgroud) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", msgId);
        data.put("Engine", engine);

        data.put("StartIndex", startIndex);
        data.put("Count", count);
        data.put("SimpleInfo", simpleInfo);

        data.put("WithObjectImage", withObjectImage);
        data.put("WithBackgroud", withBackgroud);

        root.put("msgType", "AI_getSnapedObjects");
        root.put("data", data);

        return root.toString();
    }

    /**
     * The parameter order is withBackgroud then withObjectImage, which differs from
     * aiGetSnapedObjects. Callers must pass the flags in this order or they will be swapped.
     */
    public static String aiGetSnapedObjectsByUUId(String msgId, int engine, UUIdsWrapper uuIds, int withBackgroud, int withObjectImage) throws JSONException {
        AIGetSnapedObjectsById root;
        AIGetSnapedObjectsById.DataBean data;

        // As with faces, the wrapper's type flag picks the String or Long UUId list, and that
        // choice sets the JSON type of the UUIds.
        if (uuIds.isTypeString()) {
            root = new AIGetSnapedObjectsById<String>();
            data = new AIGetSnapedObjectsById.DataBean<String>();
            data.setUUIds(uuIds.getSUUIds());
        } else {
            root = new AIGetSnapedObjectsById<Long>();
            data = new AIGetSnapedObjectsById.DataBean<Long>();
            data.setUUIds(uuIds.getUUIds());
        }

        data.setMsgId(msgId);
        data.setEngine(engine);

        data.setWithBackgroud(withBackgroud);
        data.setWithObjectImage(withObjectImage);

        root.setData(data);
        root.setMsgType("AI_getSnapedObjectsById");

        Gson gson = new Gson();
        return gson.toJson(root);
    }

    /**
     * The object types, time range, channels, engine and count are set on the bean. It is returned
     * unserialized, with msgType fixed to AI_searchSnapedObjects.
     */
    public static AISearchSnapedObjects aiSearchSnapedObjects(String msgId, List<Integer> objectTypes, String startTime, String endTime, List<Integer> chnList, int engine, int count) {
        AISearchSnapedObjects root = new AISearchSnapedObjects();
        AISearchSnapedObjects.DataBean data = new AISearchSnapedObjects.DataBean();

        data.setMsgId(msgId);
        data.setType(objectTypes);

        data.setStartTime(startTime);
        data.setEndTime(endTime);
        data.setChn(chnList);

        data.setEngine(engine);
        data.setCount(count);

        root.setData(data);
        root.setMsgType("AI_searchSnapedObjects");

        return root;
    }
}
