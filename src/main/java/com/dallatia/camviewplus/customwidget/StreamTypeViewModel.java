/*
 * Backs the per-window stream picker. setLiveVideoViewViewModel must come first: it links the
 * window's view model and records the channel's playing stream as the current one. getStreamTypes
 * and getStreamName supply the rows, and selectStreamType asks the window to switch and then posts
 * a live event so the picker closes whatever the outcome.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveVideoViewViewModelEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The stream picker of one live window: the streams its channel supports, the one playing, and
 * the switch to another (the picker closes after a pick).
 */
public class StreamTypeViewModel {

    /**
     * Observed by the layout and read by the row adapter to mark the playing stream; null when no
     * window or channel is linked.
     */
    public final ObservableField<RSDefine.StreamType> currentStreamType = new ObservableField<>();
    private final Context mContext;
    private LiveVideoViewViewModel mLiveVideoViewViewModel;

    @Inject
    public StreamTypeViewModel(Context context) {
        this.mContext = context;
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel liveVideoViewViewModel) {
        this.mLiveVideoViewViewModel = liveVideoViewViewModel;
        // A null window model or channel leaves no current stream instead of failing.
        RSChannel channel = liveVideoViewViewModel == null ? null : liveVideoViewViewModel.getRsChannel();
        currentStreamType.set(channel == null ? null : channel.streamTypeObservable.get());
    }

    /**
     * Streams the window's channel can play; all three when it does not say.
     */
    public List<RSDefine.StreamType> getStreamTypes() {
        RSChannel channel = mLiveVideoViewViewModel == null ? null : mLiveVideoViewViewModel.getRsChannel();
        // A null or empty support list counts as not saying, so the fallback to every stream type
        // applies.
        if (channel != null && channel.getSupportStreams() != null && !channel.getSupportStreams().isEmpty()) {
            // The caller gets its own list, so changes to it do not reach the channel.
            return new ArrayList<>(channel.getSupportStreams());
        }
        List<RSDefine.StreamType> all = new ArrayList<>();
        // The fallback follows the enum's declaration order.
        for (RSDefine.StreamType type : RSDefine.StreamType.values()) {
            all.add(type);
        }
        return all;
    }

    public String getStreamName(RSDefine.StreamType streamType) {
        switch (streamType) {
            case MainStream:
                return mContext.getString(com.dallatia.camviewplus.R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
            case SubStream:
                return mContext.getString(com.dallatia.camviewplus.R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
            // Any type other than main or sub is named as the mobile stream.
            default:
                return mContext.getString(com.dallatia.camviewplus.R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
        }
    }

    /**
     * Switches the window to the stream and closes the picker (live event 10).
     */
    public void selectStreamType(RSDefine.StreamType streamType) {
        if (mLiveVideoViewViewModel != null) {
            try {
                // The current stream moves only when the switch reports rs_success; any other code
                // leaves the old selection shown.
                if (mLiveVideoViewViewModel.changeStreamType(streamType) == RSDefine.RSErrorCode.rs_success) {
                    currentStreamType.set(streamType);
                }
            } catch (JSONException e) {
                // A JSON failure while switching is only logged and the current stream is kept.
                e.printStackTrace();
            }
        }
        // Posted even with no window linked or after a failed switch, so a tap always closes the
        // picker.
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(10));
    }
}
