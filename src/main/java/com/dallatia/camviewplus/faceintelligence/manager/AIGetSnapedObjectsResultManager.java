/*
 * Reads the object list (getSnapedObjInfo) of the held search result by index. Every getter goes
 * through record(i) and turns a missing record or field into 0 or null. Objects have no face
 * picture or similarity, so getFaceImage and getSimilarity keep the parent's null and 0, and
 * getObjectImage is served instead.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * The snapped objects (people, vehicles) an object search found; their pictures are read over
 * the face session (AI_getSnapedObjectsById).
 */
public class AIGetSnapedObjectsResultManager extends AbstractGetSnapedFacesResultManager {

    public AIGetSnapedObjectsResultManager(Context context, IntelligenceConstants.CaptureFilterType filterType) {
        super(context, filterType);
    }

    /**
     * Protected so the HTTP variant reuses it. It returns null when no result is set, when there
     * is no object list, or when i is outside the list, e.g. i = 2 with two records.
     */
    protected SnapedObjInfoBean record(int i) {
        SnapedObjsInfoTempCallback.DataBean data = getDateBean();
        List<SnapedObjInfoBean> records = data == null ? null : data.getSnapedObjInfo();
        return records == null || i < 0 || i >= records.size() ? null : records.get(i);
    }

    @Override
    public int getCount() {
        SnapedObjsInfoTempCallback.DataBean data = getDateBean();
        // Zero both when no search result is held and when the result carries no object list.
        return data == null || data.getSnapedObjInfo() == null ? 0 : data.getSnapedObjInfo().size();
    }

    @Override
    public Object getSnapedInfo(int i) {
        return record(i);
    }

    @Override
    public long getStartTime(int i) {
        SnapedObjInfoBean bean = record(i);
        // Boxed fields are tested against null first, since unboxing a missing start time or
        // channel would throw.
        return bean == null || bean.getStartTime() == null ? 0 : bean.getStartTime();
    }

    @Override
    public int getChn(int i) {
        SnapedObjInfoBean bean = record(i);
        return bean == null || bean.getChn() == null ? 0 : bean.getChn();
    }

    @Override
    public String getBackground(int i) {
        SnapedObjInfoBean bean = record(i);
        return bean == null ? null : bean.getBackground();
    }

    @Override
    public String getObjectImage(int i) {
        SnapedObjInfoBean bean = record(i);
        return bean == null ? null : bean.getObjectImage();
    }

    @Override
    protected String getId(int i) {
        SnapedObjInfoBean bean = record(i);
        return bean == null ? null : bean.getUuid();
    }

    @Override
    protected String getStringId(int i) {
        SnapedObjInfoBean bean = record(i);
        return bean == null ? null : bean.getsUuid();
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback callback) {
        // Sent over the face session; ApiAIGetSnapedObjectResultManager replaces only this step
        // for new-API devices.
        return aiHelper.aiGetSnapedObjectsByUUId("AI_getSnapedObjectsById", wrapper, callback);
    }
}
