/*
 * Drives one live-preview tile. It binds to a channel, watches that channel's and its device's
 * observable properties, and decides whether to open a native preview session or show a status
 * message instead. Data-binding flags and icon ids are exposed for the layout to bind to. Playback
 * begins in preview(), which creates the session and attaches a pooled GL surface; the stream is
 * actually opened in surfaceCreated once the surface exists. Native status strings come back
 * through preview_callback onto a main-looper handler. stopPreview undoes it all and recycles the
 * surface, and user taps are turned into EventBus events for the enclosing screen.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.opengl.ZeroChannelEventListener;
import com.dallatia.camviewplus.functions.RemoteTestHelper;
import com.dallatia.camviewplus.functions.CommandSender;
import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.functions.PreviewControlInterface;
import com.dallatia.camviewplus.functions.PreviewSession;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSChannelEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelPositionUtils;
import com.dallatia.camviewplus.utils.ImageLoadUtils;
import com.dallatia.camviewplus.utils.StreamErrorUtil;
import com.dallatia.camviewplus.utils.RecordSessionRegistry;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.function.FloodlightApi;
import com.ralletix.sdkwrapper.callback.PreviewCallback;
import com.ralletix.sdkwrapper.callback.RemoteTestCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.disposables.Disposable;

import logging.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the preview, fisheye, preview-control and zero-channel listener interfaces, so the
 * session, the surface view and the controls call straight back into this object. There is one
 * instance per tile, and position tells tiles apart.
 */
public class LiveVideoViewViewModel implements PreviewCallback, FishEyeInterface, PreviewControlInterface, ZeroChannelEventListener {

    private static final String TAG = "LiveVideoViewViewModel"; //$NON-NLS-1$

    /**
     * Values for Message.what on the main-looper handler: status JSON from the native preview
     * callback, and the end of the relay countdown.
     */
    public static final int MSG_PREVIEW_STATUS = 0;
    public static final int MSG_RELAY_TIMER_OVER = 1;

    /**
     * Rewritten by updateDeviceChannelName, which may append an mm:ss relay countdown to the
     * channel's name.
     */
    public final ObservableField<String> channelName = new ObservableField<>("No channel.");//$NON-NLS-1$
    public ObservableBoolean fishEyeVisible = new ObservableBoolean(false);
    public ObservableBoolean castVisible = new ObservableBoolean(false);
    /**
     * True only after previewOpenSound actually opened sound on a session; the raw
     * openSound/closeSound path leaves it unchanged.
     */
    public ObservableBoolean soundIconOn = new ObservableBoolean(false);

    /**
     * Decides which sound path setNeedOpenSound takes: true uses the raw session calls, false uses
     * the tracked path that also updates soundIconOn and soundOpen.
     */
    public ObservableBoolean remoteSoundMode = new ObservableBoolean(false);
    /**
     * Inverse of the device's eco flag, written by updateEcoFunctionStatus.
     */
    public ObservableBoolean normalMode = new ObservableBoolean(true);

    public ObservableBoolean toolsVisible = new ObservableBoolean(false);
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    public final ObservableBoolean recordImageVisible = new ObservableBoolean(false);
    public final ObservableBoolean ptzToolVisible = new ObservableBoolean(false);
    public final ObservableBoolean zeroChannelToolVisible = new ObservableBoolean(false);
    public final ObservableBoolean fishEyeToolVisible = new ObservableBoolean(false);
    public final ObservableBoolean castToolVisible = new ObservableBoolean(false);
    public final ObservableBoolean castStreamVisible = new ObservableBoolean(false);

    public final ObservableBoolean talkActive = new ObservableBoolean(false);
    public final ObservableBoolean statusVisible = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");

    public final ObservableBoolean sirenVisible = new ObservableBoolean(false);
    public final ObservableBoolean floodLightVisible = new ObservableBoolean(false);
    public final ObservableBoolean redBlueVisible = new ObservableBoolean(false);
    public final ObservableBoolean sleepImageVisible = new ObservableBoolean(false);
    public final ObservableBoolean talkToolVisible = new ObservableBoolean(false);

    /**
     * These hold drawable ids rather than booleans. Click handlers compare them to work out which
     * way to toggle: onClickAlert sends true when alertIcon is ic_alertoff. When eco mode has set
     * an invalid variant, that comparison yields false.
     */
    public final ObservableInt alertIcon = new ObservableInt(R.drawable.ic_alertoff);
    public final ObservableInt flashlightIcon = new ObservableInt(R.drawable.ic_flashlightoff);
    public final ObservableInt redBlueIcon = new ObservableInt(R.drawable.ic_rblight);
    public final ObservableInt talkIcon = new ObservableInt(R.drawable.ic_twowaytalk_white);

    public final ObservableBoolean faceViewVisible = new ObservableBoolean(false);
    public final ObservableBoolean recording = new ObservableBoolean(false);
    public final ObservableBoolean talking = new ObservableBoolean(false);

    public final ObservableBoolean sleepStatusVisible = new ObservableBoolean(false);

    /**
     * true stops the running preview, false starts one. preview() separately refuses to start
     * while the force_preview preference is set.
     */
    public void clickForcePreview(Boolean forcePreview) {
        if (forcePreview) {
            stopPlay();
        } else {
            startPlay();
        }
    }

    /** 是否最大化显示 */
    private boolean maxSize;

    /** 预览声音是否打开 */
    private boolean soundOpen;

    /** 码流切换时正处于回放状态 */
    private boolean playbackPending = false;

    /**
     * Changed only through setRsChannel, so that property callbacks and the EventBus registration
     * move with it.
     */
    private RSChannel rsChannel;
    /**
     * Non-null from preview() until stopPreview(); most methods treat null as "not playing". A
     * session id of 0 means the stream has not been opened on a surface yet.
     */
    private PreviewSession rsPreview;

    private LiveVideoView videoView;
    private ImageView sleepImageView;

    private int position;

    private Context context;

    private boolean selected;

    private boolean useHWDecode;

