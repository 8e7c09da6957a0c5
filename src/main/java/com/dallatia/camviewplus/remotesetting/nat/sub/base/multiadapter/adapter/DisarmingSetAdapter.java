/*
 * Extends the alarm-setting adapter with a selection row: a two-column grid of options plus a
 * select-all control. Its state lives in a SelectionItem's LiveData list and its selectable flag.
 * The flag is true when every enabled option is selected. Both row taps and the select-all control
 * update that flag and publish the option list back.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class DisarmingSetAdapter extends AlarmSettingMultiAdapter {
    public DisarmingSetAdapter(List<MultiItemEntity> data) {
        super(data);
        // This type is registered after the whole parent constructor chain has run addItemTypes.
        addItemType(R.id.remote_setting_selection, R.layout.layout_remote_item_select_round);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case R.id.remote_setting_selection:
                RecyclerView rvSelections = helper.getView(R.id.rv_selections);
                // Unlike the record-channel row, the layout manager and adapter are replaced on
                // every bind.
                rvSelections.setLayoutManager(new GridLayoutManager(mContext, 2));
                SelectionItem selectionItem = (SelectionItem) item;
                SelectionAdapter adapter = new SelectionAdapter(R.layout.item_setting_selection, selectionItem.getLabelValue().getValue());
                // true when every enabled option is selected
                boolean selectable = true;
                for (SelectionAdapter.SelectionItem datum : adapter.getData()) {
                    if (datum.isEnable() && !datum.isSelected()) {
                        selectable = false;
                        break;
                    }
                }
                // The flag is set from the data before any click. Options that are not enabled are
                // ignored, and with no enabled options the flag stays true.
                selectionItem.selectable.set(selectable);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    List<SelectionAdapter.SelectionItem> selectionItems = selectionItem.getLabelValue().getValue();
                    // The option toggles itself through onSelected, and only that one cell is
                    // redrawn.
                    selectionItems.get(position).onSelected();
                    adapter.notifyItemChanged(position);
                    boolean select = true;
                    for (SelectionAdapter.SelectionItem datum : adapter.getData()) {
                        if (datum.isEnable() && !datum.isSelected()) {
                            select = false;
                            break;
                        }
                    }
                    selectionItem.selectable.set(select);
                    // The adapter's list is pushed back into the LiveData so that observers see
                    // the change.
                    selectionItem.getLabelValue().setValue(adapter.getData());
                });
                rvSelections.setAdapter(adapter);
                helper.getView(R.id.layout_select_all).setOnClickListener(v -> {
                    // Acts as a toggle. Example: with 3 enabled options and 2 selected the flag is
                    // false, so a tap selects all three and sets the flag to true. A second tap
                    // clears them all.
                    boolean selectAll = selectionItem.selectable.get();
                    // Applies to enabled options only, matching the options the row-click check
                    // considers.
                    for (SelectionAdapter.SelectionItem datum : adapter.getData()) {
                        if (datum.isEnable()) {
                            datum.setSelected(!selectAll);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    selectionItem.selectable.set(!selectAll);
                    selectionItem.getLabelValue().setValue(adapter.getData());
                });
                break;
            default:
                break;
        }
    }
}
