/*
 * Uses the "SnapedFaceInfo" and "SnapedObjInfo" keys of the snapped-face and snapped-object
 * replies, so records read by those beans can be written here under the same keys. It carries no
 * MsgId, Result or Count.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The records a snapped face or object search found, kept between the search results and the
 * playback of one of them (saved as JSON in FaceIntelligenceUtil and read back).
 */
public class SnapedObjsInfoTempCallback extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists start empty, and Gson builds DataBean through its no-argument constructor, so
         * a missing key leaves an empty list. An explicit JSON null, or a null passed to a setter,
         * still leaves null.
         */
        @SerializedName("SnapedFaceInfo")
        private List<SnapedFaceInfoBean> snapedFaceInfo = new ArrayList<>();
        @SerializedName("SnapedObjInfo")
        private List<SnapedObjInfoBean> snapedObjInfo = new ArrayList<>();

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }
    }
}
