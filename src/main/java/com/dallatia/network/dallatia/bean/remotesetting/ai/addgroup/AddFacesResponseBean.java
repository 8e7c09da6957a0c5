/*
 * Gson fills result from the JSON Result array, in the order the device sends it. The list is null
 * when the reply has no Result key.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The device's answer to added faces or plates: one result per entry, 0 where it was added.
 */
public class AddFacesResponseBean {
    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}
