/*
 * Feeds a spinner of ChannelSpinnerItem entries whose drop-down rows show a label, a highlight
 * background and a check mark, all driven by each item's selected flag. The closed spinner shows
 * only the label. setCurSelect marks the item at one index and clears all others, so the next
 * drop-down draw highlights exactly that entry.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SpinnerItemHolder;

import java.util.List;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

public class DiskSpinnerAdapter extends BaseSpinnerAdapter<ChannelSpinnerItem> {
    public DiskSpinnerAdapter(@LayoutRes int mResourceId, @LayoutRes int mSpinnerResId) {
        this(null, mResourceId, mSpinnerResId);
    }

    public DiskSpinnerAdapter(List<ChannelSpinnerItem> data, @LayoutRes int mResourceId, @LayoutRes int mSpinnerResId) {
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
        helper.setText(R.id.tv_selected_name, item.getLabel());
    }

    /**
     * A null list is skipped; an out-of-range index such as -1 clears every flag, and the
     * drop-down then highlights nothing.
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
}
