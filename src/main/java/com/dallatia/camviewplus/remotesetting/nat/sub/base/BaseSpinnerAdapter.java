/*
 * Base of the spinner adapters of the setting pages. It keeps the item list and a selected
 * position, and inflates two layouts: one for the closed spinner (getView) and one for the
 * drop-down rows (getDropDownView). Each view's SpinnerItemHolder is stored as a tag keyed by its
 * layout id, so a recycled view is reused only for the layout it was inflated from. Subclasses
 * only fill a holder with an item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner adapter over a list of items: the closed spinner shows the item in the layout
 * resourceId, the drop-down rows use the layout spinnerResId; subclasses fill both and keep track
 * of the selected item.
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    protected List<T> mDataList;
    private final int mResourceId;
    private final int mSpinnerResId;
    /**
     * -1 until setCurSelect is called, meaning no item is selected; this class itself never
     * changes it.
     */
    private int mCurSelect = -1;

    public BaseSpinnerAdapter(List<T> data, @LayoutRes int resourceId, @LayoutRes int spinnerResId) {
        // A null list becomes an empty one, so getCount returns 0 and the spinner stays empty
        // instead of failing.
        mDataList = data == null ? new ArrayList<>() : data;
        mResourceId = resourceId;
        mSpinnerResId = spinnerResId;
    }

    /** Fills a drop-down row. */
    protected abstract void convertDropDownView(SpinnerItemHolder helper, T item);

    /** Fills the closed spinner. */
    protected abstract void convertSpinner(SpinnerItemHolder helper, T item);

    public void setNewData(List<T> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        // The list is kept as given, not copied, so later changes to it show at the next refresh.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    /** Marks the item at position as the selected one. */
    public void setCurSelect(int position) {
        mCurSelect = position;
    }

    public int getCurSelect() {
        return mCurSelect;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds check; a position outside the list throws IndexOutOfBoundsException.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner uses resourceId and the drop-down uses spinnerResId. Their holders
        // are tagged under different keys, so a recycled view from one layout is never filled as
        // the other.
        SpinnerItemHolder holder = holderFor(convertView, parent, mResourceId);
        convertSpinner(holder, getItem(position));
        return holder.getItemView();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemHolder holder = holderFor(convertView, parent, mSpinnerResId);
        convertDropDownView(holder, getItem(position));
        return holder.getItemView();
    }

    private SpinnerItemHolder holderFor(View convertView, ViewGroup parent, int layoutId) {
        // If the recycled view has no holder under this layout's key, for example because it came
        // from the other layout, a fresh view is inflated instead.
        if (convertView != null && convertView.getTag(layoutId) instanceof SpinnerItemHolder) {
            return (SpinnerItemHolder) convertView.getTag(layoutId);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        SpinnerItemHolder holder = new SpinnerItemHolder(view);
        // A keyed tag must be a resource id; the layout id is one, so it works as the key.
        view.setTag(layoutId, holder);
        return holder;
    }
}
