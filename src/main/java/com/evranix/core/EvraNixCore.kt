/*
 * Counts posts per name in a ConcurrentHashMap of AtomicInteger, so posts from several threads are
 * not lost. A name that was never posted, or was cleared, reads as 0, and after a clear its count
 * starts again from 1.
 */
package com.evranix.core

import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Event store held in a ViewModel scope: counts how many times each named event was posted until
 * it is cleared.
 */
class EvraNixCore : ViewModel() {

    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    fun post(eventName: String) {
        // getOrPut on a concurrent map keeps one counter per name even when two threads add it at
        // once.
        counts.getOrPut(eventName) { AtomicInteger() }.incrementAndGet()
    }

    fun getEventCount(eventName: String): Int = counts[eventName]?.get() ?: 0

    fun clear(eventName: String) {
        counts.remove(eventName)
    }
}
