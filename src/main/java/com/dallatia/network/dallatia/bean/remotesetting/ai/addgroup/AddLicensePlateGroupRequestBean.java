/*
 * Serializes a message id and a list of LicensePlateGroupBean under the Group key, the same key
 * AddFaceGroupRequestBean uses for its face groups. Both fields stay null until set, and under
 * Gson's defaults a null field is not written.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds license plate groups (/API/AI/PlatesGroup/Add); the device answers with the groups it made.
 */
public class AddLicensePlateGroupRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Group")
    private List<LicensePlateGroupBean> groupBeanList;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public List<LicensePlateGroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public void setGroupBeanList(List<LicensePlateGroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }
}
