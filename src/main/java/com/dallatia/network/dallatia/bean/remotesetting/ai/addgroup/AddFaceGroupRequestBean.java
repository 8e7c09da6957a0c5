/*
 * Holds the JSON body that asks the device to create face groups: a message id and a list of
 * groups, each one a nested GroupBean. Gson maps each field to the key in its SerializedName
 * annotation, so a field can be renamed freely, but changing an annotation changes the JSON the
 * device receives.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds face groups (/API/AI/FacesGroup/Add); the device answers with the groups it made.
 */
public class AddFaceGroupRequestBean {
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

    /**
     * One face group.
     */
    public static class GroupBean {
        /**
         * Boxed so that an unset id stays null. Under Gson's default settings a null field is left
         * out of the JSON rather than sent as zero.
         */
        @SerializedName("Id")
        private Long id;
        @SerializedName("Name")
        private String name;
        @SerializedName("DetectType")
        private Integer detectType;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getDetectType() {
            return detectType;
        }

        public void setDetectType(Integer detectType) {
            this.detectType = detectType;
        }
    }
}
