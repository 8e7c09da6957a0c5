/*
 * Shows a remote-setting list that adds a record-channel row, a grid of channel toggles inside one
 * list row, on top of the parent adapter's row types. The grid reads and writes the RecordChannel
 * list held in a RecordChannelItem's LiveData. A tap changes that shared list in place. It spreads
 * the new state to every channel in the same group, and it keeps entry 0 as an "all channels"
 * toggle. It then writes the list back and rebuilds the item's selected channel keys.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlarmSettingMultiAdapter extends RemoteSettingMultiAdapter {
    public AlarmSettingMultiAdapter(List<MultiItemEntity> list) {
        super(list);
    }

    @Override
    protected void addItemTypes() {
        super.addItemTypes();
        // Adds the record-channel row type to the types the parent already registers.
        addItemType(R.id.remote_setting_record_channel, R.layout.layout_remote_item_record_channel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // The parent binds its own row types first, so this switch only has to handle the
        // record-channel type.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case R.id.remote_setting_record_channel:
                RecyclerView rvRecChannel = helper.getView(R.id.rv_rec_channel);
                if (rvRecChannel.getLayoutManager() == null) {
                    // Columns come from dividing ScreenUtils.getScreenWidth() by SizeUtils.dp2px(46.0F), so the count shrinks
                    // as that divisor grows; the layout manager is only created once per recycled
                    // view, so a later size change is not picked up here.
                    int span = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46.0F);
                    // Worked example: a 1080 px wide screen where 46 dp is 138 px gives 1080 / 138
                    // = 7 columns. Math.max keeps the column count at least 1.
                    rvRecChannel.setLayoutManager(new GridLayoutManager(mContext, Math.max(span, 1)));
                    // The divider is added only when none exists, so binding the row again does
                    // not stack extra dividers.
                    if (rvRecChannel.getItemDecorationCount() <= 0) {
                        rvRecChannel.addItemDecoration(new GridDividerDecoration(10, span));
                    }
                }
                RecordChannelItem recordChannelItem = (RecordChannelItem) item;
                // A recycled row keeps its adapter, so only the first bind creates one and later
                // binds swap in the new list.
                RecordChannelAdapter recordChannelAdapter = (RecordChannelAdapter) rvRecChannel.getAdapter();
                if (recordChannelAdapter == null) {
                    recordChannelAdapter = new RecordChannelAdapter(recordChannelItem.getLabelValue().getValue());
                    rvRecChannel.setAdapter(recordChannelAdapter);
                    recordChannelAdapter.notifyDataSetChanged();
                } else {
                    recordChannelAdapter.setNewData(recordChannelItem.getLabelValue().getValue());
                }
                // The listener is replaced on every bind so it always works on the item currently
                // bound to this row.
                recordChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<RecordChannel> items = recordChannelItem.getLabelValue().getValue();
                        // When allSelected is true the grid is single-select: only the tapped
                        // channel stays selected and its name is published as the checked item.
                        // The group and key logic below is skipped.
                        if (recordChannelItem.allSelected.getValue()) {
                            for (RecordChannel channel : items) {
                                channel.setSelected(false);
                            }
                            items.get(position).setSelected(true);
                            recordChannelItem.getCheckedItem().setValue(items.get(position).getName());
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        List<String> allChannelKey = recordChannelItem.getAllChannelKey();
                        // position 0 is the "all channels" entry
                        if (position != 0) {
                            RecordChannel curSelectItem = items.get(position);
                            boolean selected = !curSelectItem.isSelected();
                            curSelectItem.setSelected(selected);
                            // Finds the first group that holds the tapped channel's key and gives
                            // every member the tapped channel's new state. Example: tapping the
                            // channel named "3" looks up allChannelKey[2]. A group member at key
                            // index 1 maps to list position 2. This relies on list entries 1..n
                            // being in the same order as allChannelKey.
                            if (recordChannelItem.getChannelsGroup() != null && recordChannelItem.getAllChannelKey() != null) {
                                String keyValue = allChannelKey.get(Integer.parseInt(items.get(position).getName()) - 1);
                                List<String> res = new ArrayList<>();
                                for (List<String> strings : recordChannelItem.getChannelsGroup()) {
                                    if (strings.contains(keyValue)) {
                                        res = strings;
                                        break;
                                    }
                                }
                                if (CollectionUtils.isNotEmpty(res)) {
                                    for (String re : res) {
                                        int tmpSelectPosition = allChannelKey.indexOf(re);
                                        if (tmpSelectPosition != -1) {
                                            // skip the leading "all channels" entry
                                            tmpSelectPosition += 1;
                                            items.get(tmpSelectPosition).setSelected(selected);
                                        }
                                    }
                                }
                            }
                            // Entry 0 is marked selected only if every real channel is selected.
                            // With no channels after entry 0 it stays selected.
                            boolean allSelected = true;
                            for (int i = 1; i < items.size(); i++) {
                                boolean channelSelected = items.get(i).isSelected();
                                if (!channelSelected) {
                                    allSelected = false;
                                    break;
                                }
                            }
                            items.get(0).setSelected(allSelected);
                        } else {
                            // Tapping entry 0 sets every entry, including itself, to the opposite
                            // of entry 0's current state.
                            boolean selected = items.get(0).isSelected();
                            for (RecordChannel channel : items) {
                                channel.setSelected(!selected);
                            }
                        }
                        // The same list object is set again so that observers of the LiveData are
                        // notified.
                        recordChannelItem.getLabelValue().setValue(items);
                        // Channel names are read as 1-based numbers into allChannelKey. Example:
                        // selected names "1" and "4" give keys [0] and [3]. A name that is not a
                        // number throws NumberFormatException.
                        if (allChannelKey != null) {
                            final List<String> res = new ArrayList<>();
                            for (int i = 1; i < items.size(); i++) {
                                if (items.get(i).isSelected()) {
                                    res.add(allChannelKey.get(Integer.parseInt(items.get(i).getName()) - 1));
                                }
                            }
                            recordChannelItem.setSelectChannelKey(res);
                        }
                        // The whole grid is refreshed because a group or entry 0 can change many
                        // cells at once.
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }
}
