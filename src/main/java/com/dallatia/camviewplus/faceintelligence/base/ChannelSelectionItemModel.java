/*
 * Holds a channel's name for a row's binding. onItemClick runs the Runnable given at construction,
 * and a null Runnable makes the row do nothing when tapped.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A row of a channel selection list (layout_channelselectionitem): the channel's name; a tap goes
 * to the listener.
 */
public class ChannelSelectionItemModel {

    public final ViewStatus viewStatus = new ViewStatus();
    private final Runnable onClick;

    public ChannelSelectionItemModel(String channel, Runnable onClick) {
        viewStatus.tvLeftTextContent.set(channel);
        this.onClick = onClick;
    }

    public void onItemClick() {
        if (onClick != null) {
            onClick.run();
        }
    }

    public static class ViewStatus {
        /**
         * The field starts as an empty string so the binding never reads null.
         */
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.VISIBLE);
    }
}
