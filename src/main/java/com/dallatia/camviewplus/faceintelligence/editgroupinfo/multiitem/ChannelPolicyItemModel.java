/*
 * Holds the texts and visibilities of one channel-policy row as observables and forwards a tap on
 * the row to the Runnable it was built with.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A row of a face group's channel policy list (layout_channelpolicyitem): the channel on the left,
 * its policy on the right; a tap goes to the listener.
 */
public class ChannelPolicyItemModel {

    /**
     * Final and observable, so a bound row updates through set calls without the model being
     * replaced.
     */
    public final ViewStatus viewStatus = new ViewStatus();
    private final Runnable onClick;

    public ChannelPolicyItemModel(String channel, String policy, Runnable onClick) {
        viewStatus.tvLeftTextContent.set(channel);
        viewStatus.tvRightTextContent.set(policy);
        this.onClick = onClick;
    }

    public void onItemClick() {
        // A null onClick makes the tap do nothing.
        if (onClick != null) {
            onClick.run();
        }
    }

    public static class ViewStatus {
        /**
         * Texts start empty and both sides start visible until the constructor or a caller sets
         * them.
         */
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.VISIBLE);
        public final ObservableField<String> tvRightTextContent = new ObservableField<>("");
        public final ObservableInt tvRightVisibility = new ObservableInt(View.VISIBLE);
    }
}
