/*
 * Shows a four-column grid of the twelve years that end at the year the view was built in, listed
 * oldest first, with the newest year preselected. Tapping a cell, the "this year" link,
 * `scrollToCurrent` and the previous/next steps all go through `setSelectYear`. That method marks
 * one item selected, records it in `year` and tells the registered callback. Tapping the overlay
 * hides the whole view.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.YearAdapter
import com.obrora.uikit.calendar.calendarview.OnItemClickListener
import com.obrora.uikit.calendar.calendarview.YearItem

import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisYearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var mRootView: View
    private var mRecyclerView: RecyclerView
    private var mYear: TextView
    private var mThisYear: TextView
    private var mOverlayView: View
    /**
     * Captured once, so the listed years and `scrollToCurrent` stay tied to the construction-time
     * year.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

    private var year: Int = thisYear

    private var mAdapter: YearAdapter
    private val mDataList: MutableList<YearItem> = ArrayList()

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rs_calendar_year_view, this, true)
        mRecyclerView = mRootView.findViewById(R.id.rv_year)!!
        mYear = mRootView.findViewById(R.id.year)!!
        mThisYear = mRootView.findViewById(R.id.this_year)!!
        mOverlayView = mRootView.findViewById(R.id.overlay_view)!!

        run {
            // Counting `i` down from 11 to 0 adds year-11 up to year, so there are twelve items in
            // ascending order; only the last one (i == 0) gets `true` for both flags.
            var i = 11
            while (i > -1) {
                var check = false
                if (i == 0) {
                    check = true
                }
                mDataList.add(YearItem("${year - i}", year - i, check, check))
                i--
            }
        }

        mAdapter = YearAdapter(R.layout.item_circle, mDataList)

        // The header shows the oldest and the newest listed year, for example "(Y-11)-Y".
        mYear.text = "${mDataList[0].text}" + "-" + "${mDataList[mDataList.size - 1].text}"

        mThisYear.text = StringUtils.getString(R.string.uikit_this_year)

        mThisYear.setOnClickListener {
            // Unlike `thisYear`, this reads the clock again on every tap.
            year = Calendar.getInstance().get(Calendar.YEAR)
            setSelectYear(year)
        }
        // Four columns lay out the twelve years in three rows.
        mRecyclerView.layoutManager = GridLayoutManager(context, 4)

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                setSelectYear(mAdapter.getData()[position].yearNumber)
            }
        })
        mRecyclerView.adapter = mAdapter

        mOverlayView.setOnClickListener {
            mRootView.visibility = View.GONE
        }

    }

    /**
     * Selects the item whose year matches and clears all the others. `year` and the callback
     * change only on a match, so a year that is not listed leaves every item unselected and `year`
     * as it was.
     */
    private fun setSelectYear(year: Int) {
        for (item in mAdapter.getData()) {
            if (item.yearNumber == year) {
                item.selected = true
                this.year = year
                mYearChangeCallback?.invoke(year)
            } else {
                item.selected = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setYearChangeCallback(callback: (Int) -> Unit) {
        mYearChangeCallback = callback
    }

    fun scrollToCurrent() {
        setSelectYear(thisYear)
    }

    /**
     * Stays null until `setYearChangeCallback` is called, and the safe call skips it until then.
     */
    private var mYearChangeCallback: ((Int) -> Unit)? = null

    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val instance = Calendar.getInstance()
        // Month index 5 is June because `Calendar` months count from 0, so this picks a date in
        // the middle of the selected year.
        instance.set(year, 5, 15)
        return dateFormat.format(instance.time)
    }

    /**
     * The loop keeps overwriting the result, so it returns the last listed year, which is the
     * newest one, whatever is selected; an empty list would give "".
     */
    fun getYearString(): String {
        var year = ""
        for (item in mAdapter.getData()) {
            year = item.yearNumber.toString()
        }
        return year
    }

    fun scrollToPreYear() {
        // At the oldest listed year the previous year is not listed, so nothing changes.
        if (mAdapter.getData().any { it.yearNumber == year - 1 }) {
            setSelectYear(year - 1)
        }
    }

    fun scrollToNextYear() {
        // When the selection is already the current year, the next year is not listed, so nothing
        // changes.
        val selectYear = year + 1
        if (mAdapter.getData().any { it.yearNumber == selectYear }) {
            setSelectYear(selectYear)
        }
    }
}
