/*
 * Places child views on a grid described by a GridLayoutMode. build stores the mode and a
 * GridFactory, then fills each cell with a cached or new view whose LayoutParams hold its
 * position, start track and spans; onMeasure and onLayout turn those values into pixels.
 * mGridCache maps positions to views and is kept across rebuilds. Touches go first to registered
 * OnGridTouchListeners, which may claim a whole gesture; otherwise a gesture detector reports
 * down, tap, double tap and long press on the child under the finger.
 */
package com.obrora.uikit.grid

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class GridLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Returning true from onInterceptGridTouch makes the listener active, and it then gets the
     * rest of the gesture through onGridTouch until up or cancel.
     */
    interface OnGridTouchListener {
        fun onInterceptGridTouch(layout: GridLayout, event: MotionEvent): Boolean
        fun onGridTouch(layout: GridLayout, event: MotionEvent)
    }

    interface OnGridClickListener {
        fun onGridClick(layout: GridLayout, grid: View, position: Int)
        fun onGridDoubleTap(layout: GridLayout, grid: View, position: Int)
        fun onGridDown(layout: GridLayout, grid: View, position: Int)
        fun onGridLongPress(layout: GridLayout, grid: View, position: Int, event: MotionEvent)
    }

    /**
     * Start column and row are zero-based track indices and spans are track counts; addGrid sets
     * every field from the mode, and only children with these params count as cells.
     */
    class LayoutParams(
        w: Int,
        h: Int,
    ) : FrameLayout.LayoutParams(w, h) {
        var mStartColumn = 1
        var mStartRow = 1
        var mColumnSpan = 1
        var mRowSpan = 1
        var mPosition = 0
    }

    /**
     * Keyed by position; setupGrid removes the children but keeps this map, so a rebuild reuses
     * the views.
     */
    private val mGridCache = SparseArray<View>()
    private val mGestureDetector: GestureDetectorCompat
    private var mOnGridClickListener: OnGridClickListener? = null
    private var mActiveGridTouchListener: OnGridTouchListener? = null
    private val mOnGridTouchListeners = mutableListOf<OnGridTouchListener>()
    private var mLayoutMode: GridLayoutMode? = null
    private var mFactory: GridFactory<View>? = null

    /**
     * downGrid and downPos remember the cell of the previous down, which is used to match a double
     * tap and to report a confirmed tap.
     */
    private val simpleGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        private var downGrid: View? = null
        private var downPos: Int = -1
        private var doubleTaped = false

        // The detector calls this before onDown for the same second down, so the flag only tells
        // onDown that this down is a double tap.
        override fun onDoubleTap(event: MotionEvent): Boolean {
            doubleTaped = true
            return true
        }

        // onGridDown fires even for a child with position -1, and such a child then clears the tap
        // state.
        override fun onDown(event: MotionEvent): Boolean {
            val grid = findGridByEvent(event) ?: return false
            val pos = getPositionByGrid(grid)
            mOnGridClickListener?.onGridDown(this@GridLayout, grid, pos)
            if (pos == -1) {
                reset()
                return false
            }
            var consume = true
            if (doubleTaped) {
                // The layout's own parent is asked to stop intercepting, so the gesture started by
                // the second tap stays here.
                parent.requestDisallowInterceptTouchEvent(true)
                // A double tap is reported only when both downs hit the same view at the same
                // position; otherwise the new cell is simply remembered.
                if (downGrid == grid && downPos == pos) {
                    mOnGridClickListener?.onGridDoubleTap(this@GridLayout, grid, pos)
                    consume = false
                }
                doubleTaped = false
            }
            downGrid = grid
            downPos = pos
            return consume
        }

        override fun onLongPress(event: MotionEvent) {
            super.onLongPress(event)
            val grid = findGridByEvent(event) ?: return
            val pos = getPositionByGrid(grid)
            if (pos != -1) {
                mOnGridClickListener?.onGridLongPress(this@GridLayout, grid, pos, event)
            }
            reset()
        }

        // Reports the cell recorded by the latest onDown, without hit-testing this event.
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            mOnGridClickListener?.onGridClick(this@GridLayout, downGrid!!, downPos)
            return true
        }

        private fun reset() {
            downGrid = null
            downPos = -1
            doubleTaped = false
        }
    }

    /**
     * simpleGestureListener is initialized above this block; placing the block before it would
     * hand the detector an unset listener.
     */
    init {
        mGestureDetector = GestureDetectorCompat(context, simpleGestureListener)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
    }

    private fun dispatchGridAttached(grid: View) {
        val pos = getPositionByGrid(grid)
        if (pos != -1) {
            mFactory?.onGridAttached(grid, pos)
        }
    }

    private fun dispatchGridDetached(grid: View) {
        val pos = getPositionByGrid(grid)
        if (pos != -1) {
            mFactory?.onGridDetached(grid, pos)
        }
    }

    /**
     * Removes children whose params are not GridLayout.LayoutParams before they are sized or
     * placed; a child added without params survives, because generateDefaultLayoutParams gives it
     * grid params with position 0.
     */
    private fun clearDirtyView() {
        val it = childCount
        // Walk backwards so removing a child does not shift the ones still to visit
        for (i in it - 1 downTo 0) {
            val grid = getChildAt(i)
            if (getPositionByGrid(grid) == -1) {
                removeView(grid)
            }
        }
    }

    /**
     * Down events never reach listeners here, so a claim can start only from a gesture's second
     * event. An active listener gets every later event and is dropped after up or cancel;
     * otherwise the first listener that accepts becomes active without receiving this event.
     */
    private fun dispatchOnGridTouch(event: MotionEvent): Boolean {
        val action = event.action
        if (mActiveGridTouchListener != null && action != MotionEvent.ACTION_DOWN) {
            mActiveGridTouchListener!!.onGridTouch(this, event)
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mActiveGridTouchListener = null
            }
            return true
        }
        if (action != MotionEvent.ACTION_DOWN) {
            for (i in 0 until mOnGridTouchListeners.size) {
                val listener = mOnGridTouchListeners[i]
                if (listener.onInterceptGridTouch(this, event)) {
                    mActiveGridTouchListener = listener
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first child by index whose hit rectangle holds the point, so overlapping
     * children resolve to the lower index; a point outside every child gives null.
     */
    fun findGridByEvent(event: MotionEvent): View? {
        val mHitRect = Rect()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.getHitRect(mHitRect)
            if (mHitRect.contains(event.x.toInt(), event.y.toInt())) {
                return child
            }
        }
        return null
    }

    fun setOnGridClickListener(listener: OnGridClickListener) {
        mOnGridClickListener = listener
    }

    /**
     * Down and cancel clear the active listener, so each gesture starts unclaimed. A listener that
     * accepts makes this layout intercept, so the gesture's later events come through onTouchEvent
     * to that listener; on cancel, no listener can claim.
     */
    private fun dispatchOnGridTouchIntercept(ev: MotionEvent): Boolean {
        val actionMasked = ev.getActionMasked()
        if (MotionEvent.ACTION_CANCEL == actionMasked ||
            actionMasked == MotionEvent.ACTION_DOWN
        ) {
            mActiveGridTouchListener = null
        }

        for (i in 0 until mOnGridTouchListeners.size) {
            val listener = mOnGridTouchListeners[i]
            if (listener.onInterceptGridTouch(this, ev) && actionMasked != MotionEvent.ACTION_CANCEL) {
                mActiveGridTouchListener = listener
                return true
            }
        }
        return false
    }

    /**
     * Every child must carry GridLayout.LayoutParams, because the cast throws otherwise; the
     * matching cache entry is removed as well.
     */
    private fun removeGrid(position: Int) {
        val it = childCount
        // Walk backwards so removing a child does not shift the ones still to visit
        for (index in it - 1 downTo 0) {
            val grid = getChildAt(index)
            val lp = grid.getLayoutParams() as LayoutParams
            if (lp.mPosition == position) {
                mGridCache.remove(position)
                removeView(grid)
            }
        }
    }

    private fun setupGrid() {
        // Clearing the children first leaves the cached views without a parent, so addGrid can add
        // them back.
        removeAllViews()
        if (mLayoutMode == null || mFactory == null) {
            throw NullPointerException("mLayoutHelper and mFactory can't be null")
        }

        val cellCount = mLayoutMode!!.getCellCount()
        for (i in 0 until cellCount) {
            var grid = mGridCache.get(i)
            if (grid == null) {
                grid = mFactory!!.createGrid()
            }
            addGrid(i, grid)
        }
        // Trims cache keys from cellCount upward, assuming keys start at 0: going from 9 cached
        // views to a 2x2 mode removes 9 - 4 = 5 keys, 4 through 8.
        val remainGridSize = mGridCache.size() - cellCount
        for (i in 0 until remainGridSize) {
            mGridCache.remove(cellCount + i)
        }
    }

    /**
     * Replaces whatever view held the position and places grid according to the mode; in a 2x2
     * MatrixGridMode, position 3 gets column 3 % 2 = 1 and row 3 / 2 = 1. A view still attached
     * under another position makes addView throw.
     */
    fun addGrid(position: Int, grid: View) {
        if (mLayoutMode == null) {
            throw NullPointerException("mLayoutHelper can't be null")
        }

        if (position < 0 || position > mLayoutMode!!.getCellCount()) {
            throw IllegalArgumentException("illegal position: $position ")
        }

        removeGrid(position)

        val lp = generateDefaultLayoutParams()
        lp.mPosition = position
        lp.mStartColumn = mLayoutMode!!.getStartColumn(position)
        lp.mStartRow = mLayoutMode!!.getStartRow(position)
        lp.mColumnSpan = mLayoutMode!!.getColumnSpan(position)
        lp.mRowSpan = mLayoutMode!!.getRowSpan(position)

        grid.setLayoutParams(lp)
        mGridCache.put(position, grid)

        addView(grid)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun build(helper: GridLayoutMode, adapter: GridFactory<View>) {
        this.mLayoutMode = helper
        this.mFactory = adapter
        setupGrid()
    }

    /**
     * Selects only the view at pos and reads keys 0 until the cache size, which match positions as
     * setupGrid leaves them, so an out-of-range pos selects none.
     */
    fun setSelectPos(pos: Int) {
        val it = mGridCache.size()
        for (index in 0 until it) {
            val grid = mGridCache.get(index)
            grid.setSelected(pos == index)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (dispatchOnGridTouchIntercept(ev)) true else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var consume: Boolean
        if (dispatchOnGridTouch(event)) {
            // A grid touch listener owns the gesture; let the detector see a cancel instead
            val action = event.getAction()
            event.setAction(MotionEvent.ACTION_CANCEL)
            mGestureDetector.onTouchEvent(event)
            event.setAction(action)
            consume = true
        } else {
            consume = mGestureDetector.onTouchEvent(event)
            if (!consume) {
                consume = super.onTouchEvent(event)
            }
        }
        return consume
    }

    /**
     * super.onMeasure fixes this layout's own size, and then every child is re-measured exactly.
     * Tracks use integer division, and zero columns or rows throw: 1000 px over 3 columns gives
     * 333 px tracks, so a child spanning 2 columns is 666 px wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        clearDirtyView()
        if (mLayoutMode == null) {
            return
        }

        val columnSize = measuredWidth / mLayoutMode!!.columnCount
        val rowSize = measuredHeight / mLayoutMode!!.rowCount

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.getLayoutParams() as LayoutParams
            val childColumnSize = columnSize * lp.mColumnSpan
            val childRowSize = rowSize * lp.mRowSpan
            child.measure(
                MeasureSpec.makeMeasureSpec(childColumnSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childRowSize, MeasureSpec.EXACTLY),
            )
        }
    }

    /**
     * Each child sits at its start track times the track size and keeps its measured size; a 4x4
     * HeaderGridMode at 800 px has 200 px tracks, so cell 0 covers 0 to 600 and cell 5 sits at
     * left 200, top 600.
     */
    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clearDirtyView()
        if (mLayoutMode == null) {
            return
        }

        val columnSize = measuredWidth / mLayoutMode!!.columnCount
        val rowSize = measuredHeight / mLayoutMode!!.rowCount

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.getLayoutParams() as LayoutParams
            val childLeft = columnSize * lp.mStartColumn
            val childTop = rowSize * lp.mStartRow
            val childRight = childLeft + child.measuredWidth
            val childBottom = childTop + child.measuredHeight
            child.layout(childLeft, childTop, childRight, childBottom)
        }
    }

    /**
     * Reports each grid child with its position to the factory; detachment below mirrors this.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val it = childCount
        for (i in 0 until it) {
            val grid = getChildAt(i)
            dispatchGridAttached(grid)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val it = childCount
        for (i in 0 until it) {
            val grid = getChildAt(i)
            dispatchGridDetached(grid)
        }
    }

    /**
     * -1 means missing or foreign params, which the touch and factory code treat as not a cell.
     */
    fun getPositionByGrid(grid: View): Int {
        val lp = grid.getLayoutParams()
        if (lp is LayoutParams) {
            return lp.mPosition
        }
        return -1
    }

    /**
     * A missing key makes SparseArray return null, which this non-null return type rejects with an
     * exception.
     */
    fun getGridByPosition(pos: Int): View {
        return mGridCache.get(pos)
    }

    fun addOnGridTouchListener(listener: OnGridTouchListener) {
        mOnGridTouchListeners.add(listener)
    }

    /**
     * Dropping the active listener stops the rest of a gesture it had claimed from reaching it.
     */
    fun removeOnGridTouchListener(listener: OnGridTouchListener) {
        mOnGridTouchListeners.remove(listener)
        if (mActiveGridTouchListener == listener) {
            mActiveGridTouchListener = null
        }
    }

    fun getGridLayoutMode(): GridLayoutMode? {
        return this.mLayoutMode
    }
}
