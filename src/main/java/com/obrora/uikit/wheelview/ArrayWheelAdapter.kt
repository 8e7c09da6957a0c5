/*
 * Exposes a fixed list to a wheel as items, a count and positions.
 */
package com.obrora.uikit.wheelview

class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<Any> {
    override fun getItem(index: Int): Any {
        // Out-of-range indexes and null items both return "".
        return if (index >= 0 && index < items.size) items[index]
            ?: "" else ""
    }

    override val itemsCount: Int
        get() = items.size

    override fun indexOf(o: Any): Int {
        val item = o as T
        return items.indexOf(item)
    }
}
