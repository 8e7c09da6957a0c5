/*
 * Inflates the weekday header from a layout. Whenever the first day of the week changes, it
 * relabels each child TextView with an entry from a string array, rotated according to weekStart.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.WeekBar

/**
 * 星期标题栏
 */
class RSWeekBar(context: Context?) : WeekBar(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.rs_week_bar, this, true)
    }

    override fun onWeekStartChange(weekStart: Int) {
        val count = childCount
        for (i in 0 until count) {
            val tv = getChildAt(i) as TextView
            tv.text = getWeekString(i, weekStart)
        }
    }

    private fun getWeekString(index: Int, weekStart: Int): String {
        val weeks: Array<String> = context.resources.getStringArray(R.array.week_string_array)
        // weekStart 1 keeps the array order. With 2, the labels shift by one, so position 6 shows
        // entry 0. Any other value shifts them the other way, so position 0 shows entry 6.
        return if (weekStart == 1) {
            weeks[index]
        } else if (weekStart == 2) {
            weeks[if (index == 6) 0 else index + 1]
        } else {
            weeks[if (index == 0) 6 else index - 1]
        }
    }
}
