/*
 * Draws a weekly grid of seven day columns by twenty-four hour rows, lets the user toggle hour
 * cells by dragging, and reports the selection to a listener. All selection state lives in
 * mSelectData, a 7x24 array of 0/1 flags indexed [day][hour]; touches write it through setSelect,
 * onDraw reads it, and getData/getData24 copy it out as 48 half-hour or 24 hourly values per day.
 * Sizes are computed in stages: the constructor sets the row height from the text size,
 * onSizeChanged sets the label column width, the day column width and the corner button bitmaps,
 * and onMeasure may stretch rows to fill a taller parent. A second finger switches touch handling
 * from selecting to vertical scrolling through mTopOffset.
 */
package com.obrora.uikit.schedule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.obrora.uikit.R

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Only the two-argument constructor exists, so instances come from layout inflation or from code
 * that passes an AttributeSet.
 */
class ScheduleView : View {

    private val TAG = "ScheduleView"

    /**
     * Weekday labels drawn across the top header, one per column; index i matches the first index
     * of mSelectData.
     */
    private val rowTitle = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat") // 行标题
    /**
     * Hour labels used when mShowAm is true; the twelve-hour sequence repeats, and the AM or PM
     * text is drawn beside the first entry of each half.
     */
    private val colTitle12 = listOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11") // 列标题
    /**
     * Hour labels for 24-hour display, one per row; index j matches the second index of
     * mSelectData.
     */
    private val colTitle = listOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23") // 列标题
    private val AM = "AM"
    private val PM = "PM"
    /**
     * Chooses between colTitle12 with AM/PM text and colTitle, and also widens the left label
     * column in calculateHeader.
     */
    private var mShowAm: Boolean = false

    private var mMode = MODE_24

    /**
     * Drives the row height through measureTextHeight, as well as the size of the hour and weekday
     * labels.
     */
    private var mTextSize = spToPx(14).toFloat() // 标题文字大小
    /**
     * calculateHeader and drawHeader switch mTextPaint to this size for the AM/PM text and then
     * back to mTextSize.
     */
    private var mSmallTextSize = spToPx(10).toFloat() // 上下午文字大小
    private var mHeaderBgColor = Color.LTGRAY // 标题背景色
    private var mExcelLineColor = Color.GRAY // 表格线颜色
    private var mContentColor = Color.BLUE // 内容颜色
    private var mSplitLineColor = Color.GRAY // 分割线颜色
    private var mHeadTextColor = Color.BLACK // 标题文字颜色

    /**
     * Row height in pixels: text height plus 2dp above and below, possibly enlarged by onMeasure;
     * it is also used as the stroke width of the selection bars.
     */
    private var verticalHeaderHeight = 0f // 纵向标题（行标题）的高度
    /**
     * Width of the left hour-label column; calculateHeader writes it only while it is still 0, so
     * the first computed value is kept on later resizes.
     */
    private var verticalHeaderWidth = 0f // 纵向标题（行标题）的宽度
    /**
     * Width of each day column: the width right of the hour labels, minus padding, divided into
     * seven.
     */
    private var horizontalHeaderWidth = 0f // 横向标题（列标题）的宽度
    private var horizontalHeaderHeight = 0f // 横向标题（列标题）的高度
    /**
     * Equal to the row height, so a selection bar is as thick as a cell is tall.
     */
    private var mStrokeWidth = 0f // 线条宽度
    /**
     * Total grid height including padding and top header; maxOffset compares it with the view
     * height to get the scroll range.
     */
    private var mExcelHeight = 0 // 表格本身的高

    /**
     * Copied from the view padding in onSizeChanged and zero before that; all hit tests and
     * drawing use these copies.
     */
    private var mPaddingLeft = 0 // 左侧
    private var mPaddingRight = 0 // 右侧
    private var mPaddingTop = 0 // 顶部
    private var mPaddingBottom = 0 // 底部

    /**
     * Previous touch Y, so each ACTION_MOVE while scrolling becomes a delta added to mTopOffset.
     */
    private var mLastY = 0f // 触摸滑动时最后的Y坐标
    /**
     * Records which header started the drag; SCAN_VERTICAL_HEADER makes setSelect span all seven
     * days, SCAN_HORIZONTAL_HEADER all 24 hours.
     */
    private var mScanMode = SCAN_NONE // 选择模式：0. 不选择；1. 纵向；2. 横向
    /**
     * Set by a second finger going down; while true, moves scroll the grid instead of changing the
     * selection.
     */
    private var mScrollMode = false // 触摸模式：true. 滚动；false. 框选

