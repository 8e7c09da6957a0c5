/*
 * Shows every entry passed under "range" as a checkable row and pre-checks the ones also passed
 * under "select". Each entry serves as both the row's key and its label. Tapping a row updates
 * that item and redraws only its row. Confirm walks the rows in range order and returns the
 * checked keys. Back closes the page without setting a result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivitySelectBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter.SelectionItem;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

/**
 * Picks several entries of a list: the entries come under "range", the ones already chosen under
 * "select", the page title under "title". Confirming returns the chosen entries (in range order)
 * under "select"; going back returns nothing.
 */
public class SelectActivity extends BaseActivity {

    /**
     * These extra keys are shared with callers, and KEY_SELECT is used both for the input and for
     * the returned list.
     */
    public static final String KEY_RANGE = "range";
    public static final String KEY_SELECT = "select";
    public static final String KEY_TITLE = "title";

    private ActivitySelectBinding mBinding;
    private SelectionAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        List<String> range = intent.getStringArrayListExtra(KEY_RANGE);
        List<String> selected = intent.getStringArrayListExtra(KEY_SELECT);
        mBinding.tvTitle.setText(intent.getStringExtra(KEY_TITLE));

        List<SelectionItem> items = new ArrayList<>();
        if (range != null) {
            for (String value : range) {
                // An entry is pre-checked when an equal string appears in "select". If "range"
                // holds the same string twice, both rows are pre-checked. If "range" is null, the
                // list stays empty.
                items.add(new SelectionItem(value, value, selected != null && selected.contains(value), true));
            }
        }
        adapter = new SelectionAdapter(R.layout.item_setting_selection, items);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The row's model is updated in place, so the confirm loop below reads the same
            // objects the adapter shows.
            items.get(position).onSelected();
            adapter.notifyItemChanged(position);
        });
        mBinding.rvSelect.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSelect.setAdapter(adapter);

        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The order follows "range", not the order of taps. For example, with range [A, B, C],
            // checking C and then A gives [A, C].
            ArrayList<String> result = new ArrayList<>();
            for (SelectionItem item : items) {
                if (item.isSelected()) {
                    result.add(item.getKey());
                }
            }
            // RESULT_OK is sent even when nothing is checked; in that case the result is an empty
            // list.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECT, result));
            finish();
        });
    }
}
