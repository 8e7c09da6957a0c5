/*
 * Holds a device and its type string. Both are lateinit, so reading either one before assignment
 * throws.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import androidx.lifecycle.ViewModel
import com.dallatia.camviewplus.model.data.RSDevice

class FirstParamViewModel : ViewModel() {

    // 必须从外部传入
    lateinit var device: RSDevice

    lateinit var deviceType: String
}
