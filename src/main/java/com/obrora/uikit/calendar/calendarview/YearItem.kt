/*
 * Holds one year cell's label, number and display flags, with aliases for reading and setting
 * them.
 */
package com.obrora.uikit.calendar.calendarview

// 年
data class YearItem(
    var yearText: String,
    var year: Int,
    var isSelected: Boolean,
    var isThisYear: Boolean
) {
    val text: String get() = yearText
    val yearNumber: Int get() = year
    /**
     * Mirrors isSelected. The JvmName renames keep its accessors from clashing with isSelected's
     * setSelected setter on the JVM.
     */
    var selected: Boolean
        @JvmName("getSelectedState") get() = isSelected
        @JvmName("setSelectedState") set(value) {
            isSelected = value
        }
}
