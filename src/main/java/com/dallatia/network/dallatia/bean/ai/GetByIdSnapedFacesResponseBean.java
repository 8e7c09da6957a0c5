/*
 * Gson fills this from the reply: the echoed message id, an Integer result code and the faces,
 * each parsed as an ApiSnapedFaceInfoBean.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Snapped faces read by id.
 */
public class GetByIdSnapedFacesResponseBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    /**
     * Null when the reply has no "SnapedFaceInfo" key, so check it before iterating, whatever the
     * result code says.
     */
    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return apiSnapedFaceInfoList;
    }

    public void setApiSnapedFaceInfoList(List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList) {
        this.apiSnapedFaceInfoList = apiSnapedFaceInfoList;
    }
}
