package com.obrora.uikit.calendar.calendarview

// 年
data class YearItem(
    var yearText: String,
    var year: Int,
    var isSelected: Boolean,
    var isThisYear: Boolean
)
