/*
 * Builds the JSON body for adding faces: an Integer message id, a count and the FaceInfoBean list.
 * Count is a separate field, and nothing here derives it from the size of faceInfo, so the caller
 * sets the two independently.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds faces to a face database (/API/AI/AddedFaces/Add).
 */
public class RemoteSettingAddFacesRequestBean {
    @SerializedName("MsgId")
    private Integer msgId;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public Integer getMsgId() {
        return msgId;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
