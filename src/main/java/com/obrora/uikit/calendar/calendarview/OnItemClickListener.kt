/*
 * Reports which row's button was tapped in either adapter.
 */
package com.obrora.uikit.calendar.calendarview

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
