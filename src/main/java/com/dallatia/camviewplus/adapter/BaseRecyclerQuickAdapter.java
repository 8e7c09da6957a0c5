package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * as an item-child click. With an empty layout
 * (emptyLayoutResId > 0) that layout is shown while the list is empty.
 */
public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerQuickAdapter(Context context, @LayoutRes int layoutResId, @LayoutRes int emptyLayoutResId, List<T> data) {
        super(layoutResId, data);
        if (emptyLayoutResId > 0) {
            setEmptyView(LayoutInflater.from(context).inflate(emptyLayoutResId, null, false));
        }
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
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
