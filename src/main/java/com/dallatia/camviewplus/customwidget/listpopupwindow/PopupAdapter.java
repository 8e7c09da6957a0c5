/*
 * Binds PopupItem rows for a BaseQuickAdapter list. Each row shows the item's icon and text
 * resources, and only the text view reports taps, as child clicks for the adapter's
 * item-child-click listener.
 */
package com.dallatia.camviewplus.customwidget.listpopupwindow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/** The rows of an {@link RSPopWindow}: icon and text; a tap on the text reports a child click. */
public class PopupAdapter extends BaseQuickAdapter<PopupItem, BaseViewHolder> {

    public PopupAdapter(int layoutResId, @Nullable List<PopupItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupItem item) {
        helper.setImageResource(R.id.pop_window_normal_item_iv, item.getData());
        helper.setText(R.id.pop_window_normal_item_tv, item.getText());
        // The icon view is not registered, so a tap on the icon gives no child click.
        helper.addOnClickListener(R.id.pop_window_normal_item_tv);
    }
}
