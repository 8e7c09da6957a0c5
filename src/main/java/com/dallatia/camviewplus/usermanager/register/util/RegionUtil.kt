package com.dallatia.camviewplus.usermanager.register.util

import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData

// Falls back to "yz" when the code is in none of the other lists
fun RegionData.matchRegion(countryCode: String): String {
    // Lists are checked in order cs, zg, mz, oz, so a code present in several lists gets the first
    // one.
    var checkResult = cs.filter { countryCode.contentEquals(it) }
    if (checkResult.isNotEmpty()) return "cs"
    checkResult = zg.filter { countryCode.contentEquals(it) }
    if (checkResult.isNotEmpty()) return "zg"
    checkResult = mz.filter { countryCode.contentEquals(it) }
    if (checkResult.isNotEmpty()) return "mz"
    checkResult = oz.filter { countryCode.contentEquals(it) }
    if (checkResult.isNotEmpty()) return "oz"
    // This filter result is never read; any code not found earlier returns "yz".
    checkResult = yz.filter { countryCode.contentEquals(it) }
    return "yz"
}
