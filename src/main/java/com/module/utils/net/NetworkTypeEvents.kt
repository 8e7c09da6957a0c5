/*
 * Supplies the three LiveBus channels in the "NetworkTypeEvents" group that NetworkTypeUtil
 * publishes to: a 5G flag, an unmetered flag and the network type string ("wifi", "cellular" or
 * "unknown").
 */
package com.module.utils.net

import com.oblaria.core.LiveBus
import com.oblaria.core.LiveDataWrapper

object NetworkTypeEvents {

    fun getFiveGEvent(): LiveDataWrapper<Boolean> {
        val fixName = "NETWORK_TYPE_5G"
        return LiveBus.instance.createLiveData("NetworkTypeEvents", fixName, Boolean::class.java, false)
    }

    fun getNotMeteredEvent(): LiveDataWrapper<Boolean> {
        // 无流量计费时为true
        return LiveBus.instance.createLiveData("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", Boolean::class.java, false)
    }

    fun getNetworkTypeEvent(): LiveDataWrapper<String> {
        return LiveBus.instance.createLiveData("NetworkTypeEvents", "NetworkType", String::class.java, false)
    }
}
