/*
 * Gson fills this reply with the echoed message id, an Integer result and one page of objects,
 * each parsed as an ApiSnapedObjInfoBean.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of snapped objects.
 */
public class GetByIndexSnapedObjectResponse {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    /**
     * Null when the key is absent from the reply, so callers must check it before iterating.
     */
    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;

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

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return snapedObjInfo;
    }

    public void setSnapedObjInfo(List<ApiSnapedObjInfoBean> snapedObjInfo) {
        this.snapedObjInfo = snapedObjInfo;
    }
}
