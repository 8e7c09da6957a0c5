/*
 * Carries settings for one observer: a sticky flag that defaults to false and a UI-thread flag
 * that defaults to true. It also stores the androidx Observer registered for it and the callback
 * to which notifyChanged forwards each value.
 */
package com.oblaria.core

import androidx.lifecycle.Observer

class ObserverOptions<T> @JvmOverloads constructor(
    private var sticky: Boolean = false,
    private var uiThread: Boolean = true
) {
    var version: Int = 0
    private var observer: Observer<ObserverValue<T>>? = null
    // Has to be set through setChangedCallback before notifyChanged is called
    private lateinit var _changed: (T) -> Unit

    fun setChangedCallback(changed: (T) -> Unit) {
        this._changed = changed
    }

    fun setObserver(observer: Observer<ObserverValue<T>>?) {
        this.observer = observer
    }

    fun getObserver(): Observer<ObserverValue<T>>? = observer


    fun isSticky(): Boolean {
        return sticky
    }



    fun isUiThread(): Boolean {
        return uiThread
    }

    fun setSticky(sticky: Boolean) {
        this.sticky = sticky
    }



    fun setUiThread(uiThread: Boolean) {
        this.uiThread = uiThread
    }

    /**
     * Throws UninitializedPropertyAccessException if setChangedCallback has not run yet.
     */
    fun notifyChanged(value: T) {
        _changed.invoke(value)
    }
}
