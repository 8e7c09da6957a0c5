/*
 * Adapter of the permission (policy) page, built on RemoteSettingMultiAdapter. It adds two row
 * types to the common ones. A check-list row gets a nested one-column list, whose taps flip each
 * CheckItem's boolean in place. A channel-permission row gets two two-column grids, for its analog
 * and IP channel ranges. Taps in the grids edit that item's selected lists directly and then call
 * postSelectedChannels. Nested adapters are created again on every bind.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyRvItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a user's permission (policy) page: besides the common rows, the list of plain
 * permissions (check rows, each toggled by its box) and one row per channel permission, whose box
 * switches the permission and whose grids pick its analog and IP channels.
 */
public class PolicySettingMultiAdapter extends RemoteSettingMultiAdapter {

    private final LifecycleOwner lifecycleOwner;

    public PolicySettingMultiAdapter(List<MultiItemEntity> data, LifecycleOwner lifecycleOwner) {
        super(data, lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
        // The row type keys are view ids and map to the layouts that convert checks for below.
        addItemType(R.id.remote_setting_policy_rv_item, R.layout.layout_remote_item_policy_rv_item);
        addItemType(R.id.remote_setting_policy_channel_item, R.layout.layout_remote_item_policy_channel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Lets the base adapter fill the common row types first; only the two policy types are
        // handled here.
        super.convert(helper, item);
        if (helper.getItemViewType() == R.id.remote_setting_policy_rv_item) {
            RecyclerView rvPolicy = helper.getView(R.id.rv_policy);
            // A recycled row keeps its layout manager, so one is created only on the first bind.
            if (rvPolicy.getLayoutManager() == null) {
                rvPolicy.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            List<CheckItem> checkItems = ((PolicyRvItem) item).getLabelValue().getValue();
            // A new nested adapter on each bind; it works on the same CheckItem list, so taps
            // change the row's data itself.
            PolicyItemAdapter adapter = new PolicyItemAdapter(checkItems, lifecycleOwner);
            adapter.setOnItemChildClickListener((itemAdapter, view, position) -> {
                CheckItem checkItem = checkItems.get(position);
                // A null value is left as it is, but the row is still redrawn.
                if (checkItem.getLabelValue().getValue() != null) {
                    checkItem.getLabelValue().setValue(!checkItem.getLabelValue().getValue());
                }
                itemAdapter.notifyItemChanged(position);
            });
            rvPolicy.setAdapter(adapter);
        } else if (helper.getItemViewType() == R.id.remote_setting_policy_channel_item) {
            PolicyChannelItem channelItem = (PolicyChannelItem) item;
            // The box's clicks go to the outer adapter's child-click listener, which switches the
            // permission itself.
            helper.addOnClickListener(R.id.cb_select);
            bindChannels(helper.getView(R.id.rv_channel), channelItem, channelItem.channelRange, channelItem.selectedChannel);
            bindChannels(helper.getView(R.id.rv_channel_ip), channelItem, channelItem.ipChannelRange, channelItem.selectedIpChannel);
        }
    }

    /** A grid of the channels of one group; a tap adds or removes the channel from the selection. */
    private void bindChannels(RecyclerView recyclerView, PolicyChannelItem channelItem, List<String> range, List<String> selected) {
        if (recyclerView.getLayoutManager() == null) {
            // Two columns, shared by the analog and the IP grid.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        List<SelectionAdapter.SelectionItem> selections = new ArrayList<>();
        for (String channel : range) {
            // Each channel in the range becomes an entry checked when it is already in selected.
            // For example, range [CH1, CH2] with selected [CH2] shows CH2 checked.
            selections.add(new SelectionAdapter.SelectionItem(channel, ChannelResources.getResource(channel), selected.contains(channel)));
        }
        SelectionAdapter adapter = new SelectionAdapter(R.layout.item_setting_selection, selections);
        adapter.setOnItemClickListener((selectionAdapter, view, position) -> {
            SelectionAdapter.SelectionItem selection = selections.get(position);
            selection.onSelected();
            if (selection.isSelected()) {
                // After onSelected, the entry's new state decides whether its key is added to or
                // removed from the item's own list. Tapping CH1 in the example above makes
                // selected [CH2, CH1].
                selected.add(selection.getKey());
            } else {
                selected.remove(selection.getKey());
            }
            selectionAdapter.notifyItemChanged(position);
            // Called after the list has changed, so whatever it posts carries the new selection.
            channelItem.postSelectedChannels();
        });
        recyclerView.setAdapter(adapter);
    }
}
