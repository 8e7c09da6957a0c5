/*
 * RecyclerView adapter built on BaseQuickAdapter that binds each SelectionItem to a text view and
 * an indicator view. The indicator's enabled and selected states mirror the item's flags. Items
 * are mutable: callers change their flags and then call the adapter's notify methods so convert
 * runs again.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionAdapter.SelectionItem, BaseViewHolder> {
    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectionAdapter(int layoutResId, @Nullable List<SelectionItem> data) {
        super(layoutResId, data);
    }

    public SelectionAdapter(@Nullable List<SelectionItem> data) {
        super(data);
    }

    /**
     * Called for each visible row; the indicator's enabled and selected view states come straight
     * from the item on every bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectionItem item) {
        holder.setText(R.id.tv_selection, item.getLabel());
        holder.getView(R.id.iv_selection).setEnabled(item.isEnable());
        holder.getView(R.id.iv_selection).setSelected(item.isSelected());
    }

    /**
     * key identifies the entry and label is the text shown. Constructors without a label reuse the
     * key as the label, and those without enable default to enabled.
     */
    public static class SelectionItem {
        private String key;
        private String label;
        @StringRes
        private int labelResId;
        private boolean selected;
        private boolean enable;

        public SelectionItem(String key, boolean selected) {
            this(key, key, selected, true);
        }

        public SelectionItem(String key, boolean selected, boolean enable) {
            this(key, key, selected, enable);
        }

        public SelectionItem(String key, String label, boolean selected) {
            this(key, label, selected, true);
        }

        public SelectionItem(String key, String label, boolean selected, boolean enable) {
            this.key = key;
            this.selected = selected;
            this.label = label;
            this.enable = enable;
        }

        /**
         * Resolves the string resource once for both key and label and keeps the id. The other
         * constructors leave labelResId at 0.
         */
        public SelectionItem(@StringRes int resId, boolean selected) {
            this(StringUtils.getString(resId), StringUtils.getString(resId), selected, true);
            this.labelResId = resId;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public int getLabelResId() {
            return labelResId;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Flips the tick regardless of the enable flag.
         */
        public void onSelected() {
            selected = !selected;
        }
    }
}