    /**
     * toolsSubscription is the light-state query started by showTools, toolsTimerDisposable hides
     * the tools after 5 seconds, and relayTimerDisposable drives the relay countdown once per
     * second.
     */
    private Disposable toolsSubscription, toolsTimerDisposable, relayTimerDisposable;
    /**
     * 600 seconds; the first countdown tick shows "[10:00]" after the channel name.
     */
    public static final int RELAY_LIMIT_SECONDS = 10 * 60;
    /**
     * 0 means no countdown is running and no suffix is shown; stopRelayTimer resets it to 0.
     */
    private int relayCountdown;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * No channel is bound here; setRsChannel must be called before any preview can start.
     */
    public LiveVideoViewViewModel(Context context, LiveVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    /**
     * Set by setLightSirenEnabled, and by onAbilityChange when preview permission is missing;
     * showLightSirenView hides every light and siren button while it is true.
     */
    private boolean lightSirenHidden;//是否隐藏了三合一控制按钮

    /**
     * null means nothing is queued. checkAndCtrlSound stores a request while the session is not
     * open yet, and surfaceCreated applies it right after startPlay and then clears it.
     */
    private Boolean pendingSound = null;

    /**
     * Kept so that stopPreview removes exactly the callback preview() added before the surface
     * goes back to the pool.
     */
    private SurfaceHolder.Callback surfaceCallback;

    public PreviewSession getRsPreview() {
        return rsPreview;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Same-instance calls return early so callbacks are not added twice. Every callback on the old
     * channel and its device is removed before the swap, otherwise the old channel's changes would
     * still drive this tile. Playback is not stopped here, which is why clear() calls stopPlay
     * first.
     */
    public void setRsChannel(RSChannel rsChannel) {
        if (this.rsChannel == rsChannel) {
            return;
        }
        if (this.rsChannel != null) {
            this.rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isFloodLightOn.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isFloodAlertOn.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isRedBlueOn.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isSleep.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isTalking.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.privacyProtection.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.previewPermission.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.isStreamAbilityChange.removeOnPropertyChangedCallback(propertyCallback);
            // The device-level observables are watched too, so the removal list must mirror the
            // additions in the else branch.
            this.rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.removeOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().mEcoEnable.removeOnPropertyChangedCallback(propertyCallback);
            unRegisterEvent();
        }
        this.rsChannel = rsChannel;
        // Runs before the null check so that a null channel shows the "no channel" text.
        updateDeviceChannelName();
        if (rsChannel == null) {
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            rsChannel.devchnNameObservable.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isFloodLightOn.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isFloodAlertOn.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isRedBlueOn.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isSleep.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isOnline.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.privacyProtection.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.previewPermission.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isTalking.addOnPropertyChangedCallback(propertyCallback);
            rsChannel.isStreamAbilityChange.addOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.addOnPropertyChangedCallback(propertyCallback);
            this.rsChannel.getmDevice().mEcoEnable.addOnPropertyChangedCallback(propertyCallback);
            // Icons and face-view visibility are pulled once for the new channel instead of
            // waiting for its next change.
            updateFloodLightStatus();
            updateShowFaceView();
            registerEvent();
        }
    }

    /**
     * EventBus throws when an already registered subscriber registers again, hence the
     * isRegistered guard; unRegisterEvent mirrors it.
     */
    protected void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public LiveVideoView getVideoView() {
        return videoView;
    }

    /**
     * Walks a chain of guards in which the first failing check shows its message and returns, so
     * only one status is ever shown. It does nothing while a session exists or force_preview is
     * set. When every check passes, it only creates the session and attaches a surface; the stream
     * starts later in surfaceCreated. checkSleep false, as used by onClickStart, lets a sleeping
     * wireless channel play.
     */
    private void preview(boolean checkSleep) {
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return;
        }
        if (rsPreview != null) {
            return;
        }
        if (SharedPrefsUtils.getBoolean(context, "force_preview", false)) {
            return;
        }
        hideCurrentStatus();
        hideSleepStatus();
        Logger.printf(TAG, "[%s] online: %d %b", rsChannel.getmDevice().getModel().getAddress(), rsChannel.getModel().getChannelNO(), rsChannel.isOnline.get());
        String string;
        // Wireless channels check sleep before online state, so a sleeping camera shows its
        // snapshot rather than an offline message.
        if (rsChannel.getmDevice().isWirelessDevice()) {
            if (checkSleep && rsChannel.isSleep.get()) {//休眠时显示休眠图标
                showSleepStatus();
                return;
            }
            if (!rsChannel.isOnline.get() || !rsChannel.getmDevice().isOnline()) {
                //设备或通道不在线
                String text;
                // A channel that supports long power supply and has channel status 0 reads as
                // offline; any other offline wireless channel reads as not paired.
                if (rsChannel.isSupportLongPowerSupply() && rsChannel.getChannelStatus() == 0) {
                    text = context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                } else {
                    text = context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR);
                }
                showCurrentStatus(text);
                return;
            }
        } else {
            // Wired channels are checked in this order: not configured, no preview permission,
            // privacy mode, offline. An offline channel whose API connect status is "UnAuther"
            // shows the no-camera text instead of offline.
            if (rsChannel.isNotConfigured.get()) {
                string = context.getResources().getString(R.string.IDS_NO_CAMERA);
                showCurrentStatus(string);
                return;
            }
            if (!rsChannel.previewPermission.get()) {
                string = context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY);
                showCurrentStatus(string);
                return;
            }
            if (rsChannel.privacyProtection.get()) {
                string = context.getResources().getString(R.string.IDS_PRIVACY_MODE);
                showCurrentStatus(string);
                return;
            }
            if (!rsChannel.isOnline.get() || !rsChannel.getmDevice().isOnline()) {
                if (rsChannel.getChannelApiInfo() != null && rsChannel.getChannelApiInfo().getConnectStatus().equals("UnAuther")) {
                    string = context.getResources().getString(R.string.IDS_NO_CAMERA);
                    showCurrentStatus(string);
                    return;
                } else {
                    string = context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                    showCurrentStatus(string);
                    return;
                }
            }
        }

