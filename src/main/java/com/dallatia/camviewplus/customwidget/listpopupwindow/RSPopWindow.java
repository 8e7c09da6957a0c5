/*
 * Shows a list of text items in a popup next to an anchor view and passes the tapped item's text
 * to a listener. initPopWindow builds the RecyclerView, adapter and an inner popup once, in the
 * constructor. Each setData call then replaces the items and click handler, measures the list and
 * shows the popup below the anchor, or above it when the space below is too small.
 */
package com.dallatia.camviewplus.customwidget.listpopupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;

import java.util.List;

public class RSPopWindow extends PopupWindow {
    private Context context;
    private RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;
    private PopupAdapter mAdapter;

    public RSPopWindow(Context context) {
        this(context, null);
    }

    public RSPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RSPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPopWindow(context);
    }

    private void initPopWindow(Context context) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.popop_window_layout, null);
        mRecyclerView = contentView.findViewById(R.id.popup_rv);
        mAdapter = new PopupAdapter(R.layout.popop_window_normal_item, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, R.drawable.shape_line);
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        mRecyclerView.setAdapter(mAdapter);
        // This inner window is the one setData shows; it wraps its content and closes on touches
        // outside it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_pop_window_bg));
    }

    public void setData(View anchor, List<PopupItem> data, PopupItemListener listener) {
        mAdapter.setNewData(data);
        // The handler is replaced on each call; it looks up the item by position in the adapter's
        // current data, gives its text to the listener if there is one, then closes the popup.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PopupItem item = (PopupItem) adapter.getData().get(position);

            if (listener != null) {
                listener.itemClick(item.getText());
            }

            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        });

        // A view can have only one parent, so the list is taken out of the inflated layout or an
        // earlier content view before it becomes the popup's content.
        if (mRecyclerView.getParent() != null) {
            //delete self from parent
            ((ViewGroup) mRecyclerView.getParent()).removeView(mRecyclerView);
        }

        mPopupWindow.setContentView(mRecyclerView);

        // Measured without constraints, so the width and height used for placement cover the whole
        // list.
        mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Shifts the popup left so its right edge sits 10 px inside the anchor's right edge; for
        // content 300 px wide and an anchor 100 px wide, xoff is -(300 - 100 + 10) = -210.
        int xoffInPixels = -(mPopupWindow.getContentView().getMeasuredWidth() - anchor.getWidth() + 10);

        int height1 = mPopupWindow.getContentView().getMeasuredHeight();
        int[] location = new int[2];
        // 获取控件在屏幕的位置
        anchor.getLocationOnScreen(location);

        // Compares the space from the anchor's top to the screen bottom with 88 dp plus the list
        // height. For example, with a screen 1920 px tall, the anchor top at 1700 px, a 300 px
        // list and 88 dp = 264 px, 220 < 564. The popup then moves up by its height plus the
        // anchor height plus 20, so its bottom ends 20 px above the anchor. Otherwise it opens 20
        // px below the anchor.
        if (ScreenUtils.getScreenHeight() - location[1] < ConvertUtils.dp2px(88) + height1) {
            int yoffInPixels = -(height1 + anchor.getMeasuredHeight() + 20);
            mPopupWindow.showAsDropDown(anchor, xoffInPixels, yoffInPixels);
        } else {
            mPopupWindow.showAsDropDown(anchor, xoffInPixels, 20);
        }
        mPopupWindow.update();
    }

}
