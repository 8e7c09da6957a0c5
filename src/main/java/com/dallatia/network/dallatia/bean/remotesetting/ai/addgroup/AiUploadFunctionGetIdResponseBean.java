/*
 * Gson reads the GroupsId array into Long elements, which hold ids beyond int range. The list
 * stays null when the reply lacks the key.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The ids of the device's face or license plate groups (/API/AI/FacesGroup/GetId,
 * /API/AI/PlatesGroup/GetId).
 */
public class AiUploadFunctionGetIdResponseBean {
    @SerializedName("GroupsId")
    private List<Long> groupsId;

    public List<Long> getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(List<Long> groupsId) {
        this.groupsId = groupsId;
    }
}
