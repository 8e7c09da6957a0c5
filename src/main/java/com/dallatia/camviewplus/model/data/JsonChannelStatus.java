/*
 * Holds one channel's status parsed from JSON, with each field bound to the JSON key named on it.
 * RSChannel parses its merged status object into this class on every native report and hands the
 * result to a NormalChannel.
 */
package com.dallatia.camviewplus.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One channel's status as the recorder's native SDK reports it (an entry of MsgRemoteCHStatusReq,
 * or a MsgDevStatReport message).
 */
public class JsonChannelStatus {
    @SerializedName("Channel")
    private int channel;
    @SerializedName("Status")
    private int status;
    /**
     * Kept as a long, as read from the JSON; this class does not split it into separate abilities.
     */
    @SerializedName("Abilities")
    private long abilities;
    @SerializedName("AbilitiesEx")
    private long abilitiesEx;
    @SerializedName("VLossState")
    private int vLossState;
    /**
     * The field and getter keep the JSON key's name as it stands.
     */
    @SerializedName("u8WirelessIpcType")
    private int u8WirelessIpcType;

    public int getChannel() {
        return channel;
    }

    public int getStatus() {
        return status;
    }

    public long getAbilities() {
        return abilities;
    }

    public long getAbilitiesEx() {
        return abilitiesEx;
    }

    public int getVLossState() {
        return vLossState;
    }

    public int getU8WirelessIpcType() {
        return u8WirelessIpcType;
    }
}
