/*
 * A request to modify face groups; the caller fills a DataBean with the groups, and Gson writes it
 * beside the msgType from AIMsgId.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Modifies face groups on the recorder (AI_modifyGroup).
 */
public class AIModifyGroup extends AIMsgId {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("MsgId")
        private String msgId;

        /**
         * A GroupBean list with no type arguments, unlike the generic replies; a default Gson
         * omits a null list from the output.
         */
        @SerializedName("Group")
        private List<GroupBean> group;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }
    }
}
