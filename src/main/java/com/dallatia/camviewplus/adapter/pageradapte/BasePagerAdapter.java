/*
 * Shows a list of items as ViewPager pages, each inflated from one layout. When the layout binds,
 * the page's item is set as variable variableId; otherwise the layout is inflated without binding.
 * The adapter keeps its own copy of the items, which setNewDatas replaces in whole, and every
 * change makes the pager rebuild all its pages.
 */
package com.dallatia.camviewplus.adapter.pageradapte;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of one data-bound layout: each page's binding gets its item as the given variable.
 */
public class BasePagerAdapter<T> extends PagerAdapter {

    /**
     * A private copy, so later changes to the list passed in reach the pager only through
     * setNewDatas.
     */
    private final List<T> datas = new ArrayList<>();
    private final int layoutId;
    private final int variableId;

    public BasePagerAdapter(List<T> datas, @LayoutRes int layoutId, int variableId) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setNewDatas(List<T> newDatas) {
        datas.clear();
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A null binding falls back to plain inflation below. attachToRoot is false because the
        // view is added to the container by hand.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, container, false);
        View view;
        if (binding != null) {
            binding.setVariable(variableId, datas.get(position));
            // Applies the item now, so the page is filled before the pager measures it.
            binding.executePendingBindings();
            view = binding.getRoot();
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as gone on notifyDataSetChanged, so the pager destroys
        // each page and inflates it again with the new items.
        return POSITION_NONE;
    }
}
