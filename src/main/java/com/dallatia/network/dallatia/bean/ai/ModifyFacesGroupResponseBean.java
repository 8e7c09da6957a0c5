/*
 * Gson parses the reply into the echoed message id and a list of Integer results, where the other
 * replies carry a single code.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The answer to saved face groups: one result per group, 0 where it was saved.
 */
public class ModifyFacesGroupResponseBean {
    @SerializedName("MsgId")
    private String msgId;
    /**
     * A list, so code must check every entry rather than a single value.
     */
    @SerializedName("Result")
    private List<Integer> result;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public List<Integer> getResult() {
        return result;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}
