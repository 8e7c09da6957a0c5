package com.oblaria.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner

/**
 * One event channel. It is sticky or non-sticky, and can be observed with or without a lifecycle
 * owner.
 */
interface LiveDataWrapper<T> {
    /**
     * Returns the current value.
     *
     * @return the current value
     */
    fun getValue():T?

    /**
     * Sets the value. Must be called from the main thread.
     *
     * @param value The new value
     */
    @MainThread
    fun setValue(value: T)

    /**
     * Posts the given value to be set.
     *
     * @param value The new value
     */
    fun postValue(value: T)

    /**
     * Posts a non-sticky value.
     */
    fun postNonSticky(value: T)

    /**
     * Posts a sticky value.
     */
    fun postStickyValue(value: T)

    /**
     * Adds the given observer within the lifespan of the given owner.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    fun observe(owner: LifecycleOwner, observer: (ObserverOptions<T>) -> Unit)

    /**
     * Adds the given sticky observer within the lifespan of the given owner.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    fun observeSticky(owner: LifecycleOwner, observer: (ObserverOptions<T>) -> Unit)

    /**
     * Adds an observer that is not bound to a lifecycle; it has to be removed manually
     * with [removeObserver].
     *
     * @param observer The observer that will receive the events
     */
    fun observeForever(observer: (ObserverOptions<T>) -> Unit)



    /**
     * Removes the given observer.
     *
     * @param observer The Observer to receive events.
     */
    fun removeObserver(observer: ObserverOptions<T>)

    /**
     * Removes all observers that are tied to the given LifecycleOwner.
     *
     * @param owner The `LifecycleOwner` scope for the observers to be removed.
     */
    fun removeObservers(owner: LifecycleOwner)

    /**
     * Meaning is defined by each implementation. The contract here fixes only the signature.
     */
    fun clear()



    fun removeAll()



    fun hasObservers(): Boolean

    /**
     * Reports whether this channel keeps its last value for observers that register later.
     */
    fun isSticky(): Boolean
}
