/*
 * Draws a grid of on/off cells below a fixed row of column titles and beside a column of row
 * titles, and edits the grid by touch. Data comes in through setUpSpanData and goes out through
 * the listener as copies, so callers never share mData with the view. computeSpans sizes the cells
 * either from the SpanSize callback or by splitting the free area evenly, then keeps the scroll
 * within range; it runs on new data, on commit and on resize. A touch on a cell starts a rectangle
 * paint that is redone from a snapshot on every move, and a touch anywhere else scrolls
 * vertically.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The weekly schedule grid: one column a weekday (the column titles), one row a time slot (the row
 * titles spread over the slots), a cell filled in the span colour where the schedule is on.
 * Dragging over the grid paints the rectangle between the first and the current cell: with "on"
 * if the first cell was off, with "off" if it was on. The listener gets the whole schedule when the
 * finger lifts. Dragging over the row titles scrolls the grid when it is taller than the view.
 * Schedule data is indexed [column][row], as {@link #setUpSpanData(int[][])} takes it.
 */
public class ScrollSchedulesView extends View {

    /** Sizes of one cell, asked for on {@link #commit()} and whenever the view is resized. */
    public interface SpanSize {
        /**
         * Only called with a column count above zero.
         */
        float getSpanWidth(ScrollSchedulesView scheduleView, int columnCount);

        /**
         * monthCount is the row count here, and it is always above zero when this is called.
         */
        float getSpanHeight(ScrollSchedulesView scheduleView, int monthCount);
    }

    public interface OnScheduleChangeListener {
        /**
         * Receives a copy, so changing it does not affect the view.
         */
        void onScheduleChange(int[][] schedule);
    }

    /** A row title. */
    public static class Title {
        private String title;

        public Title setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getTitle() {
            return title;
        }
    }

    private final List<String> mColumnTitles = new ArrayList<>();
    private final List<Title> mRowTitles = new ArrayList<>();
    private SpanSize mSpanSize;
    private OnScheduleChangeListener mListener;
    /**
     * Starts empty, so there are no paintable cells until setUpSpanData runs. Columns may differ
     * in length, and cells exist only where mData has them.
     */
    private int[][] mData = new int[0][0];
    /**
     * Snapshot taken on ACTION_DOWN. Each move repaints from it, and a cancel restores it.
     */
    private int[][] mDataBeforeDrag;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Paint mSpanPaint = new Paint();
    /**
     * Fixed strips of 48 dp for the row titles and 32 dp for the column titles, set once from the
     * display density.
     */
    private final float mTitleWidth;
    private final float mTitleHeight;
    private float mSpanWidth;
    private float mSpanHeight;

    /**
     * -1 means no paint drag is under way. Moves only paint, and lifts only report, when it is 0
     * or more.
     */
    private int mDownColumn = -1;
    private int mDownRow = -1;
    /**
     * The value written into every cell of the dragged rectangle, which is the opposite of the
     * first cell's value.
     */
    private int mPaintValue;
    /**
     * True when the gesture began outside the cells; such a gesture only scrolls.
     */
    private boolean mScrolling;
    private float mLastY;

    public ScrollSchedulesView(Context context) {
        this(context, null);
    }

