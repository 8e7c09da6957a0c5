/*
 * Holds the observable checked flags and text colors for three stream-type choices (main, sub and
 * mobile) so a layout can bind to them. A click first marks its choice as the only one checked and
 * shown in white. It then asks the LiveViewModel to switch every channel to that stream type.
 * setLiveViewModel must be called after construction before clicks can reach the channels, and
 * clearStreamTypeStatus puts all three choices back to unchecked.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import javax.inject.Inject;

import java.util.Map;

public class SetAllStreamTypeViewModel {

    /**
     * Each flag is paired with the text color below it; all start unchecked with item_text_color.
     */
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    public final ObservableInt textMainColor;
    public final ObservableInt textSubColor;
    public final ObservableInt textMobileColor;

    /**
     * Null until setLiveViewModel is called; every use checks for null first.
     */
    LiveViewModel mLiveViewModel;
    private Context mContext;

    @Inject
    public SetAllStreamTypeViewModel(Context context) {
        this.mContext = context;
        this.textMainColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
        this.textSubColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
        this.textMobileColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        this.mLiveViewModel = liveViewModel;
    }

    /**
     * With no LiveViewModel set, only the local checked state changes and no channel is switched.
     */
    private void changeAllStreamType(RSDefine.StreamType streamType) {
        if (mLiveViewModel != null) {
            mLiveViewModel.setAllStreamType(streamType);
        }
    }

    /**
     * Exactly one flag becomes true and its text turns white, while the other two are reset. Any
     * other stream type leaves all six fields unchanged.
     */
    private void changeStreamTypeStatus(RSDefine.StreamType streamType) {
        if (RSDefine.StreamType.MainStream == streamType) {
            isCheckMain.set(true);
            isCheckSub.set(false);
            isCheckMobile.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.white));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textMobileColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        } else if (RSDefine.StreamType.SubStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(true);
            isCheckMobile.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.white));
            textMobileColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        } else if (RSDefine.StreamType.MobileStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(false);
            isCheckMobile.set(true);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textMobileColor.set(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Restores the same state the constructor sets up, but does not tell the LiveViewModel
     * anything.
     */
    public void clearStreamTypeStatus() {
        isCheckMain.set(false);
        isCheckSub.set(false);
        isCheckMobile.set(false);
        textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        textMobileColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
    }

    /**
     * Local state is updated before the live model, so the UI reflects the choice even when no
     * LiveViewModel is set.
     */
    public void clickMainStream() {
        changeStreamTypeStatus(RSDefine.StreamType.MainStream);
        changeAllStreamType(RSDefine.StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamTypeStatus(RSDefine.StreamType.SubStream);
        changeAllStreamType(RSDefine.StreamType.SubStream);
    }

    public void clickMobileStream() {
        // Mobile stream is applied only if at least one preview channel supports it; otherwise
        // nothing changes. Until setLiveViewModel is called, this click does nothing.
        if (mLiveViewModel == null) {
            return;
        }
        // The first channel that lists MobileStream among its supported streams triggers the
        // change. The break makes sure the status and setAllStreamType are applied only once,
        // however many channels match.
        for (Map.Entry<Integer, RSChannel> rsChannelEntry : mLiveViewModel.getPreviewChannelMap().entrySet()) {
            if (rsChannelEntry.getValue() != null
                    && rsChannelEntry.getValue().getSupportStreams().size() > 0
                    && rsChannelEntry.getValue().getSupportStreams().contains(RSDefine.StreamType.MobileStream)) {
                changeStreamTypeStatus(RSDefine.StreamType.MobileStream);
                changeAllStreamType(RSDefine.StreamType.MobileStream);
                break;
            }
        }
    }
}
