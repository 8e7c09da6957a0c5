/*
 * Holds the fixed BLE UUIDs for the service, write and notify characteristics, plus a base UUID.
 * Each is exposed through its own getter.
 */
package com.module.device.add.ble

import java.util.UUID

object BleUuids {

    private val BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb")
    /**
     * These three differ from BASE_UUID only in their first group.
     */
    private val SERVICE_UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb")
    private val WRITE_UUID = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb")
    private val NOTIFY_UUID = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb")

    fun baseUuid(): UUID {
        return BASE_UUID
    }

    fun notifyUuid(): UUID {
        return NOTIFY_UUID
    }

    fun writeUuid(): UUID {
        return WRITE_UUID
    }

    fun serviceUuid(): UUID {
        return SERVICE_UUID
    }
}
