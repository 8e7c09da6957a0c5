package com.oblaria.core

/**
 * One value sent on a channel, with the channel's version counter at the time it was sent and
 * whether observers registering later may still receive it.
 */
class ObserverValue<T>(val value: T, val version: Int, val sticky: Boolean)
