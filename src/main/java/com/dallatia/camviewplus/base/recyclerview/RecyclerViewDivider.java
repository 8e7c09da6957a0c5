/*
 * getItemOffsets reserves mDividerHeight pixels after every item: below it in a vertical list, to
 * its right in a horizontal one. onDraw fills that gap for each laid-out child with the drawable
 * or the paint, whichever the constructor set. Both constructors check the orientation first, so a
 * bad value fails when the divider is built.
 */
package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the items of a linear list: either a drawable (its intrinsic size is the
 * divider's thickness) or a plain line of a given thickness and colour.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Thickness in pixels. It stays 2 unless the drawable reports a positive intrinsic size or the
     * colour constructor sets it.
     */
    private int mDividerHeight = 2;

    /** A divider drawn with the given drawable. */
    public RecyclerViewDivider(Context context, int orientation, @DrawableRes int drawableId) {
        mOrientation = checkOrientation(orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // If no drawable is found, nothing is drawn, but getItemOffsets still leaves the gap.
        if (mDivider != null) {
            // A vertical list stacks its items, so the thickness is the drawable's height; a
            // horizontal list uses its width. A drawable with no intrinsic size reports -1 and
            // keeps the default of 2.
            int size = orientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
            if (size > 0) {
                mDividerHeight = size;
            }
        }
    }

    /** A divider line of dividerHeight pixels in the given colour. */
    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        mOrientation = checkOrientation(orientation);
        // Used as given, in pixels.
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private static int checkOrientation(int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL");
        }
        return orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets the gap after it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // A vertical list needs horizontal lines between rows, and a horizontal list needs
            // vertical lines between columns. onDraw paints before the items, so an item that
            // overlaps the gap covers the line.
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // The line spans the list's inner width, between its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin. A child whose bottom is 100, with a
            // 4 px margin and a 2 px divider, gets the strip from 104 to 106.
            int top = child.getBottom() + params.bottomMargin;
            drawDivider(canvas, left, top, right, top + mDividerHeight);
        }
    }

    private void drawVerticalLines(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The horizontal case works the same way. For example, a right edge of 300 with no
            // margin and a thickness of 2 gives a strip from 300 to 302, running from the top
            // padding to the bottom of the inner height.
            int left = child.getRight() + params.rightMargin;
            drawDivider(canvas, left, top, left + mDividerHeight, bottom);
        }
    }

    private void drawDivider(Canvas canvas, int left, int top, int right, int bottom) {
        // Each constructor sets only one of the two, so at most one branch draws. With a missing
        // drawable, neither does.
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        if (mPaint != null) {
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