    public ScrollSchedulesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollSchedulesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTitleWidth = 48 * density;
        mTitleHeight = 32 * density;
        mTextPaint.setTextSize(11 * density);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.LTGRAY);
        mSpanPaint.setColor(Color.GREEN);
    }

    public void clearColumnTitle() {
        mColumnTitles.clear();
    }

    public void addColumnTitle(String title) {
        mColumnTitles.add(title);
    }

    public void clearRowTitle() {
        mRowTitles.clear();
    }

    public void addRowTitle(Title title) {
        mRowTitles.add(title);
    }

    public Title newTitle() {
        return new Title();
    }

    public void setSpanSize(SpanSize spanSize) {
        mSpanSize = spanSize;
    }

    public void setOnScheduleChangeListener(OnScheduleChangeListener listener) {
        mListener = listener;
    }

    /** @param colorRes colour resource of the schedule type */
    public void setSpanColor(int colorRes) {
        mSpanPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Shows a schedule, [column][row] with 1 for on; the view keeps a copy. */
    public void setUpSpanData(int[][] data) {
        // Copied so that later changes by the caller do not reach the grid. Setting the column to
        // -1 ends any drag in progress, so its remaining moves are ignored.
        mData = copy(data);
        mDownColumn = -1;
        // computeSpans also keeps the scroll in range, since fewer rows can lower the maximum
        // scroll.
        computeSpans();
        invalidate();
    }

    /** Applies the titles, the span sizes and the listener set before. */
    public void commit() {
        computeSpans();
        // Asks for a new measure and layout after the titles or sizes have changed.
        requestLayout();
        invalidate();
    }

    /** Width the cells share: the view less the row-title column. */
    public float getExcelWidth() {
        // At width 1080 px, no padding and density 3 (a 144 px title column), 936 px remain. The
        // result never drops below zero.
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - mTitleWidth);
    }

    /** Height the cells are shown in: the view less the column-title row. */
    public float getExcelHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - mTitleHeight);
    }

    private int getColumnCount() {
        // Takes the larger of the title count and the data count, so titles without data still get
        // drawn, empty columns.
        return Math.max(mColumnTitles.size(), mData.length);
    }

    private int getRowCount() {
        // The longest data column or the number of row titles, whichever is larger.
        int rows = mRowTitles.size();
        for (int[] column : mData) {
            rows = Math.max(rows, column.length);
        }
        return rows;
    }

    private void computeSpans() {
        int columns = getColumnCount();
        int rows = getRowCount();
        // The callback is used only when it is set and there is at least one column and one row.
        // Otherwise the free area is split evenly, or the span is 0 when there is nothing to
        // split.
        if (mSpanSize != null && columns > 0 && rows > 0) {
            mSpanWidth = mSpanSize.getSpanWidth(this, columns);
            mSpanHeight = mSpanSize.getSpanHeight(this, rows);
        } else {
            // For example, 936 px over 7 columns gives about 133.7 px per column.
            mSpanWidth = columns > 0 ? getExcelWidth() / columns : 0;
            mSpanHeight = rows > 0 ? getExcelHeight() / rows : 0;
        }
        // Keeps the scroll inside [0, getMaxScroll()] after the sizes change. For example, a
        // scroll of 300 with a new maximum of 120 moves to 120.
        scrollTo(0, Math.max(0, Math.min(getScrollY(), getMaxScroll())));
    }

    private int getMaxScroll() {
        // How far the rows reach below the visible cell area. 24 rows of 40 px in a 600 px area
        // give 360, and a grid that fits gives 0.
        return (int) Math.max(0, mSpanHeight * getRowCount() - getExcelHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without a given height the grid is shown in a square and scrolls inside it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int square = width;
            // A square as wide as the offered width. In a 1080 px wide slot, AT_MOST 800 gives 800
            // and UNSPECIFIED gives 1080.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, square) : square;
        }
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cell sizes depend on the view size, so they are recomputed here whenever the size
        // changes.
        computeSpans();
    }

    /** The cell column under x, or -1 outside the grid. */
    private int columnAt(float x) {
        float left = getPaddingLeft() + mTitleWidth;
        if (mSpanWidth <= 0 || x < left) {
            return -1;
        }
        // With a left edge of 144 and a span of 100, x = 390 gives column 2. An x past the last
        // column gives -1.
        int column = (int) ((x - left) / mSpanWidth);
        return column < getColumnCount() ? column : -1;
    }

    /** The cell row under y (view coordinates, the scroll taken into account), or -1. */
    private int rowAt(float y) {
        float top = getPaddingTop() + mTitleHeight;
        if (mSpanHeight <= 0 || y < top) {
            return -1;
        }
        // Adds the scroll to map a view y onto the grid content. With top 96, span 40, scroll 200
        // and y = 136, the row is (136 - 96 + 200) / 40 = 6.
        int row = (int) ((y - top + getScrollY()) / mSpanHeight);
        return row < getRowCount() ? row : -1;
    }

    /**
     * Pins value into [0, max - 1]; with max 0 the result is 0.
     */
    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view takes no touches, so it neither paints nor scrolls.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mLastY = y;
                int column = columnAt(x);
                int row = rowAt(y);
                // The cell must exist in mData, not just in the drawn grid, because titles can add
                // columns and rows that have no data.
                if (column < 0 || row < 0 || column >= mData.length || row >= mData[column].length) {
                    // Outside the cells: the drag scrolls.
                    mScrolling = true;
                    mDownColumn = -1;
                    return true;
                }
                // Keeps a scrolling parent from taking over the gesture once a paint drag has
                // begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                mScrolling = false;
                mDownColumn = column;
                mDownRow = row;
                mDataBeforeDrag = copy(mData);
                // Any value other than 1 counts as off, so a drag starting on such a cell paints
                // 1.
                mPaintValue = mData[column][row] == 1 ? 0 : 1;
                // Paints the first cell straight away, so a tap alone toggles one cell.
                paint(column, row);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mScrolling) {
                    // Moving the finger up raises scrollY: with a last y of 500, a new y of 450
                    // and a scroll of 100, the result is 150 before clamping.
                    int scrollY = (int) (getScrollY() + mLastY - y);
                    scrollTo(0, Math.max(0, Math.min(scrollY, getMaxScroll())));
                    mLastY = y;
                } else if (mDownColumn >= 0) {
                    // Unlike columnAt and rowAt, positions outside the grid are clamped to the
                    // nearest edge cell, so the rectangle keeps following a finger that has moved
                    // past the border.
                    float left = getPaddingLeft() + mTitleWidth;
                    float top = getPaddingTop() + mTitleHeight;
                    paint(clamp((int) Math.floor((x - left) / mSpanWidth), getColumnCount()),
                            clamp((int) Math.floor((y - top + getScrollY()) / mSpanHeight), getRowCount()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a paint drag reports; a scroll, or a tap outside the cells, sends nothing.
                if (!mScrolling && mDownColumn >= 0) {
                    mDownColumn = -1;
                    if (mListener != null) {
                        // Sent as a copy, so the listener may keep or change it.
                        mListener.onScheduleChange(copy(mData));
                    }
                }
                mScrolling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled paint drag puts back the snapshot taken on down and reports nothing.
                if (!mScrolling && mDownColumn >= 0 && mDataBeforeDrag != null) {
                    mData = mDataBeforeDrag;
                    invalidate();
                }
                mDownColumn = -1;
                mScrolling = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The schedule as it was when the drag began, with the rectangle from the first cell to (column, row) painted. */
    private void paint(int column, int row) {
        // Starts again from the snapshot on every move, so cells left behind when the rectangle
        // shrinks get their old values back.
        mData = copy(mDataBeforeDrag);
        int fromColumn = Math.min(mDownColumn, column);
        int toColumn = Math.max(mDownColumn, column);
        int fromRow = Math.min(mDownRow, row);
        int toRow = Math.max(mDownRow, row);
        // Columns and rows beyond mData are skipped, because the move position is clamped against
        // counts that can include title-only columns and rows.
        for (int c = fromColumn; c <= toColumn && c < mData.length; c++) {
            for (int r = fromRow; r <= toRow && r < mData[c].length; r++) {
                mData[c][r] = mPaintValue;
            }
        }
        invalidate();
    }

    private static int[][] copy(int[][] data) {
        // Deep copy: each column array is cloned, so edits on either side stay separate, and each
        // column keeps its own length.
        int[][] copy = new int[data.length][];
        for (int i = 0; i < data.length; i++) {
            copy[i] = data[i].clone();
        }
        return copy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + mTitleWidth;
        float top = getPaddingTop() + mTitleHeight;
        int columns = getColumnCount();
        int rows = getRowCount();
        float gridWidth = mSpanWidth * columns;
        float gridHeight = mSpanHeight * rows;

        // Cells and row titles scroll; the column titles stay on top.
        canvas.save();
        // The clip is in scrolled content coordinates, so getScrollY() is added to keep it over
        // the visible area below the column titles.
        canvas.clipRect(getPaddingLeft(), top + getScrollY(), left + gridWidth, getScrollY() + getHeight());
        for (int c = 0; c < mData.length; c++) {
            for (int r = 0; r < mData[c].length; r++) {
                // Only a value of exactly 1 is drawn as on.
                if (mData[c][r] == 1) {
                    canvas.drawRect(left + c * mSpanWidth, top + r * mSpanHeight,
                            left + (c + 1) * mSpanWidth, top + (r + 1) * mSpanHeight, mSpanPaint);
                }
            }
        }
        // Draws columns + 1 lines to bound the columns, including columns that have a title but no
        // data.
        for (int c = 0; c <= columns; c++) {
            canvas.drawLine(left + c * mSpanWidth, top, left + c * mSpanWidth, top + gridHeight, mLinePaint);
        }
        for (int r = 0; r <= rows; r++) {
            canvas.drawLine(left, top + r * mSpanHeight, left + gridWidth, top + r * mSpanHeight, mLinePaint);
        }
        if (!mRowTitles.isEmpty()) {
            // The row titles are spread evenly over the rows (one title may cover several slots).
            float titleHeight = gridHeight / mRowTitles.size();
            // For example, 48 rows of 20 px with 24 titles give 40 px per title, so each title
            // sits over two rows.
            for (int i = 0; i < mRowTitles.size(); i++) {
                String title = mRowTitles.get(i).getTitle();
                if (title != null) {
                    // Centred in the title column, with the baseline one text size below the top
                    // of the title's band.
                    canvas.drawText(title, getPaddingLeft() + mTitleWidth / 2, top + i * titleHeight + mTextPaint.getTextSize(), mTextPaint);
                }
            }
        }
        canvas.restore();

        // Drawn after restore, outside the clip, with getScrollY() added so the titles stay in
        // place while the cells scroll beneath them.
        for (int c = 0; c < mColumnTitles.size(); c++) {
            canvas.drawText(mColumnTitles.get(c), left + (c + 0.5f) * mSpanWidth,
                    getScrollY() + getPaddingTop() + (mTitleHeight + mTextPaint.getTextSize()) / 2, mTextPaint);
        }
    }
}
