/*
 * Carries the general system values as Gson maps them to and from the JSON key named on each
 * field. Every field is boxed, so a key absent from the JSON stays null, and a setter given null
 * simply stores null. equals and hashCode cover all four fields, so two beans match only when each
 * pair of values is equal or both values are null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's general system page (/API/SystemConfig/General/Get and Set).
 */
public class GeneralGetResponseBean implements Serializable {
    @SerializedName("device_name")
    private String deviceName;
    /**
     * Integer, not int, so a response without session_timeout reads as null instead of 0, and
     * unboxing it then throws NullPointerException.
     */
    @SerializedName("session_timeout")
    private Integer sessionTimeout;
    @SerializedName("menu_timeouts")
    private Integer menuTimeouts;
    @SerializedName("preview_session_timeout")
    private Boolean previewSessionTimeout;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(Integer sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public Integer getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(Integer menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }

    /**
     * Returns the Boolean itself, possibly null, so a plain if on the result throws
     * NullPointerException when the key was absent.
     */
    public Boolean getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public void setPreviewSessionTimeout(Boolean previewSessionTimeout) {
        this.previewSessionTimeout = previewSessionTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeneralGetResponseBean that = (GeneralGetResponseBean) o;
        return Objects.equals(deviceName, that.deviceName)
                && Objects.equals(sessionTimeout, that.sessionTimeout)
                && Objects.equals(menuTimeouts, that.menuTimeouts)
                && Objects.equals(previewSessionTimeout, that.previewSessionTimeout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceName, sessionTimeout, menuTimeouts, previewSessionTimeout);
    }
}
