/*
 * Extends the shared settings list with two more row types: a multiple-choice row that holds a
 * two-column grid of check items, and a plain check row. convert lets the parent bind every row
 * first. For the multiple-choice row it then reuses the nested list's layout manager and adapter
 * across rebinds, and only swaps in the row's current list. A tap on a grid cell flips that check
 * item's boolean live data and redraws only that cell, so anything observing the value sees the
 * change.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem;

import java.util.List;

/**
 * The settings list of the AI pages: the rows of {@link RemoteSettingMultiAdapter} plus the
 * multiple-choice row (a grid of check items, each toggled on its own; the page observes each
 * check item's value).
 */
public class RemoteSettingAIMultiAdapter extends RemoteSettingMultiAdapter {
    /**
     * Kept so the nested PolicyItemAdapter gets the same lifecycle owner as this adapter.
     */
    private final LifecycleOwner owner;

    public RemoteSettingAIMultiAdapter(List<MultiItemEntity> data, LifecycleOwner lifecycleOwner) {
        super(data, lifecycleOwner);
        this.owner = lifecycleOwner;
    }

    @Override
    protected void addItemTypes() {
        // Calls super first so the parent's row types stay registered; the two added here come on
        // top of them.
        super.addItemTypes();
        addItemType(R.id.remote_setting_multiple_choice_checkbox, R.layout.layout_remote_item_multiple_choice_checkbox_item);
        addItemType(R.id.remote_setting_check_item, R.layout.layout_remote_item_check);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        if (helper.getItemViewType() == R.id.remote_setting_multiple_choice_checkbox) {
            RecyclerView choices = helper.getView(R.id.rv_multiple_choice);
            // A recycled holder already has its grid, so a layout manager is created only on the
            // first bind and is not reset later.
            if (choices.getLayoutManager() == null) {
                choices.setLayoutManager(new GridLayoutManager(mContext, 2));
            }
            final MultipleChoiceItem choiceItem = (MultipleChoiceItem) item;
            // This method is the only place that sets an adapter on rv_multiple_choice, and it
            // always sets a PolicyItemAdapter, which is why the cast holds.
            PolicyItemAdapter adapter = (PolicyItemAdapter) choices.getAdapter();
            if (adapter == null) {
                adapter = new PolicyItemAdapter(choiceItem.getLabelValue().getValue(), owner);
                choices.setAdapter(adapter);
            } else {
                adapter.setNewData(choiceItem.getLabelValue().getValue());
            }
            // Set again on every bind so the lambda captures the item bound now, not one from the
            // holder's earlier use.
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                // Reads the list at click time, so it uses whatever the row holds at that moment
                // rather than the list from bind time.
                List<CheckItem> checkItems = choiceItem.getLabelValue().getValue();
                if (checkItems == null) {
                    return;
                }
                CheckItem checkItem = checkItems.get(position);
                // A null value counts as unchecked, so the first tap on it stores true.
                checkItem.getLabelValue().setValue(!Boolean.TRUE.equals(checkItem.getLabelValue().getValue()));
                quickAdapter.notifyItemChanged(position);
            });
        }
    }
}
