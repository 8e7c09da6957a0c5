/*
 * Mirrors one RSChannel's playback-playing and online flags into the row's own observable fields,
 * which the row's views read instead of the channel's. While registerPropertyCallback is in
 * effect, a change of either channel flag re-reads both. Each register call needs a later
 * unRegisterPropertyCallback to release the channel's references to this row.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.live.LiveItemClickListener;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Channel row of the playback device list. playing/online mirror the channel while the property
 * callbacks are registered; a click on an online channel is passed to the listener.
 */
public class ChannelItem implements MultiItemEntity {

    private RSChannel channel;
    private LiveItemClickListener itemListener;

    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean online = new ObservableBoolean(false);

    /**
     * One callback instance serves both channel fields, which lets unRegisterPropertyCallback
     * remove it from each by identity.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setChannelStatus();
        }
    };

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Setting the same channel again does nothing. A new channel is read once but its
        // callbacks are not moved: unregister before changing the channel and register again
        // after, because unRegisterPropertyCallback acts only on the current channel.
        if (channel == this.channel) {
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    public void setChannelItemInterface(LiveItemClickListener listener) {
        itemListener = listener;
    }

    public void channelClick() {
        // A click on an offline channel is dropped; the check reads the channel's live isOnline,
        // not the mirrored online field.
        if (channel != null && itemListener != null && channel.isOnline.get()) {
            itemListener.channelItemClick(channel.getmDevice(), channel);
        }
    }

    public void registerPropertyCallback() {
        if (channel != null) {
            // Unregistering first means repeated register calls leave exactly one registration on
            // each field.
            unRegisterPropertyCallback();
            channel.isPlaybackPlaying.addOnPropertyChangedCallback(propertyCallback);
            channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
            // Reads the state right away, because a change made before registration would
            // otherwise not show until the next change.
            setChannelStatus();
        }
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.removeOnPropertyChangedCallback(propertyCallback);
            channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    private void setChannelStatus() {
        // With no channel the row shows as not playing and offline.
        playing.set(channel != null && channel.isPlaybackPlaying.get());
        online.set(channel != null && channel.isOnline.get());
    }

    @Override
    public int getItemType() {
        return PlaybackDevExpandableAdapter.CHANNEL_ITEM_TYPE;
    }
}
