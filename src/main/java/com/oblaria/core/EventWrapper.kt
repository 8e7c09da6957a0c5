package com.oblaria.core

/**
 * Names one event channel: the process that asked for it, the group it belongs to, the event name
 * inside the group, the value class name, and whether it is meant to cross processes.
 */
data class EventWrapper(
    val process: String,
    val group: String,
    val event: String,
    val clazz: String,
    val multiProcess: Boolean
)