    /**
     * Value written to every cell of the dragged range: the inverse of the anchor cell, so a drag
     * starting on a selected cell clears and one starting on an empty cell fills.
     */
    private var mSelect = 0 // 目标区域值：0. 未选中；1. 已选中
    /**
     * Anchor cell of the drag; setSelect fills the rectangle between it and the cell under the
     * finger.
     */
    private var mStartCol = 0 // 框选起始列坐标
    private var mStartRow = 0 // 框选起始行坐标

    private lateinit var mTextPaint: Paint
    private lateinit var mCellPaint: Paint
    private lateinit var mContentPaint: Paint
    /**
     * Rebuilt in calculateHeader, so drawHeader needs onSizeChanged to have run before the first
     * draw.
     */
    private lateinit var mSpan: Span

    /**
     * Rendered from the drawables at the corner button size in onSizeChanged; drawImage needs them
     * initialized.
     */
    private lateinit var selectBitmap: Bitmap // 全选图标
    private lateinit var cleanBitmap: Bitmap // 清空选择图标
    /**
     * Loaded by the constructor and then replaced in initAttrs when the style supplies a drawable.
     */
    private var selectDrawable: Drawable? = null // 全选图标
    private var cleanDrawable: Drawable? = null // 清空选择图标

    private lateinit var mTmpRect: Rect // 临时矩形，避免绘制时对象大量实例化
    /**
     * Vertical scroll offset, clamped by ACTION_MOVE to the range -maxOffset..0; content and hour
     * labels are shifted by it, so a negative value moves them up.
     */
    private var mTopOffset = 0f // 向上滚动的Y轴距离，最大为表格的高减去ScheduleView本身的高
    /**
     * 1 means selected; isSelect treats every other value as unselected.
     */
    private lateinit var mSelectData: Array<IntArray> // 选中的数据：0. 未选中；1. 已选中
    private var mDataChangedListener: DataChangedListener? = null // 数据改变监听程序
    /**
     * Picks the corner button: true shows cleanBitmap and a tap clears everything, false shows
     * selectBitmap and a tap selects everything.
     */
    private var isClean = false // true: 表格中所有单元格均已选中；false: 表格中有至少一个未选中的单元格


