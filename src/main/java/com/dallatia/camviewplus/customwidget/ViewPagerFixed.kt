/*
 * Wraps ViewPager's two touch entry points so that an IllegalArgumentException from the stock
 * touch handling is printed and swallowed rather than passed up the view hierarchy. Any other
 * exception type still propagates.
 */
package com.dallatia.camviewplus.customwidget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores the IllegalArgumentException its touch handling may throw.
 */

class ViewPagerFixed(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)  {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        }
        catch(ex: IllegalArgumentException) {
            ex.printStackTrace()
            // Returning false means the pager does not intercept this event, so its children keep
            // receiving the gesture.
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onTouchEvent(ev)
        }
        catch(ex: IllegalArgumentException) {
            ex.printStackTrace()
            // After the failure, the event is reported to the parent as not consumed.
            return false
        }
    }
}
