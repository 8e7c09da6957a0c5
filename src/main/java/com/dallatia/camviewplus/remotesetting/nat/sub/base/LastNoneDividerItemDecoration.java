/*
 * Divider decoration for a RecyclerView with a linear layout. getItemOffsets reserves the
 * divider's intrinsic size after each row. onDraw paints the drawable into that space. isLast
 * decides for both which rows get nothing, so the space reserved and the painting always agree.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A divider between the rows of a list, with none after the last row. */
public class LastNoneDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme's list divider; when the theme defines none, mDivider is null and the list gets no
     * gaps and no dividers.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final int mOrientation;
    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    /** A divider of the theme's list divider; orientation is that of the list. */
    public LastNoneDividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Also true when there is no adapter, or when the view has no adapter position, such as a
        // row being removed. For example, with 5 items the row at position 4 gets no divider.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Saved and restored around the loop so the divider bounds do not leak into later drawing
        // on this canvas.
        canvas.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The row's translation is added so the divider moves with a row during item
                // animations.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                // The divider fills the last intrinsicHeight pixels of the space getItemOffsets
                // reserved. For example, with a 2px drawable it spans bottom-2 to bottom, across
                // the list's width inside its padding.
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The same test as onDraw, so no space is left where nothing will be drawn.
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Any orientation other than VERTICAL is treated as horizontal and gets the gap on the
            // right.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