    /**
     * The order matters: initPaint needs the colors and text size read by initAttrs, and
     * calculateHeight needs mTextPaint; width is still 0 here, so only the row and grid heights
     * from calculateHeight survive, and the column width is recomputed in onSizeChanged.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        selectDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_select_all)
        cleanDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_clean_all)

        mTmpRect = Rect()
        mSelectData = Array(7) { IntArray(24) }

        initAttrs(attrs)
        initPaint()
        calculateHeight()

        // Starts true so the first single-finger drag selects; a second finger sets it to false
        // until the gesture ends.
        mExitScrollMode = true
    }

    companion object {
        private const val MODE_24 = 0
        private const val MODE_48 = 1
        private const val SCAN_NONE = 0 // 选择模式：不选择
        private const val SCAN_VERTICAL_HEADER = 1 // 选择模式：纵向
        private const val SCAN_HORIZONTAL_HEADER = 2 // 选择模式：横向
    }

    /**
     * Reads colors, header text size and both button drawables from the ScheduleViewStyle
     * attributes, falling back to library resources, and recycles the TypedArray at the end.
     */
    private fun initAttrs(attrs: AttributeSet) {
        val defColor = ContextCompat.getColor(context, R.color.schedule_header_color)
        val defColorContent = ContextCompat.getColor(context, R.color.schedule_content_color)
        val defSplitLineColor = ContextCompat.getColor(context, R.color.schedule_split_line_color)
        val defMColor = ContextCompat.getColor(context, R.color.schedule_line_color)
        val defHeadTextColor = ContextCompat.getColor(context, R.color.schedule_line_color)

        var ta = context.obtainStyledAttributes(attrs, R.styleable.ScheduleViewStyle)
        mHeaderBgColor = ta.getColor(R.styleable.ScheduleViewStyle_scheduleHeaderColor, defColor)
        mExcelLineColor = ta.getColor(R.styleable.ScheduleViewStyle_scheduleLineColor, defMColor)
        mSplitLineColor = ta.getColor(R.styleable.ScheduleViewStyle_scheduleSplitLineColor, defSplitLineColor)
        mContentColor = ta.getColor(R.styleable.ScheduleViewStyle_scheduleContentColor, defColorContent)
        mHeadTextColor = ta.getColor(R.styleable.ScheduleViewStyle_scheduleHeaderTextColor, defHeadTextColor)
        // getDimension returns pixels, so the value is stored as-is.
        mTextSize = ta.getDimension(R.styleable.ScheduleViewStyle_scheduleHeaderTextSize, spToPx(14).toFloat())

        // A drawable set in XML replaces the constructor's default; when none is set, the default
        // is loaded again.
        cleanDrawable = ta.getDrawable(R.styleable.ScheduleViewStyle_scheduleCleanDrawable)
        if (cleanDrawable == null)
            cleanDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_clean_all)
        selectDrawable = ta.getDrawable(R.styleable.ScheduleViewStyle_scheduleSelectDrawable)
        if (selectDrawable == null)
            selectDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_schedule_select_all)
        ta.recycle()
    }

    private fun initPaint() {
        mTextPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = mTextSize
            color = mHeadTextColor
            // Centered alignment means drawHeader passes the center x of each column or label
            // cell.
            textAlign = Paint.Align.CENTER
        }

        mCellPaint = Paint().apply {
            isAntiAlias = true
            color = mExcelLineColor
            // Grid line width; the same paint also fills the header backgrounds, so its color is
            // reset before each use.
            strokeWidth = dpToPx(1).toFloat()
        }

        mContentPaint = Paint().apply {
            isAntiAlias = true
            color = mContentColor
            style = Paint.Style.FILL
            // Round caps extend a line by half the stroke at each end; drawContent trims each end
            // by mStrokeWidth / 2 to compensate.
            strokeCap = Paint.Cap.ROUND
        }
    }

    // 计算单元格线条宽度、表格大小等
    private fun calculateHeight() {
        // measureTextHeight reads the paint's current size, so the title size is restored first.
        mTextPaint.textSize = mTextSize // 以标题字体的尺寸作为度量依据
        val textHeight = measureTextHeight(mTextPaint)

        // 文本高度加上下各 2dp 的留白为纵向标题（行标题）的高度
        verticalHeaderHeight = textHeight + 2 * dpToPx(2)
        // Called from the constructor while width is 0, so this value is replaced once
        // onSizeChanged runs calculateHeader.
        horizontalHeaderWidth = (width - verticalHeaderWidth - mPaddingLeft - mPaddingRight + .5f) / 7 // 横向标题（列标题）的宽度，均分为7份

        // The top header height is a fixed 28dp, independent of the text size.
        horizontalHeaderHeight = dpToPx(28).toFloat()

        // 表格高由24行加上边距及横向标题的高度组成
        mExcelHeight = (mPaddingTop + mPaddingBottom + horizontalHeaderHeight + verticalHeaderHeight * 24).toInt()
    }

    /**
     * Padding is copied here, and then the header geometry and button bitmaps are built for the
     * new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPaddingLeft = paddingStart
        mPaddingRight = paddingEnd
        mPaddingTop = paddingTop
        mPaddingBottom = paddingBottom
        calculateHeader()

        // Each bitmap has the size of the corner cell, the hour-label width by the header height,
        // so drawImage copies it without scaling.
        selectBitmap = selectDrawable!!.toBitmap(verticalHeaderWidth.toInt(), horizontalHeaderHeight.toInt(), Bitmap.Config.ARGB_8888)
        cleanBitmap = cleanDrawable!!.toBitmap(verticalHeaderWidth.toInt(), horizontalHeaderHeight.toInt(), Bitmap.Config.ARGB_8888)
    }

    /**
     * Without AM/PM text the side allowance is 4dp; for example, hourWidth 30px, amWidth 10px and
     * 5dp of 12px give a label width of 30 + 2 * (10 + 24) = 98px, and then a 1080px view with no
     * padding gives (1080 - 98 + 0.5) / 7 ≈ 140.4px per day.
     */
    private fun calculateHeader() {
        mTextPaint.textSize = mSmallTextSize
        val amWidth = if (mShowAm) mTextPaint.measureText(AM) else dpToPx(4).toFloat()
        // Restores the title size after measuring the small AM/PM text, since later measurements
        // and drawing assume it.
        mTextPaint.textSize = mTextSize
        val hourWidth = mTextPaint.measureText("00")
        if (verticalHeaderWidth == 0f) {// 纵向标题（行标题）的宽度为两位数字的宽度加上两侧上下午文字及留白的宽度
            verticalHeaderWidth = hourWidth + 2 * (amWidth + dpToPx(5) + dpToPx(5))
        }
        horizontalHeaderWidth = (width - verticalHeaderWidth - mPaddingLeft - mPaddingRight + .5f) / 7 // 横向标题（列标题）的宽度，均分为7份
        // Created after the column width is final; its height is the row height at this moment.
        mSpan = CellSpan(horizontalHeaderWidth, verticalHeaderHeight)
        mStrokeWidth = mSpan.getSpanHeight() // 内容线条宽度，取单元格高度
        mContentPaint.strokeWidth = mStrokeWidth
    }

    /**
     * Full line height from the top to the bottom of the font metrics; top lies above the baseline
     * and is negative, so its absolute value is added.
     */
    private fun measureTextHeight(paint: Paint): Float {
        val rectF = paint.fontMetrics
        return abs(rectF.top) + rectF.bottom
    }

    /**
     * Duplicates each hour flag into two half-hour entries, e.g. hours [1, 0] become [1, 1, 0, 0],
     * building a new 7x48 list that shares nothing with mSelectData.
     */
    private fun convertToMode48(): MutableList<MutableList<Int>> {
        val oldList: MutableList<MutableList<Int>> = mutableListOf()
        for (i in mSelectData.indices) {
            val subList: MutableList<Int> = mutableListOf()
            for (j in mSelectData[i].indices) {
                subList.add(mSelectData[i][j])
                subList.add(mSelectData[i][j])
            }
            oldList.add(subList)
        }
        return oldList
    }

    /**
     * An hour becomes selected when either of its half-hours is 1, e.g. [0, 1, 0, 0] gives [1, 0];
     * data shorter than 7x48 throws IndexOutOfBoundsException, which is logged, leaving earlier
     * hours filled and the rest cleared, and extra entries are ignored.
     */
    private fun convertToMode24(oldList: List<List<Int>>) {
        try {
            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    mSelectData[i][j] = 0
                }
            }
            invalidate()

            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    mSelectData[i][j] = if (oldList[i][j * 2] == 1 ||
                            oldList[i][j * 2 + 1] == 1) 1 else 0
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "convertToMode24: ${e.message}")
        }
    }

    /**
     * ACTION_DOWN decides what was hit: a content cell, the corner button, the hour labels or the
     * day labels; anything else returns false, so the rest of the gesture is not delivered. Later
     * moves and the final up extend the selection from the anchor, unless a second finger has
     * switched to scrolling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val originX = mPaddingLeft + verticalHeaderWidth
        val originY = mPaddingTop + horizontalHeaderHeight
        // Lower bound for refresh, so a drag below the grid clamps to the last row.
        val maxY = mPaddingTop + horizontalHeaderHeight + mExcelHeight

        val cellWidth = horizontalHeaderWidth
        val cellHeight = verticalHeaderHeight

        when (event.actionMasked) {
            // A second finger turns the gesture into scrolling; mExitScrollMode stays false until
            // the final ACTION_UP, so lifting the fingers does not apply a selection.
            MotionEvent.ACTION_POINTER_DOWN -> {
                mScrollMode = true
                mExitScrollMode = false
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_DOWN -> {
                mLastY = event.y
                if (isTouchExcelContent(event.x, event.y)) {
                    mScanMode = SCAN_NONE
                    // mTopOffset is negative when scrolled, so subtracting it adds back the hidden
                    // rows, e.g. y 500, originY 100, offset -60 and row height 40 give (500 - 100
                    // + 60) / 40 = 11.5, which truncates to row 11.
                    val col = (event.x - originX) / cellWidth
                    val row = (event.y - originY - mTopOffset) / cellHeight
                    mStartCol = adjustCol(col.toInt())
                    mStartRow = adjustRow(row.toInt())
                    val select = isSelect(mStartCol, mStartRow)
                    // The drag writes the opposite of the anchor's state.
                    mSelect = if (select) 0 else 1
                } else if (touchBtn(event.x, event.y)) {
                    // Toggles between clearing and selecting everything, then notifies in both
                    // formats at once.
                    isClean = if (isClean) {
                        this.clear() // 清空所有选中的单元格
                        false
                    } else {
                        selectAll() // 选中所有单元格
                        true
                    }
                    mDataChangedListener?.onMode48DataChanged(convertToMode48()) // 48项（每半小时1项）数据回调
                    mDataChangedListener?.onMode24DataChanged(getData24()) // 24项（每小时1项）数据回调
                    // Returning false from ACTION_DOWN stops delivery of this gesture, so the tap
                    // gets no move or up handling.
                    return false
                } else if (touchVerticalHeader(event.x, event.y)) {
                    mScanMode = SCAN_VERTICAL_HEADER
                    mLastY = event.y
                    val row = (event.y - originY - mTopOffset) / cellHeight
                    // Day 0 only supplies the toggle value; setSelect widens the range to all
                    // seven days in this scan mode.
                    mStartCol = 0
                    mStartRow = adjustRow(row.toInt())
                    val i = isSelect(mStartCol, mStartRow)
                    mSelect = if (i) 0 else 1
                } else if (touchHorizontalHeader(event.x, event.y)) {
                    mScanMode = SCAN_HORIZONTAL_HEADER
                    val col = (event.x - originX) / cellWidth
                    mStartCol = adjustCol(col.toInt())
                    // Hour 0 only supplies the toggle value; setSelect widens the range to all 24
                    // hours in this scan mode.
                    mStartRow = 0
                    val select = isSelect(mStartCol, mStartRow)
                    mSelect = if (select) 0 else 1
                } else {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mScrollMode) {
                    // When the grid is no taller than the view there is nothing to scroll, but the
                    // event is still consumed.
                    if (maxOffset <= 0) return true

                    val offset = event.y - mLastY
                    mLastY = event.y
                    var computeOffset = mTopOffset + offset
                    // Clamps to -maxOffset..0, e.g. offset -50 plus a delta of -30 gives -80,
                    // which becomes -60 when maxOffset is 60.
                    computeOffset = if (computeOffset >= 0) {
                        0f
                    } else if (computeOffset < -1 * maxOffset) {
                        -1 * maxOffset.toFloat()
                    } else {
                        computeOffset
                    }
                    mTopOffset = computeOffset
                    invalidate()
                } else if (mExitScrollMode) {
                    // Passes mScanMode so header drags keep spanning all days or all hours.
                    refresh(event, cellWidth, cellHeight, originX, originY, maxY, mScanMode)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mScrollMode) {
                    mScrollMode = false
                } else {// 仅在非滚动模式下，刷新选择区域
                    if (mExitScrollMode) {
                        refresh(event, cellWidth, cellHeight, originX, originY, maxY, mScanMode)
                        if (event.action == MotionEvent.ACTION_UP) {
                            // The listener is called once when the drag ends, not on every move.
                            mDataChangedListener?.onMode48DataChanged(convertToMode48()) // 48项（每半小时1项）数据回调
                            mDataChangedListener?.onMode24DataChanged(getData24()) // 24项（每小时1项）数据回调
                        }
                    } else {
                        // Ends the gesture that had a second finger, so the next gesture can
                        // select again.
                        mExitScrollMode = true
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                mScrollMode = false
                return super.onTouchEvent(event)
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        // Handled events are consumed, so the view keeps receiving the gesture.
        return true
    }

    /**
     * Uses min and max so the range is the same in every drag direction, e.g. anchor (2, 5) and
     * current (1, 8) fill days 1..2 and hours 5..8; header scans widen it to all days or all
     * hours.
     */
    private fun setSelect(col: Int, row: Int, col2: Int, row2: Int, select: Int, scanMode: Int) {
        var startCol = min(col, col2)
        var endCol = max(col, col2)
        var startRow = min(row, row2)
        var endRow = max(row, row2)

        when (scanMode) {
            SCAN_VERTICAL_HEADER -> {
                startCol = 0
                endCol = 6
            }
            SCAN_HORIZONTAL_HEADER -> {
                startRow = 0
                endRow = 23
            }
            else -> {}
        }

        for (i in startCol..endCol) {
            for (j in startRow..endRow) {
                mSelectData[i][j] = select
            }
        }

        // isClean ends true only when no day holds a 0, which decides the corner button icon and
        // action.
        for (i in mSelectData.indices) {
            if (mSelectData[i].contains(0)) {
                isClean = false
                break
            } else {
                isClean = true
            }
        }
    }

    /**
     * 调整单元格选择的有效范围
     */
    private fun adjustCol(col: Int): Int {
        return when {
            col <= 0 -> 0
            col >= mSelectData.size -> {
                mSelectData.size - 1
            }
            else -> col
        }
    }

    /**
     * 调整单元格选择的有效范围
     */
    private fun adjustRow(row: Int): Int {
        return when {
            row <= 0 -> {
                0
            }
            row >= mSelectData[0].size -> {
                mSelectData[0].size - 1
            }
            else -> row
        }
    }

    /**
     * 最大向上滚动距离，即表格高减去ScheduleView本身
     */
    private val maxOffset: Int
        get() = getExcelHeight() - height

    /**
     * 表格整体高度
     */
    private fun getExcelHeight(): Int {
        return mExcelHeight
    }

    /**
     * 获取48项（每半小时1项）数据
     */
    fun getData(): MutableList<MutableList<Int>> {
        // Returns a new 7x48 list on each call; changing it does not affect the view.
        return convertToMode48()
    }

    /**
     * 获取24项（每小时1项）数据
     */
    fun getData24(): MutableList<MutableList<Int>> {
        // Copies the flags into a new 7x24 list, so callers cannot change the view's state through
        // it.
        val oldList: MutableList<MutableList<Int>> = mutableListOf()
        for (i in mSelectData.indices) {
            val subList: MutableList<Int> = mutableListOf()
            for (j in mSelectData[i].indices) {
                subList.add(mSelectData[i][j])
            }
            oldList.add(subList)
        }
        return oldList
    }

    /**
     * 设置48项（每半小时1项）数据
     */
    fun setData(data: List<List<Int>>) {
        // Redraws after converting, even when the conversion stopped early on short data.
        convertToMode24(data)
        invalidate()
    }

    /**
     * 设置24项（每小时1项）数据
     */
    fun setData24(data: List<List<Int>>) {
        // Values are copied as given, so anything other than 1 draws as unselected; short data
        // throws and is logged, keeping what was copied, and the early return when some day holds
        // a 0 skips the last invalidate, leaving the earlier one to cause the redraw.
        try {
            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    mSelectData[i][j] = 0
                }
            }
            invalidate()

            for (i in mSelectData.indices) {
                for (j in mSelectData[i].indices) {
                    mSelectData[i][j] = data[i][j]
                }
            }

            for (i in data.indices) {
                if (data[i].contains(0)) {
                    isClean = false
                    return
                } else {
                    isClean = true
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "setData24: ${e.message}")
        }
        invalidate()
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    fun setOnDataChangedListener(listener: DataChangedListener) {
        mDataChangedListener = listener
    }

    /**
     * drawContent reads this on the next draw; this method does not request one.
     */
    fun setContentColor(@ColorInt color: Int) {
        mContentColor = color
    }

    /**
     * Only a value of exactly 1 counts as selected.
     */
    private fun isSelect(col: Int, row: Int): Boolean {
        return mSelectData[col][row] == 1
    }

    /**
     * The top strip right of the hour-label column; onTouchEvent tests the corner button first, so
     * the corner never reaches this check.
     */
    private fun touchHorizontalHeader(x: Float, y: Float): Boolean {
        return x >= verticalHeaderWidth &&
                y <= mPaddingTop + horizontalHeaderHeight && y >= 0
    }

    /**
     * The hour-label column below the top header; the row is then derived with mTopOffset like a
     * content touch.
     */
    private fun touchVerticalHeader(x: Float, y: Float): Boolean {
        return x <= verticalHeaderWidth &&
                y >= mPaddingTop + horizontalHeaderHeight
    }

    /**
     * The top-left corner cell that holds the select-all or clear button.
     */
    private fun touchBtn(x: Float, y: Float): Boolean {
        return x <= mPaddingLeft + verticalHeaderWidth && x >= 0 &&
                y <= mPaddingTop + horizontalHeaderHeight && y >= 0
    }

    // 是否在表格内容区域内触摸
    private fun isTouchExcelContent(x: Float, y: Float): Boolean {
        // The area right of the hour labels and below the top header, used to start a cell drag.
        return x >= mPaddingLeft + verticalHeaderWidth && x <= width - mPaddingRight &&
                y >= mPaddingTop + horizontalHeaderHeight && y <= mExcelHeight
    }

    /** 重置退出滚动状态标志，为了避免触摸双指时的重新绘制 */
    private var mExitScrollMode: Boolean = false

    /**
     * Clamps the point to the grid's left and top edges and to maxY, converts it to a cell as
     * ACTION_DOWN does, then writes mSelect over the rectangle from the anchor and redraws.
     */
    private fun refresh(event: MotionEvent, cellWidth: Float, cellHeight: Float, originX: Float, originY: Float, maxY: Float, scanMode: Int) {
        val x = if (event.x < originX) originX else event.x
        val y = when {
            event.y < originY -> originY
            event.y > maxY -> maxY
            else -> event.y
        }
        val col = ((x - originX) / cellWidth).toInt()
        val row = ((y - originY - mTopOffset) / cellHeight).toInt()
        val mCol = adjustCol(col)
        val mRow = adjustRow(row)
        setSelect(
            mStartCol, mStartRow,
            mCol, mRow,
            mSelect, scanMode
        )
        invalidate()
    }

    /**
     * 清空所有选中的单元格
     */
    fun clear() {
        // Leaves isClean and the listener untouched; the corner button path in onTouchEvent sets
        // isClean and notifies.
        for (i in mSelectData.indices) {
            for (j in mSelectData[i].indices) {
                mSelectData[i][j] = 0
            }
        }
        invalidate()
    }

    /**
     * 选中所有单元格
     */
    fun selectAll() {
        // Leaves isClean and the listener untouched; the corner button path in onTouchEvent sets
        // isClean and notifies.
        for (i in mSelectData.indices) {
            for (j in mSelectData[i].indices) {
                mSelectData[i][j] = 1
            }
        }
        invalidate()
    }

    /**
     * 绘制单元格内容
     */
    private fun drawContent(canvas: Canvas) {
        // Scans each day from top to bottom and draws every run of consecutive selected hours as
        // one vertical line at the column center; since the stroke equals the row height, the
        // round-capped line covers the whole run. A single cell trims to a zero-length line, which
        // draws as a dot of row-height diameter.
        val cellWidth = horizontalHeaderWidth
        val cellHeight = verticalHeaderHeight
        val originX = mPaddingLeft + verticalHeaderWidth
        // Includes mTopOffset so bars scroll together with the hour labels.
        val originY = mPaddingTop + horizontalHeaderHeight + mTopOffset

        // Set before every pass because drawImage also changes this paint's color.
        mContentPaint.color = mContentColor // 遍历绘制内容前设定内容画笔
        for (i in mSelectData.indices) {
            var start = -1 // 内容区域起始坐标
            var end = -1 // 内容区域结束坐标
            for (j in mSelectData[i].indices) {
                if (isSelect(i, j)) {
                    if (start == -1) start = j // 记录连续选中区域的第一个单元格
                    end = j
                } else {
                    if (start != -1) { // 遇到未选中的单元格时，绘制之前连续选中的区域
                        // 连续选中的单元格合并绘制为一条竖线，上下各减去半个线宽
                        canvas.drawLine(
                            originX + cellWidth / 2 + i * cellWidth, // X
                            originY + start * cellHeight + mStrokeWidth / 2, // StartY
                            originX + cellWidth / 2 + i * cellWidth, // X
                            originY + (end + 1) * cellHeight - mStrokeWidth / 2, // EndY
                            mContentPaint
                        )
                    }
                    // Resetting both markers means the next selected hour starts a new run.
                    start = -1
                    end = -1
                }
            }

            // A run reaching hour 23 has no unselected cell after it, so it is drawn here.
            if (start != -1) { // 绘制延续到列末尾的连续选中区域
                canvas.drawLine(
                    originX + cellWidth / 2 + i * cellWidth, // X
                    originY + start * cellHeight + mStrokeWidth / 2, // StartY
                    originX + cellWidth / 2 + i * cellWidth, // X
                    originY + (end + 1) * cellHeight - mStrokeWidth / 2, // EndY
                    mContentPaint
                )
            }
        }
    }

    /**
     * 绘制表头
     */
    private fun drawHeader(canvas: Canvas) {
        // 纵向标题背景
        mCellPaint.color = mHeaderBgColor
        // Background for the hour-label column, drawn before its text so the labels stay visible.
        mTmpRect.set(mPaddingLeft, mPaddingTop + horizontalHeaderHeight.toInt(), verticalHeaderWidth.toInt(), mPaddingTop + mExcelHeight)
        canvas.drawRect(mTmpRect, mCellPaint)

        val amColX = verticalHeaderWidth / 2 + mPaddingLeft // 列标题：横坐标
        // A row's center plus getBaseLineHeight gives the baseline that vertically centers the
        // label.
        val amColY = verticalHeaderHeight / 2 + getBaseLineHeight(mTextPaint) + horizontalHeaderHeight + mTopOffset
        var colY = amColY
        var rowY = mPaddingTop + horizontalHeaderHeight + mTopOffset
        val left = mPaddingLeft.toFloat()
        val right = width - mPaddingRight.toFloat()
        // For each hour, draws the label, the line above the row when it lies below the top
        // header, and after the last hour the bottom line; the line color is chosen per row, with
        // rows 0 and 12 using mSplitLineColor in AM/PM mode.
        for (i in colTitle.indices) {
            // 上下午分割线
            if (i == 0 || i == 12) {
                if (mShowAm) {
                    mCellPaint.color = mSplitLineColor
                    val am = if (i == 0) AM else PM
                    mTextPaint.textSize = mSmallTextSize // 上下午文字

                    canvas.drawText(
                        am,
                        verticalHeaderWidth / 4 + mPaddingLeft - dpToPx(2),
                        colY,
                        mTextPaint
                    )
                } else {
                    if (i == 0) mCellPaint.color = mSplitLineColor
                }
            } else mCellPaint.color = mExcelLineColor

            // 列标题绘制
            mTextPaint.textSize = mTextSize // 列标题文字
            val text = if (mShowAm) colTitle12[i] else colTitle[i]
            canvas.drawText(text, amColX, colY, mTextPaint)

            // 行坐标+=行高
            colY += verticalHeaderHeight

            // 网格横线，仅绘制在横向标题下方的部分
            if (rowY > mPaddingTop + horizontalHeaderHeight) canvas.drawLine(
                left,
                rowY,
                right,
                rowY,
                mCellPaint
            )
            // Moves to the top of the next row after drawing the line.
            rowY += verticalHeaderHeight

            // 表格底线
            if (i == colTitle.size - 1) canvas.drawLine(
                left,
                rowY,
                right,
                rowY,
                mCellPaint
            )
        }
        // 横向标题背景
        mCellPaint.color = mHeaderBgColor
        mTmpRect.set(
            mPaddingLeft,
            mPaddingTop,
            width - mPaddingRight,
            horizontalHeaderHeight.toInt()
        )
        canvas.drawRect(mTmpRect, mCellPaint)

        mCellPaint.color = mExcelLineColor

        // --边缘线--
        //上
        canvas.drawLine(
            mPaddingLeft.toFloat(),
            mPaddingTop.toFloat(),
            (width - mPaddingRight).toFloat(),
            mPaddingTop.toFloat(), mCellPaint
        )

        // 标题底部分割线
        mCellPaint.color = mSplitLineColor
        canvas.drawLine(
            mPaddingLeft.toFloat(),
            mPaddingTop + horizontalHeaderHeight,
            width - mPaddingRight.toFloat(),
            mPaddingTop + horizontalHeaderHeight,
            mCellPaint
        )

        // 准备行标题（星期）的位置变量
        mCellPaint.color = mExcelLineColor
        // Day labels are centered in their columns, e.g. a 98px label column and 140px days place
        // them at 168, 308, 448 and so on.
        var rowX = verticalHeaderWidth + mSpan.getSpanWidth() / 2 // 行标题：横坐标
        // Separators start one column in and are drawn for the first six days only.
        val colXStart = verticalHeaderWidth + mSpan.getSpanWidth() // 单元格分割线的横坐标
        // Centers the weekday text vertically within the top header.
        colY = getBaseLineHeight(mTextPaint) + horizontalHeaderHeight / 2 // 行标题：纵坐标
        val top = mPaddingTop.toFloat()
        val bottom = mExcelHeight.toFloat()
        for (i in rowTitle.indices) {
            // 行标题
            canvas.drawText(rowTitle[i], rowX, colY, mTextPaint)
            // 行标题位置递进
            rowX += mSpan.getSpanWidth()
            //行标题分割线
            if (i != rowTitle.size - 1) canvas.drawLine(
                colXStart + i * mSpan.getSpanWidth(),
                top,
                colXStart + i * mSpan.getSpanWidth(), bottom, mCellPaint
            )
        }
        //行标题左侧竖线
        canvas.drawLine(mPaddingLeft + verticalHeaderWidth,
            mPaddingTop.toFloat(),
            mPaddingLeft + verticalHeaderWidth,
            mExcelHeight.toFloat(), mCellPaint)
    }

    /**
     * 绘制图片
     */
    private fun drawImage(canvas: Canvas) {
        // Source and destination are the same rect, so the part of the bitmap inside it is copied
        // one to one into the corner.
        mTmpRect.left = leftPaddingOffset
        mTmpRect.top = topPaddingOffset

        mTmpRect.right = 0 + verticalHeaderWidth.toInt()
        mTmpRect.bottom = horizontalHeaderHeight.toInt()

        mContentPaint.color = Color.BLUE
        canvas.drawBitmap(if (isClean) cleanBitmap else selectBitmap, mTmpRect, mTmpRect, mContentPaint)
    }

    /**
     * 获取字符串的基准行尺寸
     */
    private fun getBaseLineHeight(paint: Paint): Float {
        // Distance from the middle of the text box to the baseline: half the line height minus the
        // part below the baseline, e.g. top -20 and bottom 5 give 12.5 - 5 = 7.5.
        var fm = paint.fontMetrics
        return (fm.bottom - fm.top) / 2 - fm.bottom
    }

    /**
     * The header is drawn over the content and the button over the header, so later layers cover
     * earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas) // 先绘制选中结果，滚动到表头下的部分由表头覆盖
        drawHeader(canvas) // 再绘制表头(行列标题)
        drawImage(canvas) // 最后绘制全选/清空按钮图片
    }

    /**
     * When the parent offers more height than the grid needs, rows are stretched so the grid
     * exactly fills it, e.g. 1000px with a 70px header and no padding gives (1000 - 70) / 24 =
     * 38.75px rows and a 1000px grid, which makes maxOffset 0; otherwise the grid height is
     * resolved against the spec and any shortfall becomes the scroll range.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.resolveSize(
            this.suggestedMinimumWidth,
            widthMeasureSpec
        )

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        var height = mExcelHeight
        if (parentHeight > height) {
            // 当不足一屏时，重新计算单元格高度与表格高度以充满一屏。
            verticalHeaderHeight = ((parentHeight - mPaddingTop - mPaddingBottom - horizontalHeaderHeight) / 24f)
            mExcelHeight =
                (mPaddingTop + mPaddingBottom + horizontalHeaderHeight + verticalHeaderHeight * 24).toInt()
            height = parentHeight
        } else height = View.resolveSize(height, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    /**
     * 单元格尺寸
     */
    interface Span {
        fun getSpanWidth(): Float

        fun getSpanHeight(): Float
    }

    /**
     * Holds the column width and row height as they were when calculateHeader last ran.
     */
    class CellSpan(val width: Float, val height: Float) : Span {
        override fun getSpanWidth(): Float = width

        override fun getSpanHeight(): Float = height
    }

    /**
     * 数据改变监听
     */
    interface DataChangedListener {
        /**
         * Called after each completed drag or corner tap, before onMode24DataChanged, with a fresh
         * 7x48 list.
         */
        fun onMode48DataChanged(data: List<List<Int>>)

        /**
         * Receives a fresh 7x24 list right after the 48-item callback.
         */
        fun onMode24DataChanged(data: List<List<Int>>)
    }

}
