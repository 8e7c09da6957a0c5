/*
 * Answers channel ability questions from a JsonChannelStatus supplied through setChannelStatus.
 * Until a status is set, every status-based check returns false; many abilities are fixed at
 * false, and the string and stream getters return null. Most checks read one bit of the abilities
 * or abilitiesEx mask by shifting it right by the bit position and masking with 0x1.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.NullUtils;

import java.util.List;

public class NormalChannel implements ChannelAbility {
    /**
     * Null until setChannelStatus is called; the status-based checks test it before reading.
     */
    private JsonChannelStatus mChannelStatus;

    @Override
    public String getApiChannel() {
        return null;
    }

    @Override
    public boolean isWireless() {
        // True only when the wireless IPC type equals 2; isLongPowerSupply uses the same test.
        return NullUtils.isNotNull(mChannelStatus) && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        return null;
    }

    @Override
    public boolean isVideoLoss() {
        return NullUtils.isNotNull(mChannelStatus) && mChannelStatus.getVLossState() == 1;
    }

    @Override
    public boolean isPtz() {
        // The bit position comes from the ABILITY_TYPE_PTZ value: if that value were 3, a mask of
        // 8 gives (8 >> 3) & 0x1 = 1, so PTZ is reported.
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue()) & 0x1) == 1;
    }

    @Override
    public boolean isNewPtz() {
        // Reads bit 4 of abilitiesEx, so 0x10 gives 1; any nonzero result counts.
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilitiesEx() >> 4) & 0x1) != 0;
    }

    @Override
    public boolean isFisheye() {
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 0x1) == 1;
    }

    @Override
    public boolean isVideoCover() {
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_COVER.getValue()) & 0x1) == 1;
    }

    @Override
    public boolean isAlert() {
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue()) & 0x1) == 1;
    }

    @Override
    public boolean isLongPowerSupply() {
        return NullUtils.isNotNull(mChannelStatus) && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isAlarmOutNum() {
        return false;
    }

    @Override
    public boolean isFloodLight() {
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue()) & 0x1) == 1;
    }

    @Override
    public boolean isRedBlueLight() {
        return false;
    }

    @Override
    public boolean isHalfDuplex() {
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 0x1) == 1;
    }

    @Override
    public boolean isFullDuplex() {
        // Uses the fixed bit 29 of abilities rather than an enum value; a mask of 0x20000000 gives
        // 1.
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilities() >> 29) & 0x1) == 1;
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        return false;
    }

    @Override
    public String getTalkAudioMode() {
        return null;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        // Tests bit 24 of abilitiesEx, so 0x01000000 sets it.
        return NullUtils.isNotNull(mChannelStatus) && ((mChannelStatus.getAbilitiesEx() >> 24) & 0x1) == 1;
    }

    @Override
    public boolean isCustomStream() {
        NullUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isPirSubscribe() {
        NullUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isAiSod() {
        return false;
    }

    @Override
    public boolean isAiPid() {
        return false;
    }

    @Override
    public boolean isAiCc() {
        return false;
    }

    @Override
    public boolean isAiHeatMap() {
        return false;
    }

    @Override
    public boolean isAiLcd() {
        return false;
    }

    @Override
    public boolean isAiPdSearch() {
        return false;
    }

    @Override
    public boolean isAiFaceParameter() {
        NullUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public boolean isSleep() {
        return false;
    }

    /**
     * Replaces the status read by every check; passing null makes the status-based checks return
     * false again.
     */
    public void setChannelStatus(JsonChannelStatus channelStatus) {
        mChannelStatus = channelStatus;
    }
}
