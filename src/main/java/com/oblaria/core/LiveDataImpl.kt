/*
 * Sends values through one MutableLiveData, each stamped with a version from a counter that only
 * grows. Each observer gets a starting version, so it skips whatever was sent before it
 * registered. The post methods hop to BusFactory's handler when called off the main looper, and
 * send bumps the counter and sets the value. register wraps each callback and records it in the
 * observers map, whose accesses are all synchronized, so removeAll can detach every observer
 * later.
 */
package com.oblaria.core

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A channel backed by a MutableLiveData of versioned values. A plain observer only gets values
 * sent after it registered; a sticky observer also gets the last value if it was sent sticky.
 */
open class LiveDataImpl<T>(val eventWrapper: EventWrapper?) : LiveDataWrapper<T> {

    private val liveData = MutableLiveData<ObserverValue<T>>()

    /** Every registered observer, with the owner it was bound to (null for observeForever). */
    private val observers = mutableMapOf<ObserverOptions<T>, LifecycleOwner?>()

    @Volatile
    private var version = 0

    override fun getValue(): T? = liveData.value?.value

    override fun setValue(value: T) {
        send(value, true)
    }

    override fun postValue(value: T) {
        post(value, true)
    }

    override fun postNonSticky(value: T) {
        post(value, false)
    }

    override fun postStickyValue(value: T) {
        post(value, true)
    }

    private fun post(value: T, sticky: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            send(value, sticky)
        } else {
            // LiveData's value may only be set on the main thread, so sends from other threads are
            // queued on BusFactory's handler.
            BusFactory.getMainHandler().post { send(value, sticky) }
        }
    }

    private fun send(value: T, sticky: Boolean) {
        version++
        liveData.value = ObserverValue(value, version, sticky)
    }

    override fun observe(owner: LifecycleOwner, observer: (ObserverOptions<T>) -> Unit) {
        liveData.observe(owner, register(ObserverOptions(sticky = false), owner, observer))
    }

    override fun observeSticky(owner: LifecycleOwner, observer: (ObserverOptions<T>) -> Unit) {
        liveData.observe(owner, register(ObserverOptions(sticky = true), owner, observer))
    }

    override fun observeForever(observer: (ObserverOptions<T>) -> Unit) {
        liveData.observeForever(register(ObserverOptions(sticky = false), null, observer))
    }

    /**
     * Lets the caller set up the options (its changed callback), then marks what the new observer
     * has already seen: everything for a plain observer, all but a sticky last value for a sticky
     * one.
     */
    private fun register(
        options: ObserverOptions<T>,
        owner: LifecycleOwner?,
        setup: (ObserverOptions<T>) -> Unit
    ): Observer<ObserverValue<T>> {
        setup(options)
        val last = liveData.value
        // Example: the last value was sent sticky at version 5 and the counter is 5. A sticky
        // observer starts at 4, so LiveData's replay of version 5 passes the filter. A plain
        // observer starts at 5, so the replay is dropped.
        options.version = if (options.isSticky() && last != null && last.sticky) last.version - 1 else version
        // LiveData replays its current value to every new observer. This check is what lets that
        // replay reach only sticky observers, and it also drops the null left by clear.
        val observer = Observer<ObserverValue<T>> { sent ->
            if (sent == null || sent.version <= options.version) return@Observer
            options.version = sent.version
            if (options.isUiThread()) {
                options.notifyChanged(sent.value)
            } else {
                // When isUiThread is false, the callback runs on BusFactory's executor instead of
                // inside LiveData's main-thread dispatch.
                BusFactory.getExecutor().execute { options.notifyChanged(sent.value) }
            }
        }
        options.setObserver(observer)
        synchronized(observers) { observers[options] = owner }
        // The map entry goes at ON_DESTROY, the same point at which LiveData drops lifecycle-bound
        // observers.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) synchronized(observers) { observers.remove(options) }
        })
        return observer
    }

    override fun removeObserver(observer: ObserverOptions<T>) {
        observer.getObserver()?.let { liveData.removeObserver(it) }
        synchronized(observers) { observers.remove(observer) }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        liveData.removeObservers(owner)
        synchronized(observers) { observers.values.removeAll { it === owner } }
    }

    /**
     * Drops the last value, so sticky observers registering later get nothing.
     */
    override fun clear() {
        liveData.value = null
    }

    override fun removeAll() {
        // The keys are copied and the map emptied under the lock; the LiveData observers are
        // removed afterwards, outside it.
        val all = synchronized(observers) { observers.keys.toList().also { observers.clear() } }
        all.forEach { options -> options.getObserver()?.let { liveData.removeObserver(it) } }
    }

    override fun hasObservers(): Boolean = liveData.hasObservers()

    override fun isSticky(): Boolean = liveData.value?.sticky ?: false
}
