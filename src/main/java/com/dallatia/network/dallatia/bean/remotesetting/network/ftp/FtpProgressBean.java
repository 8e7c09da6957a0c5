/*
 * Holds one poll of upgrade progress as read by Gson. State and result are device strings, the
 * percentage is a boxed Integer and the current cameras are a string list. Every field is null
 * when its key is absent; for example, a reply without cur_ipc leaves curIpc null. No equals is
 * defined, so two polls compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The progress of a running upgrade: its state and result, the percentage done and, for camera
 * upgrades, the channels being upgraded now.
 */
public class FtpProgressBean {
    @SerializedName("upgrade_state")
    private String upgradeState;
    @SerializedName("upgrade_result")
    private String upgradeResult;
    @SerializedName("upgrade_percent")
    private Integer upgradePercent;
    @SerializedName("cur_ipc")
    private List<String> curIpc;

    public String getUpgradeState() {
        return upgradeState;
    }

    public void setUpgradeState(String upgradeState) {
        this.upgradeState = upgradeState;
    }

    public String getUpgradeResult() {
        return upgradeResult;
    }

    public void setUpgradeResult(String upgradeResult) {
        this.upgradeResult = upgradeResult;
    }

    public Integer getUpgradePercent() {
        return upgradePercent;
    }

    public void setUpgradePercent(Integer upgradePercent) {
        this.upgradePercent = upgradePercent;
    }

    public List<String> getCurIpc() {
        return curIpc;
    }

    public void setCurIpc(List<String> curIpc) {
        this.curIpc = curIpc;
    }
}
