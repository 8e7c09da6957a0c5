/*
 * Subclasses pick the face or object list out of the held result and choose how pictures are
 * fetched. Callers set the result with setSnapedObjsInfoTempCallback before reading. Fields that
 * one kind of record lacks (face image, object image, similarity, face bean) default here to null
 * or 0, so list code can call every getter on either kind.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

/**
 * The records a snapped face or object search found (held as a SnapedObjsInfoTempCallback), read
 * by index, and the fetching of their pictures by id. An index outside the records reads as
 * absent (null, 0).
 */
public abstract class AbstractGetSnapedFacesResultManager {

    protected final Context context;
    protected final IntelligenceConstants.CaptureFilterType filterType;
    /**
     * The one result all index reads go through; replacing it changes what every index refers to.
     */
    private SnapedObjsInfoTempCallback snapedObjsInfoTempCallback;

    protected AbstractGetSnapedFacesResultManager(Context context, IntelligenceConstants.CaptureFilterType filterType) {
        this.context = context;
        this.filterType = filterType;
    }

    public SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback() {
        return snapedObjsInfoTempCallback;
    }

    public void setSnapedObjsInfoTempCallback(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        this.snapedObjsInfoTempCallback = snapedObjsInfoTempCallback;
    }

    public SnapedObjsInfoTempCallback.DataBean getDateBean() {
        // Null when no result has been set, which subclasses turn into a count of 0.
        return snapedObjsInfoTempCallback == null ? null : snapedObjsInfoTempCallback.getData();
    }

    /**
     * Number of records; subclasses return 0 when no result is held.
     */
    public abstract int getCount();

    /** The record at index i (a SnapedFaceInfoBean or SnapedObjInfoBean), or null. */
    public abstract Object getSnapedInfo(int i);

    /** When the record was snapped, in seconds. */
    public abstract long getStartTime(int i);

    /** The record's channel number. */
    public abstract int getChn(int i);

    public abstract String getBackground(int i);

    public String getFaceImage(int i) {
        return null;
    }

    public String getObjectImage(int i) {
        return null;
    }

    /** The record's numeric id, or null where it has a string id (getSUUId). */
    public Long getUUId(int i) {
        String id = getId(i);
        if (id == null) {
            return null;
        }
        // A numeric id such as "12345" becomes 12345. An id that isn't a number or doesn't fit a
        // long, such as one with letters, gives null, which is how a record with a string id reads
        // here.
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The record's string id, or null where it has a numeric one. */
    public String getSUUId(int i) {
        return getStringId(i);
    }

    /**
     * The raw id text behind getUUId; subclasses return the record's uuid field.
     */
    protected abstract String getId(int i);

    protected abstract String getStringId(int i);

    public SnapedFaceInfoBean getSnapedFaceInfoBean(int i) {
        return null;
    }

    public int getSimilarity(int i) {
        return 0;
    }

    /** Asks for the pictures of the given records; they arrive at the callback. */
    public abstract RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback callback);
}
