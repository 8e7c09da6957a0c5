/*
 * Gson serializes the message id and the groups to save. The reply comes back as
 * ModifyFacesGroupResponseBean, with one result per group.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Saves changed face groups.
 */
public class ModifyFacesGroupRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public List<GroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }
}
