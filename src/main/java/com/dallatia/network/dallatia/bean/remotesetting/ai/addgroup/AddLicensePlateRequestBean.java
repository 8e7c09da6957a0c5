/*
 * Carries a message id and the plates to add, each a PlateInfoBean, under the PlateInfo key.
 * Unlike RemoteSettingAddFacesRequestBean, it has no Count field and its message id is a String.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds license plates to a plate database (/API/AI/AddedPlates/Add).
 */
public class AddLicensePlateRequestBean {
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("PlateInfo")
    private List<PlateInfoBean> plateInfo;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public List<PlateInfoBean> getPlateInfo() {
        return plateInfo;
    }

    public void setPlateInfo(List<PlateInfoBean> plateInfo) {
        this.plateInfo = plateInfo;
    }
}