        if (!rsChannel.isHavePreviewPermission()) {
            string = getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION);
            showCurrentStatus(string);
            return;
        }
        // The spinner stays up until processPreviewStreamStatus sees the first network frame.
        showProgress();
        // Assigned before the surface exists; from here on the rsPreview null check at the top
        // blocks a second call.
        rsPreview = new PreviewSession();
        RSSurfaceView rsSurfaceView = null;
        // A pooled surface is attached only when the view holds none; stopPreview removes and
        // recycles it.
        if (videoView.getOpenGLSurfaceView() == null) {
            rsSurfaceView = GLSurfaceViewPool.obtain(context);
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                    // The stream opens only if this session still exists and has no session id
                    // yet, so recreating the surface for an already open session does not open a
                    // second stream. A maximized tile takes the full-window preference through
                    // streamTypeChange unless a playback switch is pending, in which case
                    // switchStreamType picks the preferred supported type.
                    if (rsPreview != null && rsPreview.getSessionid() == 0) {
                        RSDefine.StreamType streamType;
                        if (maxSize && !playbackPending) {
                            streamType = streamTypeChange();
                        } else {
                            streamType = switchStreamType();
                        }
                        rsPreview.startPlay(rsChannel, streamType, LiveVideoViewViewModel.this, surfaceHolder.getSurface(), LiveVideoViewViewModel.this.useHWDecode);
                        // Sound is applied only now, because setNeedOpenSound returns early
                        // without a session.
                        if (pendingSound != null) {
                            setNeedOpenSound(pendingSound);
                            pendingSound = null;
                        }
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
                    // Marks the channel as playing, passes the new size and surface to the
                    // session, then reapplies the aspect setting for that size.
                    if (rsPreview != null) {
                        if (rsChannel != null) {
                            rsChannel.isPreviewPlaying.set(true);
                        }
                        rsPreview.onSurfaceChange(width, height, surfaceHolder.getSurface());
                        setVideoProportion();
                    }
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                    // The session is told about the destroyed surface but kept, so it can resume
                    // on the next surfaceCreated or surfaceChanged without a new preview().
                    if (rsChannel != null) {
                        rsChannel.isPreviewPlaying.set(false);
                    }
                    if (rsPreview != null) {
                        rsPreview.onSurfaceDestroy();
                    }
                }
            };
            rsSurfaceView.getHolder().addCallback(surfaceCallback);
            // Touch coordinates go to the native layer keyed by session id; touches are dropped
            // until the stream is open.
            rsSurfaceView.setVideoMouseEvent((x, y, ex, ey) -> {
                if (rsPreview == null || rsPreview.getSessionid() == 0) {
                    return;
                }
                JniHandler.se_video_mouse_event(x, y, ex, ey, rsPreview.getSessionid());
            });
            // Only zero channels get the double-tap listener that leads to onDoubleTapZeroChannel.
            if(rsChannel.isZeroChannel.get()) {
                rsSurfaceView.setZeroChannelEventListener(this);
            }
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Index 0 places the video beneath the tile's other children, so status text and tool
            // overlays stay on top.
            videoView.addView(rsSurfaceView, 0, rlp);
            videoView.setOpenGLSurfaceView(rsSurfaceView);
        }
    }

    /**
     * Passing isSleep means a channel that has gone to sleep gets a last-frame snapshot saved
     * before the session closes.
     */
    public void stopPlay() {
        if (rsChannel == null) {
            return;
        }
        stopPreview(rsChannel.isSleep.get());
    }

    /**
     * The snapshot, recording stop and sound close all go through the live session, so they run
     * before rsPreview.stopPlay and before the field is nulled. The UI reset and surface release
     * run even when no session exists, so calling this twice is harmless.
     */
    private void stopPreview(boolean getSleepCapture) {
        if (rsPreview != null) {
            if (getSleepCapture) {
                previewSleepCapture();
            }
            previewStopRecord();
            previewCloseSound();
            rsPreview.stopPlay();
            rsPreview = null;
            recording.set(false);
        }
        if (rsChannel != null) {
            rsChannel.isPreviewPlaying.set(false);
        }
        hideToolViews();
        hideProgress();
        hideCurrentStatus();
        hideSleepStatus();
        stopRelayTimer();
        // The surface goes back to the pool and loses this tile's callbacks and listeners, so a
        // tile that obtains it next is not driven by this one.
        RSSurfaceView rsSurfaceView = videoView.getOpenGLSurfaceView();
        if (rsSurfaceView != null) {
            GLSurfaceViewPool.recycle(rsSurfaceView);
            rsSurfaceView.getHolder().removeCallback(surfaceCallback);
            rsSurfaceView.setVideoMouseEvent(null);
            rsSurfaceView.setZeroChannelEventListener(null);
            videoView.removeView(rsSurfaceView);
            videoView.setOpenGLSurfaceView(null);
        }
    }

    private void hideSleepStatus() {
        sleepStatusVisible.set(false);
        sleepImageVisible.set(false);
    }

    /**
     * Going to sleep posts a bus event carrying the channel number, stops the preview (which saves
     * the snapshot because isSleep is now true) and shows that snapshot. Waking hides it and
     * starts the preview again.
     */
    private void channelSleepStatusChange() {
        if (rsChannel.isSleep.get()) {
            EventBus.getDefault().post(new LiveVideoViewViewModelEvent(10, Integer.valueOf(rsChannel.getModel().getChannelNO())));
            stopPlay();
            showSleepStatus();
        } else {
            hideSleepStatus();//休眠图片隐藏
            startPlay();
        }
    }

    /**
     * Does nothing when the size is unchanged. Entering full size shows the tools only with a
     * controller and preview permission, then applies the full-window stream preference. Leaving
     * full size hides the tools and, for the selected tile only, moves back to switchStreamType's
     * choice; a JSONException there is ignored.
     */
    public void setMaxSize(boolean maxSize, boolean hasController) {

        if (this.maxSize == maxSize) {
            return;
        }
        this.maxSize = maxSize;

        if (maxSize) {
            if (hasController && rsChannel != null && rsChannel.previewPermission.get()) {
                showTools();
                showLightSirenView();
            } else {
                hideTools();
                hideLightSirenView();
            }
            setStreamType();
        } else {
            hideTools();
            hideLightSirenView();

            // 退出最大化时,选中的窗口重新选择码流
            if (selected && rsChannel != null) {
                RSDefine.StreamType type = switchStreamType();
                try {
                    setStreamType(type);
                } catch (JSONException ignored) {
                }
            }
        }

    }

    /**
     * Maps the full-window preference to a stream type. For example, MainSize gives MainStream,
     * and LastScenes with a stored MobileStream ordinal gives MobileStream. The default is
     * SubStream, or MobileStream for one app configuration. An unsupported result falls back to
     * switchStreamType, and both branches end in changeStreamType.
     */
    private void setStreamType() {
        if (rsChannel == null) {
            return;
        }
        if (rsChannel.getModel() == null) {
            return;
        }
        int maxSizeStreamType = SharedPrefsUtils.getInt(context, "configMaxSizeStreamType", AppConfigManager.current.getDefaultStreamTypeInFullWindow());
        try {
            RSDefine.StreamType streamTypeToSet = RSDefine.StreamType.SubStream;
            if (AppConfigManager.isXvisionIpcctvApp()) {
                streamTypeToSet = RSDefine.StreamType.MobileStream;
            }
            if (maxSizeStreamType == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
                streamTypeToSet = RSDefine.StreamType.MainStream;
            } else if (maxSizeStreamType == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
                if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MainStream.ordinal()) {
                    streamTypeToSet = RSDefine.StreamType.MainStream;
                } else if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MobileStream.ordinal()) {
                    streamTypeToSet = RSDefine.StreamType.MobileStream;
                }
            } else if (maxSizeStreamType == RSDefine.MaxSizeStreamType.MobileSize.ordinal()) {
                streamTypeToSet = RSDefine.StreamType.MobileStream;
            }

            if (!rsChannel.getSupportStreams().contains(streamTypeToSet)) {
                streamTypeToSet = switchStreamType();
                changeStreamType(streamTypeToSet);
            } else {
                changeStreamType(streamTypeToSet);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each button follows the channel's own capability. A null channel, privacy mode or
     * lightSirenHidden hides them all instead.
     */
    private void showLightSirenView() {
        if (rsChannel == null || rsChannel.privacyProtection.get() || lightSirenHidden) {
            hideLightSirenView();
        } else {
            floodLightVisible.set(rsChannel.isSupportFloodLight());
            redBlueVisible.set(rsChannel.isSupportRedBlueLight());
            sirenVisible.set(rsChannel.isSupportAlert());
        }
    }

    /**
     * Also clears ptzToolVisible, so hiding the light row hides PTZ as well.
     */
    private void hideLightSirenView() {
        floodLightVisible.set(false);
        redBlueVisible.set(false);
        sirenVisible.set(false);
        ptzToolVisible.set(false);
    }

    /**
     * Raw session calls: soundOpen and soundIconOn stay unchanged.
     */
    public void isOpenSound(boolean open) {
        if (rsPreview == null) {
            return;
        }
        if (open) {
            openSound();
        } else {
            closeSound();
        }
    }

    public void setNeedOpenSound(boolean open) {
        if (rsPreview == null) {
            return;
        }
        if (remoteSoundMode.get()) {
            isOpenSound(open);
        } else {
            if (open) {
                previewOpenSound();
            } else {
                previewCloseSound();
            }
        }
    }

    private void openSound() {
        if (rsPreview == null) {
            return;
        }
        rsPreview.openSound();
    }

    private void closeSound() {
        if (rsPreview == null) {
            return;
        }
        rsPreview.closeSound();
    }

    /**
     * soundOpen makes this idempotent, and the icon flag changes only when the session call is
     * actually made; previewCloseSound mirrors it.
     */
    private void previewOpenSound() {
        if (soundOpen) {
            return;
        }

        if (rsPreview == null) {
            return;
        }
        rsPreview.openSound();
        soundIconOn.set(true);
        soundOpen = true;
    }

    private void previewCloseSound() {
        if (!soundOpen) {
            return;
        }
        if (rsPreview == null) {
            return;
        }
        rsPreview.closeSound();
        soundIconOn.set(false);
        soundOpen = false;
    }

    /**
     * Acts only while the channel is flagged as recording. The flag and record icon clear only on
     * success, yet a toast shows either way. stopPreview calls this so that ending a preview also
     * saves a running recording.
     */
    public void previewStopRecord() {
        if (rsPreview == null) {
            return;
        }
        if (!rsChannel.isPreviewRecording.get()) {
            return;
        }
        int resId;
        RSDefine.RSErrorCode errorCode = RecordSessionRegistry.INSTANCE.stopRecord(rsPreview);
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            rsChannel.isPreviewRecording.set(false);
            hideRecordImageView();
            resId = R.string.LIVE_SAVE_SUCCESS;
        } else {
            resId = R.string.LIVE_SAVE_FAILED;
        }
        ToastUtils.showShort(resId);
    }

    /**
     * Returns the saved image path on success, or null on failure, without a session, or on
     * JSONException.
     */
    public String previewCapture() {
        if (rsPreview == null) {
            return null;
        }
        String filePath = AppUtil.getMediaFilePath(rsChannel, "IMAGE")[0];//$NON-NLS-1$
        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            errorCode = rsPreview.capture(filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorCode == RSDefine.RSErrorCode.rs_success ? filePath : null;
    }

    /**
     * Writes to the same wireless image path that showSleepStatus loads, so this capture becomes
     * the sleep picture.
     */
    private String previewSleepCapture() {
        if (rsPreview == null) {
            return null;
        }
        String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");//$NON-NLS-1$

        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            errorCode = rsPreview.capture(filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorCode == RSDefine.RSErrorCode.rs_success ? filePath : null;
    }

    /**
     * Needs a session, a channel and preview permission. Capability flags are set first, then
     * privacy mode hides them again. Each call restarts the 5-second auto-hide. For
     * red-blue-capable channels on the newer API, the current switch states are fetched and
     * written into the channel's observables, which propertyCallback turns into icon updates;
     * errors are dropped.
     */
    public void showTools() {
        if (rsPreview == null) {
            return;
        }
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.previewPermission.get()) {
            return;
        }
        toolsVisible.set(true);
        allToolsVisible.set(true);
        if (rsChannel.isPtz()) {
            ptzToolVisible.set(true);
        }
        if (rsChannel.isFishEye()) {
            fishEyeToolVisible.set(true);
        }
        if (rsChannel.isSupportChannelTalk()) {
            talkToolVisible.set(true);
        }
        if (rsChannel.getmDevice().isSupportCast()) {
            castToolVisible.set(true);
            castStreamVisible.set(true);
        }

        if (rsChannel.privacyProtection.get()) {
            hideLightSirenView();
            ptzToolVisible.set(false);
            fishEyeToolVisible.set(false);
            talkToolVisible.set(false);
            castToolVisible.set(false);
            castStreamVisible.set(false);
            zeroChannelToolVisible.set(false);
        } else {
            // The zero-channel tool shows only on channels that are not zero channels themselves.
            zeroChannelToolVisible.set(!rsChannel.isZeroChannel.get());
            showLightSirenView();
        }
        // The eco update runs last, so in eco mode the invalid icons replace the state icons just
        // set. With eco off, it resets the talk, red-blue, alert and flashlight icons to their
        // plain or off variants.
        updateRedBlueLightStatus();
        updateFloodLightStatus();
        updateFloodAlertStatus();
        updateEcoFunctionStatus();
        startToolsTimer();

        RSDevice rsDevice = rsChannel.getmDevice();
        if (rsChannel.isSupportRedBlueLight() && rsDevice.isNewApi()) {
            ChannelRequestBean mChannelRequestBean = new ChannelRequestBean();
            mChannelRequestBean.setChannel(rsChannel.getChannelApiInfo().getChannel());
            toolsSubscription = FloodlightApi.getFloodlight2AudioAlarm(
                    context, mChannelRequestBean, rsDevice.getApiLoginInfo())
                    .subscribe(response -> {
                        if ("success".equals(response.getResult())) {
                            rsChannel.isFloodAlertOn.set(response.getData().isAudioAlarmSwitch());
                            rsChannel.isFloodLightOn.set(response.getData().isFloodLightSwitch());
                            rsChannel.isRedBlueOn.set(response.getData().isRedBlueLightSwitch());
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * One-shot 5000 ms timer; stopping the old one first means each showTools pushes the hide back
     * by a full 5 seconds.
     */
    private void startToolsTimer() {
        stopToolsTimer();
        toolsTimerDisposable = RxTimerUtil.time(5 * 1000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                hideTools();
            }
        });
    }

    private void stopToolsTimer() {
        if (toolsTimerDisposable != null && !toolsTimerDisposable.isDisposed()) {
            toolsTimerDisposable.dispose();
            toolsTimerDisposable = null;
        }
    }

    /**
     * Cancels any light-state query still pending so a late reply does not update the channel.
     * Light and siren buttons stay visible; hideAllTools hides those too.
     */
    public void hideTools() {
        if (toolsSubscription != null && !toolsSubscription.isDisposed()) {
            toolsSubscription.dispose();
        }
        toolsVisible.set(false);
        fishEyeToolVisible.set(false);
        castStreamVisible.set(false);
        castToolVisible.set(false);
        ptzToolVisible.set(false);
        zeroChannelToolVisible.set(false);
        talkToolVisible.set(false);
        stopToolsTimer();
    }

    /**
     * Used when a preview stops: the tool buttons are hidden, but toolsVisible and the light
     * buttons stay unless privacy mode is on.
     */
    private void hideToolViews() {
        fishEyeToolVisible.set(false);
        castToolVisible.set(false);
        castStreamVisible.set(false);
        ptzToolVisible.set(false);
        zeroChannelToolVisible.set(false);
        talkToolVisible.set(false);
        if (rsChannel.privacyProtection.get()) {
            floodLightVisible.set(false);
            redBlueVisible.set(false);
            sirenVisible.set(false);
        }
    }

    /**
     * Cast and fling events carry the channel itself as data.
     */
    public void onClickCast() {
        if (rsChannel == null) {
            return;
        }
        sendPreviewEvent(16, rsChannel);
    }

    public void onClickFling() {
        if (rsChannel == null) {
            return;
        }
        sendPreviewEvent(18, rsChannel);
    }

    /**
     * Flips talkActive even without a session, but posts the new value only while a session
     * exists.
     */
    public void onClickFishEye() {
        talkActive.set(!talkActive.get());
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(0, talkActive.get());
        }
    }

    /**
     * Without PTZ permission only a toast shows and the tools stay visible.
     */
    public void onClickPtz() {
        if (rsPreview != null) {
            if (!rsChannel.isHavePTZPermission()) {
                ToastUtils.showShort(R.string.LIVE_PTZ_NO_PERMISSION);
                return;
            }
            hideTools();
            sendPreviewEvent(3, null);
        }
    }

    public void onClickTalk() {
        if (rsPreview != null) {
            hideAllTools();
            sendPreviewEvent(9, talkActive.get());
        }
    }

    /**
     * The data is true when the alert icon currently shows off.
     */
    public void onClickAlert() {
        if (rsPreview != null) {
            sendPreviewEvent(7, (alertIcon.get() == R.drawable.ic_alertoff));
        }
    }

    public void onClickLight() {
        if (rsPreview != null) {
            sendPreviewEvent(6, null);
        }
    }

    /**
     * Also reacts when no session exists but the status shows the playback message, so the user
     * can still change streams from that state.
     */
    public void onClickStreamStatus() {
        if (rsPreview != null || statusText.get().equals(getContext().getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING))) {
            hideTools();
            sendPreviewEvent(5, null);
        }
    }

    public void onClickRbLight() {
        if (rsPreview != null) {
            sendPreviewEvent(21, redBlueIcon.get() == R.drawable.ic_rblight);
        }
    }

    /**
     * Clears the sleep image and starts with checkSleep false, so a sleeping channel plays on an
     * explicit tap.
     */
    public void onClickStart() {
        sleepImageVisible.set(false);
        preview(false);
    }

    /**
     * Null data uses the two-argument constructor. Every event carries this view model so
     * receivers know which tile it came from.
     */
    private void sendPreviewEvent(int eventType, Object data) {
        LiveVideoViewViewModelEvent event;
        if (data != null) {
            event = new LiveVideoViewViewModelEvent(eventType, this, data);
        } else {
            event = new LiveVideoViewViewModelEvent(eventType, this);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Face-view visibility depends on selection, so it is recomputed on every change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateShowFaceView();
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * stopPlay must run before setRsChannel(null), because stopPlay returns early when no channel
     * is bound.
     */
    public void clear() {
        hideAllTools();
        stopPlay();
        if (rsChannel != null) {
            rsChannel.isTalking.set(false);
        }
        setRsChannel(null);
    }

    /**
     * Reads the "proportion" preference, defaulting to "full window". Doorbell devices are always
     * forced to "picture proportion". Runs on the first frame and on every surface size change.
     */
    public void setVideoProportion() {
        String curProp = SharedPrefsUtils.getString(context, "proportion", "full window");
        try {
            if (rsPreview != null) {
                if (rsChannel.getmDevice().isDoorbellDevice()) {
                    curProp = "picture proportion";
                }
                rsPreview.setVideoProportion(curProp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setVideoProportion(String proportion) {
        try {
            if (rsPreview != null) {
                if (rsChannel.getmDevice().isDoorbellDevice()) {
                    proportion = "picture proportion";
                }
                rsPreview.setVideoProportion(proportion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setUseHWDecode(boolean useHWDecode) {
        this.useHWDecode = useHWDecode;
    }

    /**
     * Remembers whether the full tool set was requested, so onAbilityChange can restore or hide
     * the light buttons to match.
     */
    private ObservableBoolean allToolsVisible = new ObservableBoolean(false);

    /**
     * Only a maximized tile shows the full tool set.
     */
    public void showAllTools() {
        if (maxSize) {
            showTools();
            allToolsVisible.set(true);
            showLightSirenView();
        }
    }

    public void hideAllTools() {
        allToolsVisible.set(false);
        hideTools();
        hideLightSirenView();
    }

    /**
     * Posted sticky, so a subscriber that registers later still receives the latest value.
     */
    public void enableBottomToolbar(boolean enable) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(27, this, enable);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Only event type 1 is handled, and it re-derives tool visibility from the channel's current
     * abilities. rsChannel is dereferenced without a check; this object is registered on the bus
     * only while a channel is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAbilityChange(RSChannelEvent event) {
        if (event.getEventType() == 1) {
            lightSirenHidden = !rsChannel.previewPermission.get();
            if (toolsVisible.get()) {
                if (rsChannel.isPtz()) {
                    ptzToolVisible.set(true);
                }
                if (rsChannel.isFishEye()) {
                    fishEyeToolVisible.set(true);
                }
                if (rsChannel.getmDevice().isSupportCast()) {
                    castToolVisible.set(true);
                    castStreamVisible.set(true);
                }
                zeroChannelToolVisible.set(!rsChannel.isZeroChannel.get());
            }
            if (maxSize) {
                if (!rsChannel.privacyProtection.get() && !lightSirenHidden) {
                    if (allToolsVisible.get()) {
                        showLightSirenView();
                    } else {
                        hideLightSirenView();
                    }
                    zeroChannelToolVisible.set(true);
                    if (rsChannel.isSupportChannelTalk()) {
                        talkToolVisible.set(true);
                    }
                } else {
                    zeroChannelToolVisible.set(false);
                    talkToolVisible.set(false);
                    hideLightSirenView();
                }
            }
        }
    }

    private void hideCurrentStatus() {
        statusVisible.set(false);
        statusText.set("");
    }

    private void showCurrentStatus(String status) {
        statusVisible.set(true);
        statusText.set(status);
    }

    /**
     * A request made before the stream opens is queued in pendingSound, and a later request
     * replaces it.
     */
    public void checkAndCtrlSound(boolean audio) {
        if (rsPreview == null || rsPreview.getSessionid() == 0) {
            pendingSound = audio;
        } else {
            setNeedOpenSound(audio);
        }
    }

    void setFishEyeVisible(boolean visible) {
        fishEyeVisible.set(visible);
    }

    void setCastVisible(boolean visible) {
        castVisible.set(visible);
    }

    /**
     * Takes effect immediately only on a maximized tile; other tiles pick it up the next time they
     * are maximized.
     */
    void setLightSirenEnabled(boolean enabled) {
        lightSirenHidden = !enabled;
        if (maxSize) {
            showLightSirenView();
        }
    }

    /**
     * Returns success at once when the channel is already on that type. If the status shows the
     * playback message, a preview starts and playbackPending makes surfaceCreated use
     * switchStreamType. An unsupported type becomes the last entry of the supported list. The
     * choice is persisted only when the full-window preference is not defaultScenes.
     */
    @Override
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (rsChannel == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (rsChannel.streamTypeObservable.get() == streamType) {
            return RSDefine.RSErrorCode.rs_success;
        }
        if (statusText != null && statusText.get().equals(getContext().getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING))) {
            startPlay();
            playbackPending = true;
        }
        // 不支持的码流取支持列表中的最后一个
        if (rsChannel != null && rsChannel.getSupportStreams().size() > 0 && !rsChannel.getSupportStreams().contains(streamType)) {
            streamType = rsChannel.getSupportStreams().get(rsChannel.getSupportStreams().size() - 1);
        }
        RSDefine.RSErrorCode rsErrorCode = setStreamType(streamType);
        if (rsErrorCode == RSDefine.RSErrorCode.rs_success && SharedPrefsUtils.getInt(context, "configMaxSizeStreamType",
                AppConfigManager.current.getDefaultStreamTypeInFullWindow()) != RSDefine.MaxSizeStreamType.defaultScenes.ordinal()) {
            updateChannelStreamType(streamType);
        }
        return rsErrorCode;
    }

    /**
     * Needs a live session. Hides any status text, then lets the session reopen the stream with
     * the new type.
     */
    public RSDefine.RSErrorCode setStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (rsPreview == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (rsChannel == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (rsChannel.streamTypeObservable.get() == streamType) {
            return RSDefine.RSErrorCode.rs_success;
        }
        hideCurrentStatus();
        RSDefine.RSErrorCode rsErrorCode = rsPreview.changeStreamType(rsChannel, streamType);
        return rsErrorCode;
    }

    private void hideProgress() {
        progressVisible.set(false);
    }

    /**
     * Returns early when already visible. Also hides the sleep picture so it does not cover the
     * loading stream.
     */
    private void showProgress() {
        if (progressVisible.get()) {
            return;
        }
        progressVisible.set(true);
        sleepImageVisible.set(false);
    }

    private void hideRecordImageView() {
        recordImageVisible.set(false);
    }

    private void showRecordImageView() {
        recordImageVisible.set(true);
    }

    /**
     * Loads the snapshot saved by previewSleepCapture into the view given through setSleepIv.
     */
    private void showSleepStatus() {
        sleepStatusVisible.set(true);
        sleepImageVisible.set(true);
        String sleepImagePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");//$NON-NLS-1$
        ImageLoadUtils.load(context, sleepImagePath, sleepImageView);
    }

    public void setSleepIv(ImageView sleepIv) {
        this.sleepImageView = sleepIv;
    }

    /**
     * May be called off the main thread; the JSON is handed to the main-looper handler, and it is
     * dropped once the session has been cleared.
     */
    @Override
    public void preview_callback(String data) {
        if (rsPreview == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_PREVIEW_STATUS;
        msg.obj = data;
        handler.sendMessage(msg);
    }

    /**
     * Runs on the main looper so that observables, stopPlay and the views are only touched from
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PREVIEW_STATUS:
                    String statusJson = (String) msg.obj;
                    try {
                        processPreviewStreamStatus(statusJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RELAY_TIMER_OVER:
                    relayTimerOver();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both paths from getMediaFilePath go to the recorder. Success flags the channel and shows the
     * record icon; failure clears the flag; both outcomes toast.
     */
    public boolean previewStartRecord() {
        if (rsPreview == null) {
            return false;
        }
        String[] paths = AppUtil.getMediaFilePath(rsChannel, "VIDEO");//$NON-NLS-1$
        RSDefine.RSErrorCode errorCode = RecordSessionRegistry.INSTANCE.startRecord(rsPreview, paths[0], paths[1]);
        int resId;
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            rsChannel.isPreviewRecording.set(true);
            resId = R.string.PLAYBACK_START;//录像开始
            ToastUtils.showShort(resId);
            showRecordImageView();
            return true;
        } else {
            rsChannel.isPreviewRecording.set(false);
            resId = R.string.PLAYBACK_RECORD_EXCEPTION;//录像失败
            ToastUtils.showShort(resId);
            return false;
        }
    }

    /**
     * Reads the "status" key; a missing key throws, and the handler prints that exception. The
     * first network frame hides the spinner, starts the relay countdown when relay mode is
     * enabled, and applies the aspect setting. Strings that are not handled here go to
     * StreamErrorUtil: non-empty text stops the preview and shows that text, while empty text is
     * ignored.
     */
    public void processPreviewStreamStatus(String statusJson) throws JSONException {
        if (rsPreview == null) {
            return;
        }
        if (rsChannel.getmDevice() == null) {
            return;
        }
        Logger.printfDetail(TAG, "[%s] preview status: %s channelNo: %d",
                rsChannel.getmDevice().getModel().getAddress(),
                StringHelper.replaceAllBlank(statusJson),
                rsChannel.getModel().getChannelNO());
        JSONObject jsonObject = new JSONObject(statusJson);
        String statusString = jsonObject.getString("status");//$NON-NLS-1$
        String text;
        if ("network frame arrieved".equals(statusString)) {//$NON-NLS-1$
            hideProgress();
            if (AppConfigManager.current.isEnableRelayMode()) {
                startRelayTimer();
            }
            setVideoProportion();
        } else if ("start open stream".contains(statusString)) {//$NON-NLS-1$
            showProgress();
        } else if ("open stream success".equals(statusString)) {//$NON-NLS-1$
            if (rsChannel == null || rsChannel.getModel() == null) {
                return;
            }
            Logger.println(TAG, "===>>  Open stream success channelNo:" +
                    rsChannel.getModel().getChannelNO() + "===dev: " +
                    rsChannel.getmDevice().getModel().getAddress());
        } else if ("open stream failed".equals(statusString)) {//$NON-NLS-1$
            Logger.println(TAG, "===>>  Open stream failed!");
        } else if ("preivew closed".equals(statusString)) {
            if (rsChannel == null || rsChannel.getModel() == null) {
                return;
            }
            Logger.println(TAG, "===>>  preivew closed channelNo:" +
                    rsChannel.getModel().getChannelNO() + "===dev: " +
                    rsChannel.getmDevice().getModel().getAddress());
        } else {
            text = StreamErrorUtil.checkStreamError(statusString, context);
            if (!text.isEmpty()) {
                stopPlay();
                showCurrentStatus(text);
            }
        }
    }

    /**
     * Both fisheye calls delegate to the session and report rs_fail when none exists.
     */
    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String ptzCmd) {
        if (rsPreview == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        return rsPreview.fisheyePtzControl(ptzCmd);
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (rsPreview == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return rsPreview.setFishEyeMode(mode);
    }

    /**
     * Sticky like enableBottomToolbar, so the latest talk state reaches late subscribers.
     */
    public void setTalkIconStatus(boolean talking) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(28, this, talking);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Resolves the full-window stream and persists it when it differs from the stored value. For
     * example, MobileSize with a stored MainStream ordinal returns MobileStream and saves its
     * ordinal. Under LastScenes, a stored 0 gives MainStream, 2 gives MobileStream, and anything
     * else keeps SubStream. An unsupported result falls back to switchStreamType and is persisted.
     */
    public RSDefine.StreamType streamTypeChange() {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (rsChannel == null) {
            return streamType;
        }
        int maxSizeStreamType = SharedPrefsUtils.getInt(context, "configMaxSizeStreamType", AppConfigManager.current.getDefaultStreamTypeInFullWindow());
        if (maxSizeStreamType == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
            streamType = RSDefine.StreamType.MainStream;
            if (rsChannel.getModel().getStreamType() != streamType.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (maxSizeStreamType == RSDefine.MaxSizeStreamType.SubSize.ordinal()) {
            if (rsChannel.getModel().getStreamType() != streamType.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (maxSizeStreamType == RSDefine.MaxSizeStreamType.MobileSize.ordinal()) {
            streamType = RSDefine.StreamType.MobileStream;
            if (rsChannel.getModel().getStreamType() != streamType.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (maxSizeStreamType == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
            if (rsChannel.getModel().getStreamType() == 0) {
                streamType = RSDefine.StreamType.MainStream;
            } else if (rsChannel.getModel().getStreamType() != 1 && rsChannel.getModel().getStreamType() == 2) {
                streamType = RSDefine.StreamType.MobileStream;
            }
        }
        if (!rsChannel.getSupportStreams().contains(streamType)) {
            streamType = switchStreamType();
            updateChannelStreamType(streamType);
        }
        return streamType;
    }

    /**
     * Offline channels and empty support lists get SubStream. Otherwise the choice in every app
     * configuration is MobileStream if supported, else SubStream if supported, else MainStream.
     */
    private RSDefine.StreamType switchStreamType() {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (rsChannel != null && rsChannel.isOnline.get()) {
            List<RSDefine.StreamType> supportStreams = rsChannel.getSupportStreams();
            if (supportStreams.size() > 0) {
                if (AppConfigManager.isAiColorApp()) {
                    if (supportStreams.contains(RSDefine.StreamType.MobileStream)) {
                        streamType = RSDefine.StreamType.MobileStream;
                    } else {
                        if (supportStreams.contains(RSDefine.StreamType.SubStream)) {
                            streamType = RSDefine.StreamType.SubStream;
                        } else {
                            streamType = RSDefine.StreamType.MainStream;
                        }
                    }
                } else {
                    if (supportStreams.contains(RSDefine.StreamType.MobileStream)) {
                        streamType = RSDefine.StreamType.MobileStream;
                    } else {
                        if (supportStreams.contains(RSDefine.StreamType.SubStream)) {
                            streamType = RSDefine.StreamType.SubStream;
                        } else {
                            streamType = RSDefine.StreamType.MainStream;
                        }
                    }
                }
            }
        }
        return streamType;
    }

    /**
     * One callback serves every watched observable, matched by identity. Each change therefore
     * runs exactly one branch, apart from the shared device-null check. havePreviewPermission
     * stays true except in the previewPermission branch itself.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (rsChannel == null) {
                return;
            }
            if (observable == rsChannel.devchnNameObservable) {
                updateDeviceChannelName();
            }
            if (observable == rsChannel.isFloodLightOn) {
                updateFloodLightStatus();
            }
            if (observable == rsChannel.isFloodAlertOn) {
                updateFloodAlertStatus();
            }
            if (observable == rsChannel.isRedBlueOn) {
                updateRedBlueLightStatus();
            }
            if (observable == rsChannel.getmDevice().mEcoEnable) {
                updateEcoFunctionStatus();
            }
            if (observable == rsChannel.isSleep) {
                channelSleepStatusChange();
            }
            if (observable == rsChannel.isOnline) {
                channelOnlineStatusChange();
                updateShowFaceView();
                if (rsChannel.isOnline.get()) {
                    showAllTools();
                } else {
                    hideAllTools();
                }
            }
            boolean havePreviewPermission = true;
            if (observable == rsChannel.previewPermission) {
                havePreviewPermission = rsChannel.previewPermission.get();
                setTalkIconStatus(havePreviewPermission);
                if (!rsChannel.previewPermission.get()) {
                    stopPlay();
                    showCurrentStatus(context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY));
                } else {
                    startPlay();
                }
            }
            // Ability changes restart from scratch without a sleep snapshot, so the session
            // reopens with the new supported streams.
            if (observable == rsChannel.isStreamAbilityChange) {
                stopPreview(false);
                startPlay();
            }
            if (observable == rsChannel.privacyProtection) {
                if (havePreviewPermission) {
                    enableBottomToolbar(rsChannel.privacyProtection.get());
                    if (rsChannel.privacyProtection.get()) {
                        stopPlay();
                        showCurrentStatus(context.getResources().getString(R.string.IDS_PRIVACY_MODE));
                    } else {
                        startPlay();
                    }
                }
            }

            if (observable == rsChannel.isTalking) {
                talking.set(rsChannel.isTalking.get());
            }

            if (rsChannel.getmDevice()== null) {
                return;
            }

            // On reconnect, the shown status is refreshed; on disconnect, any visible status text
            // is replaced with the offline message.
            if (observable == rsChannel.getmDevice().isConnected) {
                if (rsChannel.getmDevice().isConnected.get()) {
                    updateChannelPlayStatus();
                } else {
                    if(statusVisible.get()) {
                        statusText.set(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                    }
                }
            }

            // The channel name is refreshed, which may add or drop the countdown suffix. With a
            // session and relay mode enabled, the countdown starts or stops depending on whether
            // the device needs relay limiting.
            if (observable == rsChannel.getmDevice().mConnectionType) {
                updateDeviceChannelName();

                if (rsPreview == null) {
                    return;
                }
                if (!AppConfigManager.current.isEnableRelayMode()) {
                    return;
                }
                if (rsChannel.getmDevice().isNeedRelayLimited()) {
                    startRelayTimer();
                } else {
                    stopRelayTimer();
                }
            }
            if (observable == rsChannel.getmDevice().mMsgDevAllStatusReq) {
                updateShowFaceView();
            }
        }
    };

    /**
     * Going online starts a preview only when none exists. Going offline stops playback, then
     * forces the status visible so updateChannelPlayStatus can fill in its text.
     */
    private void channelOnlineStatusChange() {
        if (rsChannel.isOnline.get()) {
            if (rsPreview == null) {
                startPlay();
            }
        } else {
            if(rsPreview!=null) {
                stopPlay();
            }
            statusVisible.set(true);
            updateChannelPlayStatus();
            hideSleepStatus();
        }
    }

    /**
     * Rewrites the text only while a status is visible, except for newer-API wired devices. There,
     * connect status "UnAuther" or "FailConnectNetwork" shows a message even when none was
     * visible; any other status leaves it alone.
     */
    private void updateChannelPlayStatus() {
        if (rsChannel.getmDevice().isWirelessDevice()) {
            if (statusVisible.get()) {
                String text;
                if (rsChannel.isSupportLongPowerSupply() && rsChannel.getChannelStatus() == 0) {
                    text = context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                } else {
                    text = context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR);
                }
                statusText.set(text);
            }
        } else {
            if(statusVisible.get()) {
                statusText.set(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            }

            if (rsChannel.getmDevice().isNewApi() && rsChannel.getChannelApiInfo() != null) {
                String text;
                if (rsChannel.getChannelApiInfo().getConnectStatus().equals("UnAuther")) {
                    text = StringUtils.getString(R.string.IDS_NO_CAMERA);
                } else if(rsChannel.getChannelApiInfo().getConnectStatus().equals("FailConnectNetwork")){
                    text = StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                } else {
                    return;
                }
                showCurrentStatus(text);
            }
        }
    }

    private void updateRedBlueLightStatus() {
        redBlueIcon.set(rsChannel.isRedBlueOn.get() ? R.drawable.ic_rblighton : R.drawable.ic_rblight);
    }
    private void updateFloodAlertStatus() {
        alertIcon.set(rsChannel.isFloodAlertOn.get() ? R.drawable.ic_alerton : R.drawable.ic_alertoff);
    }

    private void updateFloodLightStatus() {
        flashlightIcon.set(rsChannel.isFloodLightOn.get() ? R.drawable.ic_flashlighton : R.drawable.ic_flashlightoff);
    }

    /**
     * The suffix appears only while playing, relay-limited, in relay mode and with a countdown
     * above zero. For example, relayCountdown 125 gives 125/60 = 2 and 125%60 = 5, shown as
     * "[02:05]".
     */
    public void updateDeviceChannelName() {
        if (rsChannel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
        } else {
            if(rsPreview != null && rsChannel.getmDevice().isNeedRelayLimited() && relayCountdown != 0 && AppConfigManager.current.isEnableRelayMode()) {
                channelName.set(rsChannel.devchnNameObservable.get() + String.format("[%02d:%02d]", relayCountdown / 60, relayCountdown % 60));
            } else {
                channelName.set(rsChannel.devchnNameObservable.get());
            }
        }
    }

    /**
     * Eco mode swaps every control icon for its invalid variant; turning eco off resets them to
     * the plain or off variants, not to the live light state.
     */
    private void updateEcoFunctionStatus() {

        normalMode.set(!rsChannel.getmDevice().mEcoEnable.get());
        talkIcon.set(rsChannel.getmDevice().mEcoEnable.get() ? R.drawable.ic_twowaytalk_invalid : R.drawable.ic_twowaytalk_white);
        redBlueIcon.set(rsChannel.getmDevice().mEcoEnable.get() ? R.drawable.ic_rblightinvalid : R.drawable.ic_rblight);
        alertIcon.set(rsChannel.getmDevice().mEcoEnable.get() ?  R.drawable.ic_alertinvalid : R.drawable.ic_alertoff);
        flashlightIcon.set(rsChannel.getmDevice().mEcoEnable.get() ? R.drawable.ic_flashlightinvalid : R.drawable.ic_flashlightoff);
    }

    /**
     * The stream type is stored as an enum ordinal and saved through the repository, which
     * streamTypeChange and setStreamType later read back.
     */
    private void updateChannelStreamType(RSDefine.StreamType streamType) {
        rsChannel.getModel().setStreamType(streamType.ordinal());
        DeviceRepostiory.INSTANCE.updateChannel(rsChannel);
    }

    /**
     * Skips the sleep check for one app configuration, so that build plays sleeping channels
     * without a tap.
     */
    public void startPlay() {
        preview(!AppConfigManager.isIsiwiPlusApp());
    }

    /**
     * Queries the device with command 336 and an empty JSON object. From the reply, the tap
     * position is mapped to a split cell using SplitMode. The answer sends the opposite mode (0
     * becomes 1, anything else becomes 0) together with the channel in that cell; optInt yields 0
     * for a cell beyond ChnList.
     */
    @Override
    public void onDoubleTapZeroChannel(View view, int x, int y) {
        RemoteTestCallback remoteTestCallback = new RemoteTestCallback() {
            @Override
            public void remoteTestCallback(int cmdId, String cmdValue) throws JSONException {
                Logger.print(TAG, "remoteTestCallback param: " + cmdValue);

                if (336 == cmdId) {
                    JSONObject recvObj = new JSONObject(cmdValue);
                    int mode = recvObj.optInt("PreviewMode");
                    int splitMode = recvObj.optInt("SplitMode");
                    JSONArray chanList = recvObj.getJSONArray("ChnList");

                    int posInSplit = ChannelPositionUtils.getPositionInZeroChannel(view, x, y, splitMode);

                    JSONObject sendObj = new JSONObject();
                    if (mode == 0) {
                        sendObj.put("PreviewMode", 1);
                    } else {
                        sendObj.put("PreviewMode", 0);
                    }
                    sendObj.put("Channel", chanList.optInt(posInSplit));

                    Logger.print(TAG, "send simple cmd: " + sendObj.toString());
                    CommandSender.sendSimpleCommand(rsChannel.getmDevice().getmConnection().getDeviceId(), 336, 0, sendObj.toString());
                }
            }
        };

        RemoteTestHelper.remoteTest(rsChannel.getmDevice().getmConnection().getDeviceId(), 336, "{}", remoteTestCallback);
    }

    /**
     * Acts only for a playing, relay-limited device, and always restarts at 600. Ticks start
     * immediately and repeat every 1000 ms, and the name is refreshed before each decrement, so
     * the first tick shows "[10:00]". The tick that reaches 0 posts MSG_RELAY_TIMER_OVER; later
     * ticks only refresh the name.
     */
    private void startRelayTimer() {
        if (rsPreview == null) {
            return;
        }
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.getmDevice().isNeedRelayLimited()) {
            return;
        }
        stopRelayTimer();
        relayCountdown = RELAY_LIMIT_SECONDS;
        relayTimerDisposable = RxTimerUtil.interval(0, 1000, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long number) {
                updateDeviceChannelName();
                if (relayCountdown <= 0) {
                    return;
                }
                relayCountdown--;
                if (relayCountdown == 0) {
                    Message msg = Message.obtain();
                    msg.what = MSG_RELAY_TIMER_OVER;
                    msg.obj = null;
                    handler.sendMessage(msg);
                }
            }
        });

    }

    /**
     * The countdown is zeroed before the name refresh so that the suffix disappears at once.
     */
    private void stopRelayTimer() {
        relayCountdown = 0;
        if (relayTimerDisposable != null && !relayTimerDisposable.isDisposed()) {
            relayTimerDisposable.dispose();
            relayTimerDisposable = null;
        }
        updateDeviceChannelName();
    }

    /**
     * Ends the session without saving a new snapshot and shows the sleep view with whatever image
     * is already stored.
     */
    private void relayTimerOver() {
        if (rsPreview == null) {
            return;
        }
        stopPreview(false);
        showSleepStatus();
    }

    /**
     * Starts hidden, and only the selected tile may show it. Cloud devices never do. Newer-API
     * devices ask the device for AI support, older ones ask the channel, and a selected tile posts
     * a bus event after every recomputation.
     */
    private void updateShowFaceView() {
        faceViewVisible.set(false);
        if (selected && rsChannel != null) {
            boolean isShowAi = false;
            if (rsChannel.getmDevice().isCloudDevice()) {
                faceViewVisible.set(false);
            } else {
                if (rsChannel.getmDevice().isNewApi()) {
                    isShowAi = rsChannel.getmDevice().checkSupportAI();
                } else {
                    isShowAi = rsChannel.isShowAi();
                }
                faceViewVisible.set(isShowAi);
            }
            sendPreviewEvent(17, null);
        }
    }
}
