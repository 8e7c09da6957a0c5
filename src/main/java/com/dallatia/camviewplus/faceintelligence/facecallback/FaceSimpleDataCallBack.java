/*
 * Gives every HumanFaceParamCallback.DataCallback message an empty body, so a listener such as
 * FaceGroupsActivity's, which overrides only aiGetGroupConfigCallback, can be passed to
 * intelligenceUtil without handling the rest. The messages are parsed replies delivered as
 * callback beans, batch results carrying a msgId with per-item lists, and search counts.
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
 * A DataCallback that ignores every message; listeners override the ones they wait for.
 */
public class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {

    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {
    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
    }

    /**
     * The batch messages for adding, deleting, modifying and regrouping faces share this shape of
     * msgId, total, results and ids; nothing here reads them, so a subclass must override one to
     * see its per-item outcomes.
     */
    @Override
    public void aiAddFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiAddExtraFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
    }

    @Override
    public void aiAddGroupCallback(AIAddGroupCallback callback) {
    }

    @Override
    public void aiDeleteFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiDeteleExtraFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiModifyFacesCallback(Object msgId, int total, List<Integer> results, List<String> ids) {
    }

    /**
     * Unlike the batch messages, a group change reports only a msgId and a results list.
     */
    @Override
    public void aiModifyGroupCallback(Object msgId, List<Integer> results) {
    }

    /**
     * The delete-group reply arrives as an unparsed string.
     */
    @Override
    public void aiDeleteGroupCallback(String data) {
    }

    /**
     * Search messages report one result and a total count, not the records themselves.
     */
    @Override
    public void aiSearchSnapedFacesCallback(Object msgId, int result, int total) {
    }

    @Override
    public void aiSearchAddedFacesCallback(Object msgId, int result, int total) {
    }

    @Override
    public void aiGetCcStatisticsCallback(AiGetCcStatistics statistics) {
    }

    @Override
    public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {
    }

    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
    }

    @Override
    public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
    }

    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
    }

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback) {
    }

    @Override
    public void aiSearchSnapedObjectsCallback(Object msgId, int result, int total) {
    }

    @Override
    public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback) {
    }

    @Override
    public void aiGetHeatMapCallback(AIGetHeatMapStatistics statistics) {
    }

    @Override
    public void aiChangeFacesGroupCallback(Object msgId, int total, List<Integer> results, List<String> ids) {
    }

    /**
     * A subclass that keeps this empty does nothing on this message. FaceGroupsActivity keeps it
     * empty and removes its callback only in aiGetGroupConfigCallback, so after this message its
     * callback stays registered until onDestroy removes it.
     */
    @Override
    public void aiParamFailedCallback(String result, String reason) {
    }
}
