/*
 * Extends the list decoration for the File page's grid, so that each day starts a new row under
 * its header. The constructor walks the files once and records, in the header span array, which
 * files must stretch to fill the rest of their row. The grid's span lookup reads that array.
 * needsHeaderSpace then reserves header room above every cell in a day's first row, not only above
 * the first file.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.util.SparseIntArray;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

/**
 * Day headers of the File page's grid. Each day starts on a new row under its header: the last
 * file of a day that does not end a row takes the rest of that row (its position and span are in
 * the header span array the grid's span lookup reads), and every file of a day's first row gets
 * room for the header above it.
 */
public class FileListGridLayoutDecoration extends FileListRecyclerDecoration {

    private final int mSpanCount;
    /**
     * Maps a file position to the spans it takes. Positions missing from the array take one span.
     */
    private final SparseIntArray mHeaderSpanArray = new SparseIntArray();

    public FileListGridLayoutDecoration(Context context, FileListRecyclerAdapter adapter, int spanCount) {
        super(context, adapter);
        this.mSpanCount = spanCount;
        // Computed once, from the data present when the decoration is built. For example, with two
        // columns and days A(0, 1, 2) and B(3, 4): 0 and 1 fill a row; 2 ends day A in column 0
        // and gets span 2; 3 and 4 fill a row. The array is {2: 2}.
        int column = 0;
        int count = adapter.getData().size();
        for (int position = 0; position < count; position++) {
            boolean lastOfDay = position == count - 1 || adapter.hasHeader(position + 1);
            if (lastOfDay && column < spanCount - 1) {
                mHeaderSpanArray.put(position, spanCount - column);
                column = 0;
            } else {
                column = (column + 1) % spanCount;
            }
        }
    }

    public SparseIntArray getHeaderSpanArray() {
        return mHeaderSpanArray;
    }

    @Override
    protected boolean needsHeaderSpace(int position) {
        // True for the first spanCount files of a day. With two columns and day B starting at 3,
        // positions 3 and 4 are offset for the header and 5 is not.
        return position - groupStart(position) < mSpanCount;
    }
}
