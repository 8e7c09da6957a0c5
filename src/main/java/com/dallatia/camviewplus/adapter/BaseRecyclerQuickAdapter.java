/*
 * Quick adapter over data-bound rows. getItemView inflates each row, wrapping it in a FrameLayout
 * with the contentview id if it has no such view. convert then sets the item as BR.data and
 * registers the row's contentview and alarm button ids as child-click views. A wrapped row keeps
 * its binding on its first child, so convert looks there when the wrapper has none.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * A list adapter over data-bound rows: each row's layout gets its item as the variable "data";
 * a click on the row's "contentview" (or an alarm row's live/playback/delete button) is reported
 * as an item-child click; a row without one is wrapped in one. With an empty layout
 * (emptyLayoutResId > 0) that layout is shown while the list is empty.
 */
public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerQuickAdapter(Context context, @LayoutRes int layoutResId, @LayoutRes int emptyLayoutResId, List<T> data) {
        super(layoutResId, data);
        // Zero or a negative id means no empty view is shown.
        if (emptyLayoutResId > 0) {
            // Inflated without a parent, so the empty layout's root layout params are ignored.
            setEmptyView(LayoutInflater.from(context).inflate(emptyLayoutResId, null, false));
        }
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        View row = binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
        // A row that already has a contentview anywhere inside is returned as it is.
        if (row.findViewById(R.id.contentview) != null) {
            return row;
        }
        // A row without a content view of its own (a Fling device row) is wrapped in one, so a tap
        // on the row reports as a tap on its content.
        FrameLayout content = new FrameLayout(parent.getContext());
        content.setId(R.id.contentview);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // A wrapped row carries its binding on child 0, not on the wrapper, so the lookup falls
        // back to that child.
        if (binding == null && helper.itemView.getId() == R.id.contentview) {
            binding = DataBindingUtil.getBinding(((ViewGroup) helper.itemView).getChildAt(0));
        }
        if (binding != null) {
            binding.setVariable(BR.data, item);
            binding.executePendingBindings();
        }
        // the row's own views that report item-child clicks: its content, and the alarm row's
        // live / playback / delete buttons
        for (int id : new int[]{R.id.contentview, R.id.iv_alarm_live, R.id.iv_alarm_playback, R.id.iv_alarm_deleted}) {
            if (helper.itemView.findViewById(id) != null) {
                helper.addOnClickListener(id);
            }
        }
    }
}
