/*
 * Checks DeviceAlarmPushSettings.isChannelEnable. It must read a channel's push flag as bit
 * channel % 32 of list entry channel / 32, and report off when the list is null or too short.
 */
package com.dallatia.camviewplus.notification.pushutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/** Channel push flags: 32 channels per list entry, lowest bit first. */
public class DeviceAlarmPushSettingsTest {

    @Test
    public void channelBitsArePackedThirtyTwoAnEntry() {
        // entry 1 = 0b100000: channel 32 + 5 = 37 on; entry 0 has only bit 31 (a negative int)
        java.util.List<Integer> flags = Arrays.asList(1 << 31, 1 << 5);
        assertTrue(DeviceAlarmPushSettings.isChannelEnable(flags, 37));
        assertTrue(DeviceAlarmPushSettings.isChannelEnable(flags, 31));
        assertFalse(DeviceAlarmPushSettings.isChannelEnable(flags, 30));
        // Bit 5 of entry 0 is clear; the set bit 5 is in entry 1, so channel 5 stays off.
        assertFalse(DeviceAlarmPushSettings.isChannelEnable(flags, 5));
        // 69 / 32 = 2, an entry past the end of the two-entry list, so channel 69 reads as off.
        assertFalse(DeviceAlarmPushSettings.isChannelEnable(flags, 69));
        assertFalse(DeviceAlarmPushSettings.isChannelEnable(null, 0));
    }
}
