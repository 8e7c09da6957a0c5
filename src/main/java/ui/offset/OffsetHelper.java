/*
 * Copies a view's four margins into the item-decoration rectangle; every call overwrites all four
 * sides of outRect.
 */
package ui.offset;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the space an item keeps around itself: its layout margins.
 */
public class OffsetHelper {
    public void applyOffsets(Rect outRect, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            outRect.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        } else {
            // Layout params without margins, or no params at all, give no offset on any side.
            outRect.set(0, 0, 0, 0);
        }
    }
}
