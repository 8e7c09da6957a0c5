/*
 * Holds the eco mode values that Gson reads from or writes to the device's JSON, under the key
 * named in each SerializedName. Both fields are boxed, so a key absent from the JSON leaves null
 * rather than false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.ecomode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's eco (power saving) mode page.
 */
public class EcoModeGetResponseBean implements Serializable {
    @SerializedName("eco_mode")
    private Boolean ecoMode;
    @SerializedName("mode")
    private String mode;

    public Boolean isEcoMode() {
        return ecoMode;
    }

    public void setEcoMode(Boolean ecoMode) {
        this.ecoMode = ecoMode;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EcoModeGetResponseBean that = (EcoModeGetResponseBean) o;
        return Objects.equals(ecoMode, that.ecoMode)
                && Objects.equals(mode, that.mode);
    }

    /**
     * Objects.hash(ecoMode, mode) with ecoMode true and mode null gives 31 × (31 + 1231) + 0 =
     * 39122.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ecoMode, mode);
    }
}
