/*
 * Reserves room above the first file of each day and draws day headers over the RecyclerView. The
 * header of the topmost visible day stays pinned at the top until the next day's header pushes it
 * up. A single header holder from the adapter is rebound and measured for each header. The
 * rectangles drawn, and the day each stands for, are kept so findHeaderPositionUnder can map a
 * touch to a day. They are only valid after onDrawOver has run at least once.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Day headers of the File page's list: room for a header above the first file of each day, the
 * header drawn there, and the header of the topmost visible day kept at the top of the list
 * (pushed up by the next day's header as it arrives).
 */
public class FileListRecyclerDecoration extends RecyclerView.ItemDecoration {

    protected final FileListRecyclerAdapter mAdapter;
    private final Context mContext;
    /**
     * Created on first use and then rebound for every header, so no header views are created while
     * scrolling.
     */
    private FileListRecyclerAdapter.HeaderHolder mHeaderHolder;
    /** Where headers were drawn last, with the adapter position each stands for. */
    private final List<Rect> mHeaderRects = new ArrayList<>();
    /**
     * Parallel to mHeaderRects: entry i is the first position of the day whose header was drawn in
     * rect i.
     */
    private final List<Integer> mHeaderPositions = new ArrayList<>();

    public FileListRecyclerDecoration(Context context, FileListRecyclerAdapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;
    }

    public FileListRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    /** Whether this position gets room for a header above it. */
    protected boolean needsHeaderSpace(int position) {
        // Grids override this to give the whole first row of a day header room.
        return mAdapter.hasHeader(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && needsHeaderSpace(position)) {
            // Measures the bound header for this position, so the reserved room matches the drawn
            // height.
            outRect.top = getHeaderView(parent, position).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Recorded afresh on each draw, so touch lookups match what is on screen now.
        mHeaderRects.clear();
        mHeaderPositions.clear();
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The first child with a position gets the pinned header, even when it is not the
            // first file of its day. Later children get a header only where a day starts.
            boolean sticky = mHeaderPositions.isEmpty();
            if (!sticky && !mAdapter.hasHeader(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int height = header.getMeasuredHeight();
            int headerTop;
            if (sticky) {
                // The pinned header stays at the top padding until its own first file sits below
                // it, then follows that file.
                headerTop = Math.max(top, child.getTop() - height);
                // The next day's header pushes this one up once it reaches it.
                int next = nextHeaderChildTop(parent, i, position);
                // For example, with height 40 and top 0, a next day's child at top 60 puts its
                // header at 20, overlapping the pinned one (0 to 40). The pinned header moves to
                // 60 - 80 = -20, and so slides off as the next one arrives.
                if (next != Integer.MIN_VALUE && next - height < headerTop + height) {
                    headerTop = next - height - height;
                }
            } else {
                // Non-pinned headers sit right above the first file of their day, in the room
                // reserved by getItemOffsets.
                headerTop = child.getTop() - height;
            }
            int left = parent.getPaddingLeft();
            c.save();
            c.translate(left, headerTop);
            header.draw(c);
            c.restore();
            mHeaderRects.add(new Rect(left, headerTop, left + header.getMeasuredWidth(), headerTop + height));
            // Stores the day's first position, so a tap on a pinned header mid-day still toggles
            // the whole day.
            mHeaderPositions.add(groupStart(position));
        }
    }

    /** The top of the next visible child below index i that starts another day, or MIN_VALUE. */
    private int nextHeaderChildTop(RecyclerView parent, int i, int position) {
        // Only children after index i are checked, and only those that start a day with different
        // text.
        String day = mAdapter.getHeaderId(position);
        for (int j = i + 1; j < parent.getChildCount(); j++) {
            View next = parent.getChildAt(j);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition != RecyclerView.NO_POSITION && mAdapter.hasHeader(nextPosition)
                    && !day.equals(mAdapter.getHeaderId(nextPosition))) {
                return next.getTop();
            }
        }
        return Integer.MIN_VALUE;
    }

    /** The first position of the day the given position belongs to. */
    protected int groupStart(int position) {
        // Walks back to the nearest header. For example, for days [A, A, B, B] position 3 gives 2
        // and position 1 gives 0.
        while (position > 0 && !mAdapter.hasHeader(position)) {
            position--;
        }
        return position;
    }

    /**
     * The adapter position of the header drawn at (x, y), or -1 when no header is drawn there.
     */
    public int findHeaderPositionUnder(int x, int y) {
        // The pinned header is recorded first, so where it overlaps a pushing header it wins the
        // lookup.
        for (int i = 0; i < mHeaderRects.size(); i++) {
            if (mHeaderRects.get(i).contains(x, y)) {
                return mHeaderPositions.get(i);
            }
        }
        return -1;
    }

    private View getHeaderView(RecyclerView parent, int position) {
        // Only one header view exists. Binding and measuring it again for each position is what
        // lets it stand for every day.
        if (mHeaderHolder == null) {
            mHeaderHolder = mAdapter.onCreateHeaderViewHolder(parent);
        }
        mAdapter.onBindHeaderViewHolder(mHeaderHolder, position);
        View header = mHeaderHolder.itemView;
        // Before the list is laid out, its width is not yet known, so the screen width is used
        // instead.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (width <= 0) {
            width = mContext.getResources().getDisplayMetrics().widthPixels;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // A fixed height in the header's layout params is used exactly. Otherwise the header is
        // measured at its content height.
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin, because onDrawOver moves the canvas to the header's place before
        // drawing.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
