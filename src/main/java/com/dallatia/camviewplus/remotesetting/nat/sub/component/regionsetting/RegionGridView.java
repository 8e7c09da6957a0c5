/*
 * setRegion copies the rows in. The view then draws filled blocks and grid lines, scaling the
 * cells to its own size, and touches edit the copy. getRegion returns a fresh copy for the caller
 * to hand back. rows is capped at the list's size, so drawing and touch never index past its end.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The motion detection blocks of a channel drawn over its video: a grid of columns by rows, each
 * row held as one number whose bit c is the block of column c. A touch flips the block under it
 * and a drag paints the blocks it passes over with the same value.
 */
public class RegionGridView extends View {

    private final Paint linePaint = new Paint();
    private final Paint blockPaint = new Paint();
    private int columns;
    private int rows;
    /**
     * One int per row; bit c set means the block in column c is on. Example: 5 (binary 101) marks
     * columns 0 and 2.
     */
    private final List<Integer> region = new ArrayList<>();
    /**
     * Decided by the press, so a whole drag sets every block it crosses to the same state.
     */
    private boolean paintValue;

    public RegionGridView(Context context) {
        this(context, null);
    }

    public RegionGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.argb(160, 255, 255, 255));
        linePaint.setStrokeWidth(1);
        blockPaint.setColor(Color.argb(110, 255, 64, 64));
    }

    /** The grid and its rows; rows past the list's end are not shown. */
    public void setRegion(int columns, int rows, List<Integer> region) {
        this.columns = columns;
        // Example: with rows 18 and a list of 15 entries, 15 rows are shown. A null list gives 0
        // rows.
        this.rows = Math.min(rows, region == null ? 0 : region.size());
        // A copy, so edits made here don't reach the caller's list and the caller's later changes
        // don't reach the view.
        this.region.clear();
        if (region != null) {
            this.region.addAll(region);
        }
        invalidate();
    }

    public ArrayList<Integer> getRegion() {
        return new ArrayList<>(region);
    }

    private boolean isSet(int column, int row) {
        return (region.get(row) & (1 << column)) != 0;
    }

    private void set(int column, int row, boolean value) {
        int mask = region.get(row);
        // Example: mask 5 with column 1 set to true gives 7; mask 5 with column 0 set to false
        // gives 4.
        region.set(row, value ? (mask | (1 << column)) : (mask & ~(1 << column)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (columns <= 0 || rows <= 0) {
            return;
        }
        // Float cell sizes let the grid fill the whole view even when the width isn't a multiple
        // of columns.
        float cellWidth = (float) getWidth() / columns;
        float cellHeight = (float) getHeight() / rows;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                if (isSet(column, row)) {
                    canvas.drawRect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight, blockPaint);
                }
            }
        }
        // Using <= also draws the closing line at the right edge, so columns + 1 lines are drawn;
        // the row loop does the same for the bottom edge.
        for (int column = 0; column <= columns; column++) {
            canvas.drawLine(column * cellWidth, 0, column * cellWidth, getHeight(), linePaint);
        }
        for (int row = 0; row <= rows; row++) {
            canvas.drawLine(0, row * cellHeight, getWidth(), row * cellHeight, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not taken until there is a grid and the view has a size, which also keeps
        // the cell maths below from dividing by zero.
        if (columns <= 0 || rows <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        // Example: width 880 with 22 columns gives 40 px cells, so x = 95 falls in column 2.
        int column = (int) (event.getX() / ((float) getWidth() / columns));
        int row = (int) (event.getY() / ((float) getHeight() / rows));
        // A drag that leaves the grid is still consumed, so the gesture stays with this view, but
        // nothing changes.
        if (column < 0 || column >= columns || row < 0 || row >= rows) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The press flips its block and fixes paintValue for the rest of the drag.
                paintValue = !isSet(column, row);
                set(column, row, paintValue);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Redraws only when a block actually changes.
                if (isSet(column, row) != paintValue) {
                    set(column, row, paintValue);
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and other actions are consumed without changing anything.
                return true;
        }
    }
}
