/*
 * Lists the four kinds a scanned device can be.
 */
package com.dallatia.camviewplus.serverlist.scan

enum class DeviceType {
    NORMAL_DEVICE,
    CARD_DEVICE,
    STATION_DEVICE,
    CLOUD_DEVICE
}
