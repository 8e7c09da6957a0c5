/*
 * Gson-mapped request body carrying one doorbell option, use_mechanical_bell.
 */
package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import com.google.gson.annotations.SerializedName;

public class DoorBellConfigSetRequestBean {

    /**
     * Boxed, so null means the option is not set; Gson's default settings leave a null field out
     * of the JSON.
     */
    @SerializedName("use_mechanical_bell")
    private Boolean useMechanicalBell;

    public Boolean getUseMechanicalBell() {
        return useMechanicalBell;
    }

    public void setUseMechanicalBell(Boolean useMechanicalBell) {
        this.useMechanicalBell = useMechanicalBell;
    }
}
