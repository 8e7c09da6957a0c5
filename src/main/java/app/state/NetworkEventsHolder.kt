/*
 * Exposes two network-state channels from LiveBus in one group, one Int and one Boolean. Each is
 * obtained through createLiveData on every property read.
 */
package app.state

import com.oblaria.core.LiveBus
import com.oblaria.core.LiveDataWrapper

object NetworkEventsHolder {

    /**
     * 网络状态
     */
    val netStatesEvent: LiveDataWrapper<Int>
        get() = LiveBus.createLiveData("NetworkStatesEvents", "NetStatesEvent", Int::class.java, false)

    /**
     * 网络状态
     */
    val senNetStatesEvent: LiveDataWrapper<Boolean>
        get() = LiveBus.createLiveData("NetworkStatesEvents", "SenNetStatesEvent", Boolean::class.java, false)

}
