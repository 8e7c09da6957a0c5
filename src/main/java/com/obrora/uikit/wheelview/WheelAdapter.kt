package com.obrora.uikit.wheelview

/**
 * Source of the items a wheel view displays, addressed by index.
 */
interface WheelAdapter<T> {
    fun getItem(index: Int): T

    val itemsCount: Int

    /**
     * Gets index of the item which can be obtained by [getItem]
     * @param o the item
     * @return the index of the item
     */
    fun indexOf(o: T): Int
}
