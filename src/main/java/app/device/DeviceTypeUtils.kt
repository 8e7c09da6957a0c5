/*
 * Maps device product-code strings to a DeviceType enum and answers family checks on them.
 * getDeviceType and isBaseStation do an exact, case-insensitive code lookup that logs unknown
 * codes. The other checks test case-sensitive prefixes or exact strings on the raw input. The IPC
 * and NVR lists are filled once, when the object is first used, and are only read afterwards.
 */
package app.device

import logging.Logger
import kotlin.collections.ArrayList

object DeviceTypeUtils {
    private const val TAG = "DeviceTypeUtils"
    /**
     * Property initializers run before the init block below, so these lists already exist when it
     * fills them.
     */
    private val ipcTypes: MutableList<DeviceType> = ArrayList()
    private val nvrTypes: MutableList<DeviceType> = ArrayList()

    enum class DeviceType(val code: String) {
        // Several constants share a code (C, W, P), so a lookup of such a code resolves to
        // whichever constant was declared first.
        XVR("X"), WVR("H"), IPC("C"), WIPC("W"), W1IPC("W1"), W1AIPC("W1A"), W1BIPC("W1B"), W2IPC("W2"), W3IPC("W3"), W4IPC(
            "W4"
        ),
        W5IPC("W5"), W6IPC("W6"), DOORBELL("D"), DOORBELL_DB2("DB2"), TIPC("T"), PIPC("P"), BASE_STATION("S"), DOORBELL_C(
            "R"
        ),
        CARD("E"), SHAKING("C"), BOLT("W"), BALL("P"), LOW_POWER_IPC("B"), GARDEN_LIGHT(
            "L"
        ),
        UNKNOWN("UNKNOWN");

    }

    init {
        ipcTypes.add(DeviceType.IPC)
        ipcTypes.add(DeviceType.WIPC)
        ipcTypes.add(DeviceType.TIPC)
        ipcTypes.add(DeviceType.PIPC)
        ipcTypes.add(DeviceType.W1AIPC)
        ipcTypes.add(DeviceType.W1BIPC)
        ipcTypes.add(DeviceType.W2IPC)
        ipcTypes.add(DeviceType.W3IPC)
        ipcTypes.add(DeviceType.W4IPC)
        ipcTypes.add(DeviceType.W5IPC)
        ipcTypes.add(DeviceType.W6IPC)
        nvrTypes.add(DeviceType.XVR)
        nvrTypes.add(DeviceType.WVR)
    }
    private fun fromProductCode(deviceType: String): DeviceType {
        // Scans in declaration order, so "c" returns IPC rather than SHAKING; anything unmatched
        // is logged and becomes UNKNOWN.
        for (type in DeviceType.values()) {
            if (type.code.equals(deviceType, ignoreCase = true)) {
                return type
            }
        }
        Logger.error(TAG, "deviceType: ${DeviceType.UNKNOWN}, product code: $deviceType")
        return DeviceType.UNKNOWN
    }

    fun getDeviceType(devType: String): DeviceType = fromProductCode(devType)

    fun isBaseStation(devType: String): Boolean {
        return fromProductCode(devType) == DeviceType.BASE_STATION
    }
    fun isDoorbell(devType: String): Boolean {
        // This is a prefix test, so "DB2" also counts as a doorbell.
        return devType.startsWith(DeviceType.DOORBELL.code)
    }
    fun isDoorbellType(devType: String): Boolean {
        return devType.startsWith(DeviceType.DOORBELL.code)
    }
    fun isIpc(devType: String): Boolean {
        // Prefix match against the list in order; "W1" passes through WIPC's "W" even though W1IPC
        // is not listed.
        for (ipcType in ipcTypes) {
            if (devType.startsWith(ipcType.code)) {
                return true
            }
        }
        return false
    }
    fun isNvr(devType: String): Boolean {
        for (nvrType in nvrTypes) {
            if (devType.startsWith(nvrType.code)) {
                return true
            }
        }
        return false
    }

    fun isW1OrW4(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1IPC.code) || devType.startsWith(DeviceType.W4IPC.code)
    }

    fun isPoeDoorbell(devType: String): Boolean {
        // Exact, case-sensitive match on "DB2"; the result is logged at error level on every call.
        val result = devType == DeviceType.DOORBELL_DB2.code
        Logger.error(TAG,"isPoeDoorbell: $result, devType: ${devType}")
        return result
    }

    fun isWipc(devType: String): Boolean{
        return devType.startsWith(DeviceType.WIPC.code)
    }

    fun isShakingOrW1(devType: String): Boolean {
        // Exact case-insensitive "C" or a case-sensitive "W1" prefix, so "c" passes but "w1" does
        // not.
        return DeviceType.SHAKING.code.equals(devType, ignoreCase = true) ||  devType.startsWith(DeviceType.W1IPC.code)
    }

    fun isW1a(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1AIPC.code)
    }

    fun isW1b(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1BIPC.code)
    }

    fun isW1(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1IPC.code)
    }

    fun isWvrFamily(devType: String): Boolean{
        return  devType.startsWith(DeviceType.WVR.code) || devType == "N1" || devType == "B2B"
    }
}
