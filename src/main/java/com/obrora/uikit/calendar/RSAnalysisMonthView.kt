/*
 * Shows a twelve-month grid for one year, with year arrows, a this-month button and an overlay
 * that hides the view when tapped. year is the page on show, while selectYear, selectMonth and
 * mSelectPosition remember the chosen month. The MonthItem list in the adapter carries the
 * selected and this-month flags that the grid draws. setSelectMonth marks one position, records
 * the selection and reports the year and month through the callback. changeAdapterData recomputes
 * the flags when the page year changes, and scrollToNextMonth and scrollToPreMonth step the
 * selection, crossing into the next or previous year at either end.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.MonthAdapter
import com.obrora.uikit.calendar.calendarview.MonthItem
import com.obrora.uikit.calendar.calendarview.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisMonthView : FrameLayout {
    private lateinit var mRootView: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mYear: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mThisMonth: TextView
    private lateinit var mOverlayView: View

    private var mMonthChangeCallback: ((Int, Int) -> Unit)? = null

    /**
     * Holds twelve items in January-to-December order, so list index i is month i + 1; every
     * position used below relies on this.
     */
    private var mDataList = mutableListOf<MonthItem>()
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    private val thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    /**
     * year is the page on show; selectYear and selectMonth are the last chosen year and 1-based
     * month, which may lie on another page.
     */
    private var year = thisYear
    private var selectYear = thisYear
    private var selectMonth = thisMonth
    /**
     * The 0-based index of the selected item, from which scrollToNextMonth and scrollToPreMonth
     * step.
     */
    private var mSelectPosition = 0

    private lateinit var mAdapter: MonthAdapter

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rs_calendar_month_view, this, true)
        mRecyclerView = mRootView.findViewById<View>(R.id.rv_month) as RecyclerView
        mYear = mRootView.findViewById<View>(R.id.year) as TextView
        mYearLeftImg = mRootView.findViewById<View>(R.id.year_ic_left) as ImageView
        mYearRightImg = mRootView.findViewById<View>(R.id.year_ic_right) as ImageView
        mThisMonth = mRootView.findViewById<View>(R.id.this_month) as TextView
        mOverlayView = mRootView.findViewById<View>(R.id.overlay_view) as View

        // Only the current month gets both flags; for example, in April index 3 is flagged and
        // mSelectPosition becomes 3.
        for (i in 0 until 12) {
            var selected = false
            var thisData = false
            if (thisMonth == i + 1) {
                selected = true
                thisData = true
                mSelectPosition = i
            }
            val item = MonthItem(StringUtils.getStringArray(R.array.month_string_array)[i], i + 1, selected, thisData)
            mDataList.add(item)
        }
        mAdapter = MonthAdapter(R.layout.item_circle, mDataList)

        mYear.text = "$year"
        mThisMonth.text = StringUtils.getString(R.string.uikit_this_month)
        mYearLeftImg.setOnClickListener {
            // Paging keeps selectYear and selectMonth; changeAdapterData shows the selection only
            // on the page whose year matches.
            year--
            changeAdapterData()
            mYear.text = "$year"
        }
        mYearRightImg.setOnClickListener {
            year++
            changeAdapterData()
            mYear.text = "$year"
        }
        mThisMonth.setOnClickListener {
            mYear.text = "$thisYear"
            year = thisYear
            // setSelectMonth takes a 0-based position, hence thisMonth - 1.
            setSelectMonth(thisMonth - 1)
        }

        // Four columns lay the twelve months out in three rows.
        mRecyclerView.layoutManager = GridLayoutManager(context, 4)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                setSelectMonth(position)
            }
        })
        mRecyclerView.adapter = mAdapter
        mOverlayView.setOnClickListener { mRootView.visibility = View.GONE }
    }

    /**
     * Clears and recomputes both flags on each item for the page year. For example, with 2023.5
     * chosen, paging to 2024 clears May's highlight and paging back restores it.
     */
    private fun changeAdapterData() {
        for (data in mAdapter.getData()) {
            data.isSelected = false
            data.isThisMonth = false
            if (year == selectYear && data.monthNumber == selectMonth) {
                data.isSelected = true
                data.monthNumber
            }
            if (year == thisYear && data.monthNumber == thisMonth) {
                data.isThisMonth = true
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Takes the 0-based list index: the matching item is selected, the selection is recorded
     * against the page year, and the callback fires once. A position outside 0 to 11 clears every
     * selection, leaves mSelectPosition unchanged and sends no callback.
     */
    private fun setSelectMonth(position: Int) {
        mAdapter.getData().forEachIndexed { index, data ->
            if (position == index) {
                mSelectPosition = index
                selectYear = year
                selectMonth = data.monthNumber
                data.isSelected = true
                mMonthChangeCallback?.invoke(year, data.monthNumber)
            } else {
                data.isSelected = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Builds "year.month" from the page year and each item whose selectedState is true, so the
     * last such item wins, for example 2024.3; the result is empty when none is set.
     */
    fun getMonthString(): String {
        var result = ""
        mAdapter.getData().filter { it.selectedState }.forEach {
            result = "${year}.${it.monthNumber}"
        }
        return result
    }

    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        // Uses the chosen month rather than the page on show, with day 15 as a date that lies
        // inside every month.
        calendar.set(selectYear, selectMonth - 1, 15)
        return dateFormat.format(calendar.time)
    }

    fun setMonthChangeCallback(callback: (Int, Int) -> Unit) {
        mMonthChangeCallback = callback
    }

    fun scrollToCurrent() {
        setSelectMonth(thisMonth - 1)
    }

    fun scrollToNextMonth() {
        // Past December the page moves to the next year and January is selected.
        if (mSelectPosition >= 11) {
            year++
            mYear.text = "$year"
            changeAdapterData()
            // Set to -1 so that the pre-increment below yields position 0, which is January.
            mSelectPosition = -1
        }
        setSelectMonth(++mSelectPosition)
    }

    fun scrollToPreMonth() {
        // Likewise, before January the page moves to the previous year and December is selected.
        if (mSelectPosition <= 0) {
            year--
            mYear.text = "$year"
            changeAdapterData()
            // Set to 12 so that the pre-decrement below yields position 11, which is December.
            mSelectPosition = 12
        }
        setSelectMonth(--mSelectPosition)
    }

}
