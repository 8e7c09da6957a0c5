/*
 * Shows each RecordChannel's name in its cell and sets the cell's view to selected when the
 * channel is picked, so the layout's selected state shows it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Grid of record channels; a picked channel shows selected.
 */
public class RecordChannelAdapter extends BaseQuickAdapter<RecordChannel, BaseViewHolder> {

    public RecordChannelAdapter(@Nullable List<RecordChannel> data) {
        super(R.layout.item_record_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordChannel item) {
        helper.setText(R.id.tv_channel_no, item.getName());
        // Set on every bind so a recycled cell doesn't keep the previous channel's state. A
        // changed pick only appears after the caller notifies the adapter.
        helper.getView(R.id.tv_channel_no).setSelected(item.isSelected());
    }
}
