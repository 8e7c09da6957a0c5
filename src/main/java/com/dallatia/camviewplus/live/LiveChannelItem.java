/*
 * Wraps one RSChannel as a child row of the expandable live device list and keeps the row's
 * observable icon, text colour, background and switch visibility in step with the channel.
 * setChannelStatus derives these from the channel's online, privacy and preview flags and from its
 * device's pairing support. registerPropertyCallback hooks that method to three of the channel's
 * observables, so the row refreshes when they change. Taps on the row, the pair button and the
 * alarm switch are forwarded to a LiveDeviceActionListener; the switch is forwarded only after a
 * real touch.
 */
package com.dallatia.camviewplus.live;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import logging.Logger;

public class LiveChannelItem implements MultiItemEntity {
    private RSChannel channel;
    private LiveDeviceActionListener itemListener;
    public final ObservableInt iconRes = new ObservableInt();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableField<Drawable> background = new ObservableField<>();
    /**
     * Starts true, but the constructor's setChannelStatus call sets it false while no channel is
     * attached.
     */
    public final ObservableBoolean switchVisible = new ObservableBoolean(true);
    /**
     * Recomputed only in the station-device branch of setChannelStatus; onPairClick reports
     * whatever value it last held.
     */
    private boolean pairEnabled;
    /**
     * A change to isPreviewPlaying, isOnline or privacyProtection reruns setChannelStatus; other
     * channel fields, such as isStationDeviceChannelUnPair, are not watched.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setChannelStatus();
        }
    };
    /**
     * Set by onSwitchTouch and cleared by onSwitchChange, so only a checked change that follows a
     * touch reaches the listener.
     */
    private boolean switchTouched = false;

    public LiveChannelItem() {
        setChannelStatus();
    }

    /**
     * Dereferences channel, so it needs a non-null channel; both public callers check for this
     * first.
     */
    private void unRegisterInternal() {
        channel.isPreviewPlaying.removeOnPropertyChangedCallback(propertyCallback);
        channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
        channel.privacyProtection.removeOnPropertyChangedCallback(propertyCallback);
    }


    @Override
    public int getItemType() {
        return LiveDeviceItem.TYPE_CHANNEL;
    }

    public RSChannel getChannel() {
        return channel;
    }

    /**
     * The same reference is ignored. Callbacks stay on whichever channel they were registered
     * with, so to follow a new channel, unregister before this call and register after it.
     */
    public void setChannel(RSChannel channel) {
        if (channel == this.channel) {
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    public void setChannelItemInterface(LiveDeviceActionListener listener) {
        itemListener = listener;
    }

    public void channelClick() {
        if (channel == null) {
            return;
        }
        // Offline channels ignore taps, including channels drawn in the online style because
        // privacyProtection is on.
        if (itemListener != null && channel.isOnline.get()) {
            itemListener.channelItemClick(channel.getmDevice(), channel);
        }
    }

    public void registerPropertyCallback() {
        if (channel != null) {
            // Removing first stops repeated registration from adding the callback twice; the
            // status refresh then picks up changes made while unregistered.
            unRegisterInternal();
            channel.isPreviewPlaying.addOnPropertyChangedCallback(propertyCallback);
            channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
            channel.privacyProtection.addOnPropertyChangedCallback(propertyCallback);

            setChannelStatus();
        }
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            unRegisterInternal();
        }
    }

    public void setChannelStatus() {
        if (channel == null) {
            iconRes.set(R.drawable.ic_channel_offline);
            textColor.set(ColorUtils.getColor(R.color.item_offline_text_color));
            switchVisible.set(false);
            return;
        }

        int targetBackgroundRes = R.drawable.shape_white;
        // A channel is drawn as offline only when it is neither online nor privacy-protected; an
        // offline channel with privacy on falls through to the playing or playable style.
        if (!channel.isOnline.get() && !channel.privacyProtection.get()) { // 通道离线
            iconRes.set(R.drawable.ic_channel_offline);
            textColor.set(ColorUtils.getColor(R.color.item_offline_text_color));
            background.set(Utils.getApp().getResources().getDrawable(targetBackgroundRes, Utils.getApp().getTheme()));
        } else {
            if (channel.isPreviewPlaying.get()) { // 通道正在播放
                iconRes.set(R.drawable.ic_channel_playing);
                textColor.set(ColorUtils.getColor(R.color.white));
                targetBackgroundRes = R.drawable.shape_channel_sel_bg;
                background.set(Utils.getApp().getResources().getDrawable(targetBackgroundRes, Utils.getApp().getTheme()));

            } else { // 通道可播放
                iconRes.set(R.drawable.ic_channel_online);
                textColor.set(ColorUtils.getColor(R.color.item_text_color));
                background.set(Utils.getApp().getResources().getDrawable(targetBackgroundRes, Utils.getApp().getTheme()));
            }
        }
        // For a station device with pairing support, the switch always shows. An unpaired channel
        // disables pairing, and a channel without long power supply enables it. Otherwise pairing
        // is enabled only for status 0, 2 or 3, so status 1 gives false.
        if(channel.getmDevice().isStationDevice() && AppConfigManager.current.isSupportDevicePair()){
            switchVisible.set(true);
            if(channel.isStationDeviceChannelUnPair.get()){
                pairEnabled = false;
            }else {
                if (!channel.isSupportLongPowerSupply()) {
                    pairEnabled = true;
                } else {
                    boolean condition = (channel.getChannelStatus() == 0
                            || channel.getChannelStatus() == 2
                            || channel.getChannelStatus() == 3);
                    pairEnabled = condition;
                }
            }
        }else if(channel.getmDevice().isWirelessDevice() && AppConfigManager.current.isSupportDevicePair() && !channel.isOnline.get()){
            if (channel.isSupportLongPowerSupply()) {
                boolean condition = (channel.getChannelStatus() == 0
                        || channel.getChannelStatus() == 2
                        || channel.getChannelStatus() == 3);
                switchVisible.set(!condition);
            }else {
                switchVisible.set(true);
            }

        }else {
            switchVisible.set(false);
        }
    }

    /**
     * Sends the pairEnabled value from the most recent setChannelStatus run; channel must already
     * be set.
     */
    public void onPairClick() {
        if (itemListener != null) {
            itemListener.channelPairClick(channel.getmDevice(), channel, pairEnabled);
        }
    }
    /**
     * Runs on every checked change but forwards only the first one after a touch, so changes set
     * from code are dropped.
     */
    public void onSwitchChange(final CompoundButton buttonView, boolean isChecked) {
        if (switchTouched) {
            switchTouched = false;
            itemListener.channelIoAlarmSwitch(channel, buttonView, isChecked);
            Logger.e("TAG", "onSwitchChange isChecked: " + isChecked);
        }
    }
    public boolean onSwitchTouch(View view, MotionEvent motionEvent) {
        switchTouched = true;
        // Returning false lets the touch carry on to the switch so it still toggles.
        return false;
    }
}
