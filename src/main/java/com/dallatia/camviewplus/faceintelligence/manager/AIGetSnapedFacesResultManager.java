/*
 * Reads the face list of the held search result by index and fetches pictures through AIHelper.
 * Every getter goes through getSnapedFaceInfoBean, which yields null when no result is set, when
 * the result has no face list, or when the index is out of range. Each getter then maps that null
 * to 0 or null rather than throwing.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

import java.util.List;

/**
 * The snapped faces a face search found; their pictures are read over the face session
 * (AI_getSnapedFacesById).
 */
public class AIGetSnapedFacesResultManager extends AbstractGetSnapedFacesResultManager {

    public AIGetSnapedFacesResultManager(Context context, IntelligenceConstants.CaptureFilterType filterType) {
        super(context, filterType);
    }

    /**
     * Re-read on every call, so a result replaced through setSnapedObjsInfoTempCallback is seen at
     * once.
     */
    private List<SnapedFaceInfoBean> records() {
        SnapedObjsInfoTempCallback.DataBean data = getDateBean();
        return data == null ? null : data.getSnapedFaceInfo();
    }

    @Override
    public SnapedFaceInfoBean getSnapedFaceInfoBean(int i) {
        List<SnapedFaceInfoBean> records = records();
        // With three records, an i of 3 or -1 gives null instead of an IndexOutOfBoundsException.
        return records == null || i < 0 || i >= records.size() ? null : records.get(i);
    }

    @Override
    public int getCount() {
        List<SnapedFaceInfoBean> records = records();
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getSnapedInfo(int i) {
        return getSnapedFaceInfoBean(i);
    }

    @Override
    public long getStartTime(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        // The field is a boxed value tested against null, so a missing start time reads as 0
        // instead of failing when unboxed.
        return bean == null || bean.getStartTime() == null ? 0 : bean.getStartTime();
    }

    @Override
    public int getChn(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        return bean == null || bean.getChn() == null ? 0 : bean.getChn();
    }

    @Override
    public int getSimilarity(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        // An absent record and a similarity of 0 both read as 0, so callers can't tell them apart.
        return bean == null || bean.getSimilarity() == null ? 0 : bean.getSimilarity();
    }

    @Override
    public String getBackground(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        return bean == null ? null : bean.getBackground();
    }

    @Override
    public String getFaceImage(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        return bean == null ? null : bean.getFaceImage();
    }

    @Override
    protected String getId(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        return bean == null ? null : bean.getUuid();
    }

    @Override
    protected String getStringId(int i) {
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(i);
        return bean == null ? null : bean.getsUuid();
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback callback) {
        // The message type string doubles as the msgId. The answer reaches the given callback, and
        // the returned code only reports whether the request could be built and sent.
        return aiHelper.aiGetSnapedFacesByUUId("AI_getSnapedFacesById", wrapper, callback);
    }
}
