/*
 * Binds one local-setting choice per row, without data binding, by setting the views from the
 * model on each bind. Parent rows also show their chosen child's title, and the chosen row shows a
 * check mark. The row layout is registered as a child click, so the page's item-child listener
 * handles taps.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

/**
 * The choices of one local setting page: each row shows its title, a parent row also the title of
 * its chosen child, and the chosen row a check mark. A tap reaches the page as a child click on the
 * row.
 */
public class LocalConfigAdapter extends BaseQuickAdapter<LocalConfigItemModel, BaseViewHolder> {

    public LocalConfigAdapter(int layoutResId, @Nullable List<LocalConfigItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalConfigItemModel item) {
        helper.setText(R.id.title_text, item.getTitle().get());
        helper.setText(R.id.title_value, item.titleValue.get());
        // The value text shows only on parent rows. Other rows hide it.
        helper.setVisible(R.id.title_value, item.isParent.get());
        // INVISIBLE rather than GONE keeps the mark's space, so titles line up whether or not a
        // row is chosen.
        helper.getView(R.id.iv_select).setVisibility(item.getIsSelect() ? View.VISIBLE : View.INVISIBLE);
        // Taps go to the page's item-child click listener with the row's position.
        helper.addOnClickListener(R.id.item_layout);
    }
}
