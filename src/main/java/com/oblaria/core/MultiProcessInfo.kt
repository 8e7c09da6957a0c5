/*
 * Holds one optional group name, which getGroup returns unchanged.
 */
package com.oblaria.core

/**
 * The group name LiveBus puts channels in when it is set on BusFactory, instead of the process name.
 */
class MultiProcessInfo(private val group: String?) {
    fun getGroup(): String? = group
}
