/*
 * Gson fills this from the device's JSON reply, matching fields by key. Every field is boxed or a
 * reference, so any key missing from the reply reads back as null rather than 0.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import envelope.ApiResponse;
import java.util.List;

/**
 * The answer to a snapped face search: the result (0 on success) and how many matched.
 */
public class SearchSnapedFacesResponseBean {
    @SerializedName("MsgId")
    private String msgId;
    /**
     * Null when the reply has no Result key, and unboxing it then throws NullPointerException, so
     * check for null before comparing.
     */
    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;
    /**
     * Mapped from the lowercase key ch_error_code, unlike the capitalized keys of the other
     * fields.
     */
    @SerializedName("ch_error_code")
    private List<ApiResponse.ErrorCodeInfo> chErrorCode;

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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<ApiResponse.ErrorCodeInfo> getChErrorCode() {
        return chErrorCode;
    }

    public void setChErrorCode(List<ApiResponse.ErrorCodeInfo> chErrorCode) {
        this.chErrorCode = chErrorCode;
    }
}
