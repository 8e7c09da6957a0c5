/*
 * Feeds a spinner of ChannelSpinnerItem entries. Drop-down rows show a label, a highlight
 * background and a check mark for the selected entry, while the closed spinner shows only the
 * chosen label. Selection lives on the items themselves: setCurSelect flags one item by index and
 * convertDropDownView reads that flag. setEnable switches the closed spinner's text between black
 * and a muted colour, and this shows the next time the spinner view is drawn.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SpinnerItemHolder;

import java.util.List;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

public class CloudSpinnerAdapter extends BaseSpinnerAdapter<ChannelSpinnerItem> {

    private Context mContext;
    private boolean mEnable;

    /**
     * The context is kept for resolving colours in convertSpinner; the adapter starts with no data
     * list.
     */
    public CloudSpinnerAdapter(@LayoutRes int mResourceId, @LayoutRes int mSpinnerResId, Context context) {
        this(null, mResourceId, mSpinnerResId);
        this.mContext = context;
    }

    public CloudSpinnerAdapter(List<ChannelSpinnerItem> data, @LayoutRes int mResourceId, @LayoutRes int mSpinnerResId) {
        super(data, mResourceId, mSpinnerResId);
    }

    @Override
    protected void convertDropDownView(SpinnerItemHolder helper, ChannelSpinnerItem item) {
        helper.setText(R.id.tv_item_name, item.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item, item.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.hdd_item_select, item.isSelected());
    }

    @Override
    protected void convertSpinner(SpinnerItemHolder helper, ChannelSpinnerItem item) {
        final TextView tv = helper.getView(R.id.tv_selected_name);
        // Text colour is re-chosen on each draw from mEnable, so setEnable alone does not repaint
        // a view already shown.
        tv.setTextColor(ContextCompat.getColor(mEnable ? mContext : mContext, mEnable ? R.color.black : R.color.remote_setting_cloud_text_color));
        helper.setText(R.id.tv_selected_name, item.getLabel());
    }

    /**
     * With a null list nothing happens; an index outside the list leaves every item deselected.
     * For example, position 2 in a four-item list selects only item 2.
     */
    @Override
    public void setCurSelect(int position) {
        if (mDataList == null) {
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            ChannelSpinnerItem diskSpinnerItem = mDataList.get(i);
            if (position == i) {
                diskSpinnerItem.setSelected(true);
            } else {
                diskSpinnerItem.setSelected(false);
            }
        }
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
    }
}
