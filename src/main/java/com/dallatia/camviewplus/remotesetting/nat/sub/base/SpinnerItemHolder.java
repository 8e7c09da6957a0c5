/*
 * View lookup for one spinner row. getView finds a child once and serves later requests from a
 * SparseArray. The setters return the holder so calls on one row can be chained, as
 * ChannelSpinnerAdapter does.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/** Holds the views of one spinner row, looked up by id once; the setters chain. */
public class SpinnerItemHolder {

    private final View itemView;
    /**
     * Keyed by view id; one holder belongs to one inflated row.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public SpinnerItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id not found in the row stores null and is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type fails with a ClassCastException where the
        // result is assigned, and setText needs the id to name a TextView.
        return (V) view;
    }

    public SpinnerItemHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets a colour or drawable resource as the view's background. */
    public SpinnerItemHolder setBackgroundRes(@IdRes int viewId, @DrawableRes @ColorRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public SpinnerItemHolder setVisible(@IdRes int viewId, boolean visible) {
        // Hiding uses GONE, so a hidden view also gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
