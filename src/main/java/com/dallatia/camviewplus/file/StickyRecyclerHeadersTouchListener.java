/*
 * Handles taps on the day headers of the file list. A gesture detector fed from
 * onInterceptTouchEvent sees every touch on the list. When a single tap lands on a header, the
 * decoration reports that header's position, the adapter toggles that day's group and the listener
 * returns true. RecyclerView then takes the gesture for this listener, so the row beneath never
 * gets the click. Any other touch returns false and scrolls or clicks as usual.
 */
package com.dallatia.camviewplus.file;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;

/**
 * Taps on the day headers the decoration draws over the File page's list: a tap on a header checks
 * (or clears) every file of that day. The tap is taken from the list, so the file under a sticky
 * header is not opened as well.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector mTapDetector;

    public StickyRecyclerHeadersTouchListener(final RecyclerView recyclerView, final FileListRecyclerDecoration decor) {
        mTapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = decor.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                // -1 from the decoration means no header is drawn at that point, so the tap is
                // left to the list.
                if (position == -1) {
                    return false;
                }
                decor.getAdapter().toggleGroupSelection(position);
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only a tap on a header makes this true; downs, moves and other taps return false, so
        // scrolling is unaffected.
        return mTapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
