/*
 * Provides null-tolerant RxJava disposal helpers and picks drawable resource ids for devices.
 * Doorbell detection decides between the doorbell icon and the generic device or channel icons.
 * Product codes are resolved to named drawables through a chain of fallback lookups.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

import com.blankj.utilcode.util.ResourceUtils
import com.dallatia.camviewplus.R
import app.device.DeviceTypeUtils
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Inside the check, this is smart-cast to non-null, so the call resolves to Disposable's own
 * member rather than recursing into this extension.
 */
fun Disposable?.dispose() {
    if (this != null && !this.isDisposed) this.dispose()
}

@JvmName("disposeOf")
fun dispose(disposable: Disposable?) = disposable.dispose()

fun getDeviceIcon(productCode: String, isChannel: Boolean = false): Int {
    return if (isChannel) {
        // Only the channel branch guards against an empty code; an empty code there gives the
        // channel icon without asking DeviceTypeUtils.
        if (productCode.isNotEmpty() && DeviceTypeUtils.isDoorbell(productCode))
            R.drawable.ic_dev_doorbell
        else
            R.drawable.ic_dev_channel
    } else {
        if (DeviceTypeUtils.isDoorbell(productCode))
            R.drawable.ic_dev_doorbell
        else
            R.drawable.ic_dev_device
    }
}

fun getDeviceIcon(productCode: String, deviceType: DeviceTypeUtils.DeviceType): Int {
    // Either doorbell type wins whatever the product code is; otherwise the non-channel overload
    // decides.
    return if (deviceType == DeviceTypeUtils.DeviceType.DOORBELL || deviceType == DeviceTypeUtils.DeviceType.DOORBELL_DB2)
        R.drawable.ic_dev_doorbell
    else
        getDeviceIcon(productCode)
}

/**
 * @param code product code
 * @description get drawable id by device product code from formatName
 */
fun getDrawableByDeviceCode(code: String, formatName: String): Int {
    // Tries the code unchanged, then its lowercase 4-character prefix for "rpw" codes, then its
    // lowercase 3-character prefix plus "1". With format "ic_%s", "RPW2X" tries ic_RPW2X, ic_rpw2,
    // ic_rpw1, and "ABC9" tries ic_ABC9, ic_abc1; 0 means nothing matched.
    var drawable: Int = ResourceUtils.getDrawableIdByName(String.format(formatName, code));
    if (drawable != 0) {
        return drawable
    }

    if (code.length < 3) {
        return 0
    }

    var firstThree = code.substring(0, 3).lowercase(Locale.ROOT)
    if (firstThree == "rpw") {
        firstThree = if (code.length >= 4) code.substring(0, 4).lowercase(Locale.ROOT) else "rpw1"
        drawable = ResourceUtils.getDrawableIdByName(String.format(formatName, firstThree));
        if (drawable != 0) {
            return drawable
        }
    }

    // Recomputed because the rpw branch may have overwritten firstThree with four characters.
    firstThree = code.substring(0, 3).lowercase(Locale.ROOT)
    drawable = ResourceUtils.getDrawableIdByName(String.format(formatName, firstThree + "1"));
    if (drawable != 0) {
        return drawable
    }

    return 0
}
