/*
 * Channel spinner of the setting pages, built on BaseSpinnerAdapter. The closed spinner shows only
 * the label. Drop-down rows take their highlight from each item's selected flag and are greyed out
 * when the item is disabled. setCurSelect keeps those flags in step with the selected position.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.annotation.LayoutRes;

import com.dallatia.camviewplus.R;

import java.util.List;

/** The channel spinner of the setting pages; the selected channel's row is highlighted and checked. */
public class ChannelSpinnerAdapter extends BaseSpinnerAdapter<ChannelSpinnerItem> {

    public ChannelSpinnerAdapter(@LayoutRes int resourceId, @LayoutRes int spinnerResId) {
        this(null, resourceId, spinnerResId);
    }

    public ChannelSpinnerAdapter(List<ChannelSpinnerItem> data, @LayoutRes int resourceId, @LayoutRes int spinnerResId) {
        super(data, resourceId, spinnerResId);
    }

    @Override
    protected void convertDropDownView(SpinnerItemHolder helper, ChannelSpinnerItem item) {
        helper.setText(R.id.spinner_channel_list_tv_channel_name, item.getLabel())
                .setBackgroundRes(R.id.spinner_channel_list_tv_channel_name, item.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent);
        // A disabled channel stays in the list but its row text is disabled.
        helper.getView(R.id.spinner_channel_list_tv_channel_name).setEnabled(!item.isDisable());
    }

    @Override
    protected void convertSpinner(SpinnerItemHolder helper, ChannelSpinnerItem item) {
        helper.setText(R.id.spinner_channel_tv_channel_name, item.getLabel());
    }

    /** Keeps exactly one channel selected. */
    @Override
    public void setCurSelect(int position) {
        super.setCurSelect(position);
        // Sets the flag on the item at position and clears every other one. A position of -1 or
        // past the end clears all flags. The rows show the new flags the next time the adapter
        // binds them.
        for (int i = 0; i < mDataList.size(); i++) {
            mDataList.get(i).setSelected(i == position);
        }
    }
}
