/*
 * Reads device QR codes: getQrCodeMap turns the raw text into a key map, isDynamicQRCode checks
 * the map for the D and G keys, and the clientCode helpers detect or strip GP, RP and OP.
 */
package com.dallatia.camviewplus.serverlist.scan

import logging.Logger

object QrCodeUtils {
    /**
     * A null clientCode gives the string "null", because toString runs on the nullable result; for
     * example, "AGP1" becomes "A1".
     */
    fun cuttingProductCode(clientCode: String?) = clientCode?.replace("GP", "")?.replace("RP", "")?.replace("OP", "").toString()

    // Parses "key:value" pairs separated by ';', skipping malformed entries
    fun getQrCodeMap(value: String): Map<String, String> = value.run {
        val map = hashMapOf<String, String>()
        split(";").forEach {
            // An entry such as "a:b:c" has three parts and is dropped; when a key repeats, the
            // later entry wins.
            it.split(":").also { temp ->
                if (temp.size != 2) return@forEach
                map[temp.first()] = temp.last()
            }
        }
        Logger.e("QrCodeUtils", "getQrCodeMap: $map")
        map
    }

    fun isDynamicQRCode(map: Map<String, String>) = map.containsKey(QrCodeKey.D.value) && map.containsKey(QrCodeKey.G.value)

    fun isProVersion(clientCode: String?) = clientCode?.contains("GP") == true || clientCode?.contains("RP") == true || clientCode?.contains("OP") == true

    // Keys of the fields in a device QR code
    enum class QrCodeKey(val value: String) {
        R("R"),
        M("M"),
        C("C"),
        D("D"),
        G("G"),
        P("P")
    }
}
