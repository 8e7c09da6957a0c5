/*
 * Holds one side menu entry. The observables let the menu's views follow the badge and the upgrade
 * mark without rebuilding the entry.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * An entry of the side menu: icon, title, an optional count badge (e.g. unread alarms) and a mark
 * for devices with a firmware upgrade waiting.
 */
public class MenuItem {
    private final int resId;
    private final String title;
    /**
     * The instance passed in is kept, not copied, so the badge follows whatever else updates it.
     */
    private final ObservableInt count;
    private final ObservableBoolean hasUpgradeDevice = new ObservableBoolean(false);

    public MenuItem(int resId, String title) {
        // An entry made this way has no badge.
        this(resId, title, null);
    }

    public MenuItem(int resId, String title, ObservableInt count) {
        this.resId = resId;
        this.title = title;
        this.count = count;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    /** The badge count, or null for an entry without a badge. */
    public ObservableInt getCount() {
        return count;
    }

    public ObservableBoolean getHasUpgradeDevice() {
        return hasUpgradeDevice;
    }
}
