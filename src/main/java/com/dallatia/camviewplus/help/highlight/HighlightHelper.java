/*
 * Builds screen-coordinate rectangles for highlight cutouts around a view. Both families start
 * from View.getGlobalVisibleRect: getViewRect keeps the view's own size and pushes each edge
 * outward or inward by a dp offset, while getViewRectByWH places a box of given dp size at a
 * corner of the visible area. The short overloads fill in zero or uniform offsets and pass them to
 * the full versions.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HighlightHelper {

    public static RectF getViewRect(View view) {
        return getViewRect(view, new Rect());
    }

    public static RectF getViewRect(View view, int extend) {
        // A positive extend grows every side by SizeUtils.dp2px(extend); a negative value shrinks
        // it.
        return getViewRect(view, new Rect(-extend, -extend, extend, extend));
    }

    public static RectF getViewRect(View view, Rect extend) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Width and height come from the view, not from the visible rect, so a clipped view still
        // gets its full size, measured from the visible left and top.
        int w = view.getWidth();
        int h = view.getHeight();
        int cx = rect.left + w / 2;
        int cy = rect.top + h / 2;
        RectF r = new RectF();


        r.left = cx - w / 2f + SizeUtils.dp2px(extend.left);
        r.right = cx + w / 2f + SizeUtils.dp2px(extend.right);
        r.top = cy - h / 2f + SizeUtils.dp2px(extend.top);
        r.bottom = cy + h / 2f + SizeUtils.dp2px(extend.bottom);
        return r;
    }


    public static RectF getViewRectByWH(View view, int width, int height) {
        return getViewRectByWH(view, width, height, 0, 0);
    }

    public static RectF getViewRectByWH(View view, int width, int height, int dx, int dy) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        RectF r = new RectF();


        // When ViewUtils.isLayoutRtl() is true, the rect is anchored to the visible right edge and dx moves it
        // leftward; otherwise it is anchored to the left edge.
        if (ViewUtils.isLayoutRtl()) {
            // For example, if the visible right is 500 and width converts to 100 and dx to 10, the
            // left edge is 390 and the right edge is 490.
            r.left = rect.right - SizeUtils.dp2px(width) - SizeUtils.dp2px(dx);
        } else {
            r.left = rect.left + SizeUtils.dp2px(dx);
        }
        r.top = rect.top + SizeUtils.dp2px(dy);
        r.right = r.left + SizeUtils.dp2px(width);
        r.bottom = r.top + SizeUtils.dp2px(height);
        return r;
    }


}
