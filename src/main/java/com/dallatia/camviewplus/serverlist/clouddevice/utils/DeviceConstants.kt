/*
 * Holds shared extra keys for device data, a default password and the regular expression that
 * device IDs match.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

object DeviceConstants {

    object DeviceExtraKeys {
        const val DEVICE_TYPE_KEY = "device_type"
        const val DEVICE_ID_KEY = "device_id"
    }

    const val DEFAULT_PASSWORD = "12345678"

    /**
     * Matches "NC-", then a run of non-space characters, a hyphen, and exactly 16 non-space
     * characters at the end.
     */
    const val DEVICE_ID_PATTERN = "^NC-\\S+-\\S{16}$"

}
