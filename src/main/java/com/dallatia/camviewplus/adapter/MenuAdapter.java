/*
 * Fills the Live page's side menu, a ListView-style BaseAdapter, with each entry's icon, title,
 * unread badge and upgrade mark. A single property callback is registered on every entry's count
 * and upgrade flag. Any change to them calls notifyDataSetChanged, so the menu redraws without the
 * caller doing anything. setItemList moves the callback from the old entries to the new ones
 * before redrawing.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.MenuItemBinding;
import com.dallatia.camviewplus.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the Live page's side menu: icon and title of each entry, the unread badge of an entry
 * that has a count (Notifications) and the mark of an entry with devices waiting for an upgrade
 * (Remote Setting). A change of a badge or mark redraws the list.
 */
public class MenuAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<MenuItem> mItems = new ArrayList<>();
    /**
     * One shared callback for all observed values. Any change redraws the whole menu, since it
     * does not know which row changed.
     */
    private final Observable.OnPropertyChangedCallback mChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyDataSetChanged();
        }
    };

    public MenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setItemList(List<MenuItem> items) {
        // Detaches from the previous entries first, so a replaced entry can no longer redraw this
        // menu.
        for (MenuItem item : mItems) {
            if (item.getCount() != null) item.getCount().removeOnPropertyChangedCallback(mChanged);
            item.getHasUpgradeDevice().removeOnPropertyChangedCallback(mChanged);
        }
        mItems.clear();
        mItems.addAll(items);
        // Entries without a count are only watched for their upgrade flag.
        for (MenuItem item : mItems) {
            if (item.getCount() != null) item.getCount().addOnPropertyChangedCallback(mChanged);
            item.getHasUpgradeDevice().addOnPropertyChangedCallback(mChanged);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the menu has no stable ids of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view is reused as is. Every view below is reset on each call, so no badge or
        // mark carries over from another entry.
        if (view == null) {
            view = MenuItemBinding.inflate(mInflater, parent, false).getRoot();
        }
        MenuItem item = mItems.get(position);
        ((ImageView) view.findViewById(R.id.menu_icon)).setImageResource(item.getResId());
        ((TextView) view.findViewById(R.id.menu_title)).setText(item.getTitle());
        ObservableInt count = item.getCount();
        TextView badge = view.findViewById(R.id.menu_count);
        if (count != null && count.get() > 0) {
            // Counts above 99 are capped: for example, 150 shows "99+" and 7 shows "7". A null or
            // zero count hides the badge with GONE.
            badge.setText(count.get() > 99 ? "99+" : String.valueOf(count.get()));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
        // GONE, so the row keeps no space for the mark when there is nothing to upgrade.
        view.findViewById(R.id.menu_upgrade).setVisibility(item.getHasUpgradeDevice().get() ? View.VISIBLE : View.GONE);
        return view;
    }
}
