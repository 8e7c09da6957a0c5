package com.oblaria.core

/**
 * A channel that belongs to no group: BusFactory does not hold it, so only the code that created
 * it can post to it.
 */
class StandaloneLiveData<T> : LiveDataImpl<T>(null)
