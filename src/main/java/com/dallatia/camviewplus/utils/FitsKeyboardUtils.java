/*
 * Resizes an Activity's content view when the soft keyboard opens or closes. assistActivity
 * attaches a global layout listener to the first child of android.R.id.content, and the listener
 * keeps the instance alive. The first layout records the view's original height. Every layout then
 * compares the visible window height with the root view height to decide whether the keyboard is
 * shown.
 */
package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import statusbar.StatusBarUtils;

/**
 * 解决键盘顶起布局
 */
public class FitsKeyboardUtils {

    private final int statusBarHeight;
    private View contentView;
    private boolean isFirstLayout = true;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int originalHeight;
    private int previousHeight;


    private FitsKeyboardUtils(final Activity activity) {
        statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstLayout) {
                    originalHeight = contentView.getHeight();
                    isFirstLayout = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        // The listener runs on later layout passes, so these params are already set when
        // possiblyResizeChildOfContent first uses them.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new FitsKeyboardUtils(activity);
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // The visible display frame excludes the area the keyboard and the status bar cover, which
        // is why the status bar height is added back when the keyboard is up.
        return (rect.bottom - rect.top);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        // Acts only when the usable height has changed, so the layout pass triggered by
        // requestLayout does not resize again. previousHeight starts at 0, so the first layout
        // always applies.
        if (usableHeight != previousHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeight;
            // Example: root 2000 and usable 1200 give a difference of 800, above 500, so the
            // keyboard counts as shown and the height becomes 1200 plus the status bar height. A
            // difference of 100 restores originalHeight.
            if (heightDifference > (rootViewHeight / 4)) {
                // 键盘弹出
                contentLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
            } else {
                // 键盘收起
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            previousHeight = usableHeight;
        }
    }
}
