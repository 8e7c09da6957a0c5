/*
 * Exposes a Boolean loading event from LiveBus; the getter calls createLiveData on every read.
 */
package app.state

import com.oblaria.core.LiveBus
import com.oblaria.core.LiveDataWrapper

object LoadingEventsHolder {

    val loadingEvent: LiveDataWrapper<Boolean>
        get() = LiveBus.createLiveData("LoadingEvents", "loadingEvent", Boolean::class.java, false)
}
