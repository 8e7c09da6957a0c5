/*
 * Splits each row's gaps so every cell gives up the same width, which keeps all cells equally
 * wide.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with the given number of columns: space px between
 * columns and between rows, none at the outer edges.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridDividerDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (spanCount <= 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (NO_POSITION, -1) and gets no offsets.
        if (position < 0) {
            return;
        }
        // Assumes every cell takes one span. Example: space 12, spanCount 3 gives column 0 left 0
        // and right 8, column 1 left 4 and right 4, column 2 left 8 and right 0. Every cell loses
        // 8 px, and each gap is 8+4 = 12.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // The first row gets no top gap.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
