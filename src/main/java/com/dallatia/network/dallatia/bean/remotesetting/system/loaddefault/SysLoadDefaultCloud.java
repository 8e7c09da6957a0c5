/*
 * Gson maps each field to the key in its SerializedName, both to build the reset request and to
 * read the current reset values. factory_type holds one chosen restore as a single string, while
 * reset_mode holds a list of kept modes. format_hdd_switch is boxed, so it may be absent and read
 * as null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;
import envelope.EncPassword;
import java.util.List;

/**
 * The reset page (/API/Maintenance/Reset/Get and Set): which restore a reset does, the kept reset
 * modes and whether the disks are formatted; a reset is confirmed by the administrator password.
 */
public class SysLoadDefaultCloud {
    @SerializedName("factory_type")
    private String factoryType;
    @SerializedName("reset_mode")
    private List<String> resetMode;
    @SerializedName("format_hdd_switch")
    private Boolean formatHddSwitch;
    /**
     * Typed as EncPassword, so Gson writes under base_secondary_authentication whatever form that
     * class gives its fields.
     */
    @SerializedName("base_secondary_authentication")
    private EncPassword baseSecondaryAuthentication;

    public String getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(String factoryType) {
        this.factoryType = factoryType;
    }

    public List<String> getResetMode() {
        return resetMode;
    }

    public void setResetMode(List<String> resetMode) {
        this.resetMode = resetMode;
    }

    public Boolean getFormatHddSwitch() {
        return formatHddSwitch;
    }

    public void setFormatHddSwitch(Boolean formatHddSwitch) {
        this.formatHddSwitch = formatHddSwitch;
    }

    public EncPassword getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public void setBaseSecondaryAuthentication(EncPassword baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * toString leaves out baseSecondaryAuthentication, so printing or logging the bean never
     * prints it; any field added later has to be kept out of it the same way.
     */
    @Override
    public String toString() {
        return "SysLoadDefaultCloud{factoryType=" + factoryType + ", resetMode=" + resetMode
                + ", formatHddSwitch=" + formatHddSwitch + "}";
    }
}
