/*
 * Drives the talk (intercom) panel of a live-video view. startTalk(TalkType, ...) picks a
 * TalkFunction for the type and decides from device or channel capability whether the full-duplex
 * panel is shown. Full-duplex and IP-speaker sessions start at once; in half-duplex mode a session
 * starts only while the touch listener sees the button held. The isTalking flag blocks repeated
 * starts and is cleared on the main thread after TalkFunction.stop has run on an I/O thread. SDK
 * status messages reach talkCallback, move to the main thread, and on close, busy or failure
 * either end the call or reset the button, then show a toast. Most start paths do nothing while
 * the video view model set by setLiveVideoViewViewModel is null.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import javax.inject.Inject;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AecUtils;
import com.dallatia.camviewplus.utils.SpeakerModeManager;
import com.ralletix.sdkwrapper.callback.TalkCallback;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import functional.ResultConsumer;

public class TalkViewModel implements TalkCallback {
    private static final String TAG = "TalkViewModel";
    private static final String TALK_FAIL = "talk fail";
    private static final String TALK_BUSY = "talk busy";
    private static final String TALK_CLOSE = "talk close";
    /**
     * Drawable id for the press-to-talk button. It switches to the "_on" variant while a
     * half-duplex press is active and returns to the plain icon in onClose or after stopTalk.
     */
    public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_presstotalk);
    public final ObservableInt speakerSrc = new ObservableInt(R.drawable.ic_talk_speaker_on);
    public final ObservableField<String> talkName = new ObservableField<>("Device 001");
    public final ObservableBoolean showFullTalk = new ObservableBoolean(false);
    public final ObservableInt fullDuplexVisibility = new ObservableInt(View.GONE);
    /**
     * Set before each session start call, and checked by every start path so a second start is
     * ignored. It is cleared only in stopTalk's main-thread result handler.
     */
    public boolean isTalking = false;
    // close half duplex talk return talk close callback
    private boolean isCloseHalfDuplexTalk = false;
    private OnTalkStatusCallback mOnTalkStatusCallback;
    private LiveVideoViewViewModel mVideoViewModel;
    private TalkFunction mTalkFunction;
    /**
     * Stays IDLE until the first startTalk(TalkType, ...). It then chooses the failure toast text
     * and is the argument passed to OnTalkStatusCallback.
     */
    private TalkType talkType = TalkType.IDLE;
    private RSDevice rsDevice;

    @Inject
    public TalkViewModel() {
    }

    /**
     * Lets a layout bind an "onTouch" attribute on an ImageView, such as the onTouchListener field
     * below.
     */
    @BindingAdapter(value = {"onTouch"}, requireAll = false)
    public static void setOnTouchListener(ImageView view, View.OnTouchListener onTouchListener) {
        view.setOnTouchListener(onTouchListener);
    }

    public TalkType getTalkType() {
        return talkType;
    }

    /**
     * Tells the status callback the talk closed and posts event code 1. In full-duplex mode it
     * also posts code 2 and resets speaker mode unless AEC speaker mode is enabled. In half-duplex
     * mode it only restores the idle button icon.
     */
    public void onClose() {
        if (mOnTalkStatusCallback != null) {
            mOnTalkStatusCallback.onTalkClosed(talkType);
        }
        EventBus.getDefault().post(new LiveTalkViewModelEvent(1, this));
        if (showFullTalk.get()) {
            EventBus.getDefault().post(new LiveTalkViewModelEvent(2, this));
            if (!AecUtils.isEnableSpeakerMode()) {
                SpeakerModeManager.getManager().resetSpeakMode();
            }
        } else {
            if (talkSrc.get() == R.drawable.ic_presstotalk_on) {
                talkSrc.set(R.drawable.ic_presstotalk);
            }
        }
    }

    /**
     * stopTalk is asynchronous, so onClose runs before the session's stop has finished and before
     * isTalking is cleared.
     */
    public void onEndCall() {
        EventBus.getDefault().post(new LiveTalkViewModelEvent(4, this));
        stopTalk();
        onClose();
    }

    // 点击/按住 半双工按钮
    private void startHalfDuplexTalk() {
        // Half duplex also needs a live preview, while startFullDuplexTalk needs only the channel.
        if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null || mVideoViewModel.getRsPreview() == null) {
            return;
        }
        if (isTalking) {
            return;
        }
        isTalking = true;
        isCloseHalfDuplexTalk = false;
        // Keeps live sound off while talking; stopTalk turns it back on for half-duplex presses.
        mVideoViewModel.setNeedOpenSound(false);
        talkSrc.set(R.drawable.ic_presstotalk_on);
        startTalk();
    }

    // 点击 开启双工/全工对讲
    private void startFullDuplexTalk() {
        if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null) {
            return;
        }
        if (isTalking) {
            return;
        }
        isTalking = true;
        isCloseHalfDuplexTalk = false;
        mVideoViewModel.setNeedOpenSound(false);
        startTalk();
    }

    /**
     * Passes the channel and this object as the status callback to the current TalkFunction. On
     * failure it shows a toast chosen by talkType (none for IDLE), and it reports onTalkStart only
     * on success. Callers check mVideoViewModel first because it is dereferenced here without a
     * check. With no TalkFunction it returns false with no toast.
     */
    private boolean startTalk() {
        boolean result = false;
        if (mTalkFunction != null) {
            result = mTalkFunction.start(mVideoViewModel.getRsChannel(), this);
            if (!result) {
                if (talkType == TalkType.DEVICE || talkType == TalkType.IP_SPEAKER) {
                    ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_FAILED);
                } else if (talkType == TalkType.CHANNEL) {
                    ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED);
                }
            }

            if (mOnTalkStatusCallback != null && result) {
                mOnTalkStatusCallback.onTalkStart(talkType);
            }
        }
        return result;
    }

    /**
     * In the IsiwiPlus app configuration the panel always opens with the speaker off and the
     * full-duplex control visible. Otherwise AEC decides: when it is disabled the icon shows
     * invalid and the speaker stays closed, and when it is enabled the speaker is on and the
     * control is hidden.
     */
    private void updateSpeakerMode() {
        if (AppConfigManager.isIsiwiPlusApp()) {
            SpeakerModeManager.getManager().closeSpeakerMode();
            speakerSrc.set(R.drawable.ic_talk_speaker_off);
            fullDuplexVisibility.set(View.VISIBLE);
        } else {
            if (!AecUtils.isEnableSpeakerMode()) {
                speakerSrc.set(R.drawable.ic_talk_speaker_invalid);
                fullDuplexVisibility.set(View.VISIBLE);
                SpeakerModeManager.getManager().closeSpeakerMode();
            } else {
                SpeakerModeManager.getManager().resetSpeakMode();
                speakerSrc.set(R.drawable.ic_talk_speaker_on);
                fullDuplexVisibility.set(View.GONE);
            }
        }
    }

    /**
     * IP speakers show the ip argument, which is empty when the one-argument startTalk was used.
     * Devices show the device name and channels show the channel name. With no channel the
     * previous name stays, at first "Device 001".
     */
    private void updateTalkName(String ip) {
        if (talkType == TalkType.IP_SPEAKER) {
            talkName.set(ip);
        } else {
            if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null) {
                return;
            }
            if (talkType == TalkType.DEVICE) {
                talkName.set(mVideoViewModel.getRsChannel().getmDevice().deviceNameObservable.get());
            } else if (talkType == TalkType.CHANNEL) {
                talkName.set(mVideoViewModel.getRsChannel().channelNameObservable.get());
            }
        }
    }

    /**
     * Device-level talk counts only when the channel's device exists, is connected and reports
     * support.
     */
    private boolean isSupportDeviceTalk() {
        if (mVideoViewModel == null) return false;
        if (mVideoViewModel.getRsChannel() == null) return false;
        if (mVideoViewModel.getRsChannel().getmDevice() == null) return false;
        if (!mVideoViewModel.getRsChannel().getmDevice().isConnected.get()) return false;
        return mVideoViewModel.getRsChannel().getmDevice().isSupportDeviceTalk();
    }

    /**
     * A channel gets the full panel if it supports full-duplex talk or uses analogue audio talk.
     */
    private boolean isChannelFullTalk() {
        return mVideoViewModel != null && mVideoViewModel.getRsChannel() != null && (mVideoViewModel.getRsChannel().isSupportFullDuplexTalk() || mVideoViewModel.getRsChannel().isAnalogueAudioTalk());
    }

    private boolean isFullDuplex(boolean isSupportDeviceTalk) {
        if (isSupportDeviceTalk) {
            return isSupportDeviceTalk();
        } else {
            return isChannelFullTalk();
        }
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel liveVideoViewViewModel) {
        this.mVideoViewModel = liveVideoViewViewModel;
    }

    public void setOnTalkStatusCallback(OnTalkStatusCallback callback) {
        if (mOnTalkStatusCallback == null || mOnTalkStatusCallback != callback) {
            mOnTalkStatusCallback = callback;
        }
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void startTalk(TalkType type) {
        // CHID -1 and an empty ip are used only by the IP_SPEAKER branch.
        startTalk(type, -1, "");
    }

    public void startTalk(TalkType type, int CHID, String ip) {
        Logger.d(TAG, "startTalk Type: %s isTalking? %s", type.toString(), isTalking);
        // The type is stored before the switch, so it stays set even when a branch returns early.
        talkType = type;
        switch (type) {
            case DEVICE:
                mTalkFunction = new DeviceTalk();
                boolean supportDeviceTalk = false;
                // for doorbell
                if (rsDevice != null && rsDevice.isDoorbellDevice()) {
                    supportDeviceTalk = rsDevice.isSupportDeviceTalk();
                } else {
                    supportDeviceTalk = isSupportDeviceTalk();
                }

                showFullTalk.set(supportDeviceTalk);
                if (supportDeviceTalk) {
                    startFullDuplexTalk();
                }

                // Without device talk support the panel stays in half-duplex mode and the method
                // returns without updating speaker, name or posting event 3. Any session then
                // starts only through the touch listener.
                if (supportDeviceTalk) {
                    updateSpeakerMode();
                    updateTalkName(ip);
                    EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                    break;
                }
                return;
            case CHANNEL:
                mTalkFunction = new ChannelTalk();
                boolean channelFullTalk = isChannelFullTalk();
                showFullTalk.set(channelFullTalk);
                if (channelFullTalk) {
                    startFullDuplexTalk();
                } else {
                    // A half-duplex channel keeps live audio playing in remote sound mode between
                    // presses.
                    if (mVideoViewModel != null && mVideoViewModel.getRsPreview() != null) {
                        mVideoViewModel.isOpenSound(true);
                        mVideoViewModel.remoteSoundMode.set(true);
                    }
                }

                if (channelFullTalk) {
                    updateSpeakerMode();
                    updateTalkName(ip);
                    EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                    break;
                }
                return;
            case IP_SPEAKER:
                mTalkFunction = new IpSpeakerTalk();
                // An IP speaker always uses the full panel and starts from rsDevice and CHID
                // instead of the video view model's channel. The speaker, name and event 3 are
                // updated even when the start fails; after a failure isTalking stays true until
                // stopTalk.
                showFullTalk.set(true);
                if (!isTalking) {
                    isTalking = true;
                    isCloseHalfDuplexTalk = false;
                    boolean result = mTalkFunction.start(rsDevice, CHID, this);
                    if (!result) {
                        ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_FAILED);
                    } else {
                        if (mOnTalkStatusCallback != null) {
                            mOnTalkStatusCallback.onTalkStart(type);
                        }
                    }
                }
                updateSpeakerMode();
                updateTalkName(ip);
                EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                break;
            default:
                return;
        }
        // Reached only through the branches that break after posting event 3.
        Logger.e(TAG, "talk timer start");
    }

    public void stopTalk() {
        Logger.d(TAG, "stopTalk Type: %s   isTalking? %s", talkType.toString(), isTalking);
        // Does nothing unless a session was marked started and a TalkFunction exists.
        if (isTalking && mTalkFunction != null) {
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // The possibly blocking stop runs on an I/O thread and emits its single result
                    // to the main thread.
                    emitter.onNext(mTalkFunction.stop());
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            // Cleared whatever stop returned, so a new start is possible even
                            // after a failed close.
                            isTalking = false;
                            // after talk close, 关闭半双工对讲 流也需要重开
                            if (!showFullTalk.get() && !isCloseHalfDuplexTalk && mVideoViewModel != null) {
                                mVideoViewModel.setNeedOpenSound(true);
                            }
                            talkSrc.set(R.drawable.ic_presstotalk);
                            if (!result) {
                                Logger.e(TAG, "close talk failed");
                            }
                            if (mOnTalkStatusCallback != null && result) {
                                mOnTalkStatusCallback.onTalkStop(talkType);
                            }
                        }
                    }, new ResultConsumer<Throwable>() {
                        // A throw from stop lands here and is dropped, so isTalking and the button
                        // icon keep their values.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    @Override
    public void talkCallback(final String msg) {
        // The emitted 1 is ignored; it only moves handling of the captured message onto the main
        // thread.
        Observable.just(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    processTalkCallback(msg);
                });
    }

    private void processTalkCallback(String msg) {
        Logger.d(TAG, "processTalkCallback: " + msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String status = jsonObject.optString("status");
            String talkMsg = null;
            // The full panel ends the whole call, including stopping the session. In half-duplex
            // mode only the button resets, and the session stops when the user releases, where
            // stopTalk sees the flag and leaves sound off.
            if (TALK_CLOSE.equals(status) || TALK_FAIL.equals(status)) {// 对讲被关闭 或者 对讲打开失败时调用
                // close half duplex talk return talk close callback
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                // Only CHANNEL gets the channel wording; DEVICE, IP_SPEAKER and IDLE share the
                // device text.
                talkMsg = talkType == TalkType.CHANNEL ? Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED) : Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_FAILED);
            } else if (TALK_BUSY.equals(status)) {
                // close half duplex talk return talk busy callback
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                talkMsg = talkType == TalkType.CHANNEL ? Utils.getApp().getString(R.string.LIVE_TALKER_CHANNEL_BUSY) : Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_BUSY);
            } else {
                // Any other status, including a missing "status" key (read as ""), changes nothing
                // and shows no toast.
                return;
            }
            ToastUtils.showShort(talkMsg);
        } catch (JSONException e) {
            // Malformed JSON is only printed; no UI state changes.
            e.printStackTrace();
        }
    }

    /* 免提 开/关 */
    public void onSpeaker() {
        // The toggle works only with AEC speaker mode or in the IsiwiPlus app; otherwise taps are
        // ignored. Any icon other than "off" switches to off, so "on" and "invalid" both go to
        // off.
        if (AecUtils.isEnableSpeakerMode() || AppConfigManager.isIsiwiPlusApp()) {
            if (speakerSrc.get() == R.drawable.ic_talk_speaker_off) {
                speakerSrc.set(R.drawable.ic_talk_speaker_on);
                SpeakerModeManager.getManager().openSpeakerMode();
                fullDuplexVisibility.set(View.GONE);
            } else {
                speakerSrc.set(R.drawable.ic_talk_speaker_off);
                SpeakerModeManager.getManager().closeSpeakerMode();
                fullDuplexVisibility.set(View.VISIBLE);
            }
        }
    }

    /**
     * Holding the button runs a half-duplex session: a press starts it, and a release or cancel
     * stops it. Move events are ignored.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startHalfDuplexTalk();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopTalk();
            }
            // Returning true takes the whole gesture so ACTION_UP or ACTION_CANCEL comes here and
            // stopTalk always follows a press.
            return true;
        }
    };
}
