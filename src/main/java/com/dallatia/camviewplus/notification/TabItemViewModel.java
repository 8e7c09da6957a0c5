/*
 * Observable state of one Notifications tab. Its custom tab view binds the title, highlight and
 * badge so they redraw when changed, while type is a plain field read on demand.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A tab at the top of the Notifications page: its title, whether it is the chosen one, its unread
 * count, and the alarm type it lists (NotificationViewModel.TYPE_EVENT, TYPE_AI, ...).
 */
public class TabItemViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableInt unreadCount = new ObservableInt(0);
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
