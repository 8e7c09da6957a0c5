/*
 * Keeps a registry of event buses for the process. getBus looks up an EventGroupHolder by the
 * wrapper's group and creates it under a lock on first use. The holder then returns or creates the
 * LiveDataWrapper for the wrapper's event name, so each group and event pair maps to one shared
 * instance. Alongside the registry it holds a cached thread pool and a main-thread Handler that
 * callers may replace. It also holds one MultiProcessInfo slot that both pairs of process-info
 * getters and setters read and write.
 */
package com.oblaria.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object BusFactory {

    private var processInfo: MultiProcessInfo? = null

    private val lock: Any = Any()

    /**
     * Maps a group name to its holder; entries are added in getBus and nothing in this object
     * removes them.
     */
    private val groupHolders: MutableMap<String, EventGroupHolder> = HashMap()

    private val executor = Executors.newCachedThreadPool()
    private var mainHandler: Handler = createHandler(Looper.getMainLooper())

    fun <T> getBus(eventWrapper: EventWrapper): LiveDataWrapper<T> {
        // Checks the map first without the lock, then checks again inside synchronized, so two
        // threads racing on a new group end up sharing one holder.
        val holder = (if (groupHolders.containsKey(eventWrapper.group)) {
            groupHolders[eventWrapper.group]
        } else null) ?: synchronized(groupHolders) {
            if (groupHolders.containsKey(eventWrapper.group)) {
                groupHolders[eventWrapper.group]
            } else {
                EventGroupHolder(eventWrapper).also {
                    groupHolders[eventWrapper.group] = it
                }
            }
        } ?: throw Exception()

        return holder.getBus(eventWrapper)
    }

    fun createHandler(looper: Looper): Handler {
        // On API 28 and later the handler is asynchronous, so its messages are not held back by
        // synchronization barriers on the looper.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(looper)
        } else {
            Handler(looper)
        }
    }


    fun getProcessInfo(): MultiProcessInfo? {
        return processInfo
    }


     fun getCurrentProcessInfo() = processInfo

    fun getExecutor() = executor

    fun getMainHandler() = mainHandler

    fun setProcessInfo(multiProcess: MultiProcessInfo) {
        processInfo = multiProcess
    }

    fun setCurrentProcessInfo(info: MultiProcessInfo?) {
        processInfo = info
    }


    fun setMainHandler(handler: Handler) {
        this.mainHandler = handler
    }

    class EventGroupHolder constructor(eventWrapper: EventWrapper) {
        private val liveDataByEvent = HashMap<String, LiveDataWrapper<*>>()

        /**
         * Seeds the holder with an Any-typed bus for the event that created it; the getBus call
         * that follows finds this entry and returns it cast.
         */
        init {
            if (!liveDataByEvent.containsKey(eventWrapper.event)) {
                liveDataByEvent[eventWrapper.event] = LiveDataImpl<Any>(eventWrapper)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getBus(eventWrapper: EventWrapper): LiveDataWrapper<T> {
            if (liveDataByEvent.containsKey(eventWrapper.event)) {
                // The cast is unchecked, so the element type is whatever the caller asks for, not
                // the type the bus was built with.
                return liveDataByEvent[eventWrapper.event] as LiveDataWrapper<T>
            }
            synchronized(liveDataByEvent) {
                if (liveDataByEvent.containsKey(eventWrapper.event)) {
                    return liveDataByEvent[eventWrapper.event] as LiveDataWrapper<T>
                }
                return LiveDataImpl<T>(eventWrapper).also {
                    liveDataByEvent[eventWrapper.event] = it

                }
            }
        }

        fun getBuses(): Map<String, LiveDataWrapper<*>> = liveDataByEvent

    }
}
