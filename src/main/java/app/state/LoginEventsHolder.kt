/*
 * Groups four login channels from LiveBus under the LoginEvents group: three carry Strings and one
 * carries a Boolean. Each getter calls createLiveData with its fixed key on every access, so
 * callers get whatever LiveBus returns for that key.
 */
package app.state

import com.oblaria.core.LiveBus
import com.oblaria.core.LiveDataWrapper

object LoginEventsHolder {

    val logoutEvent: LiveDataWrapper<String>
        get() = LiveBus.createLiveData("LoginEvents", "LogoutEvent", String::class.java, false)

    val loginSuccessEvent: LiveDataWrapper<String>
        get() = LiveBus.createLiveData("LoginEvents", "LoginSuccessEvent", String::class.java, false)

    val loginTokenChanged: LiveDataWrapper<String>
        get() = LiveBus.createLiveData("LoginEvents", "LoginTokenChanged", String::class.java, false)

    val loginBackgroundEvent: LiveDataWrapper<Boolean>
        get() = LiveBus.createLiveData("LoginEvents", "LoginBackgroundEvent", Boolean::class.java, false)
}
