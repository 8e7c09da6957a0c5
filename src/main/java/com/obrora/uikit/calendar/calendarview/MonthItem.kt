/*
 * Holds one month cell's label, number and display flags, plus read-only aliases.
 */
package com.obrora.uikit.calendar.calendarview

data class MonthItem(
    var monthText: String,
    var month: Int,
    var isSelected: Boolean,
    var isThisMonth: Boolean
) {
    val monthNumber: Int get() = month
    val selectedState: Boolean get() = isSelected
}
