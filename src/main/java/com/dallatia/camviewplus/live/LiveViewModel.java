/*
 * Drives the live-view screen. It tracks which video window is selected and keeps the toolbar
 * icons in ToolbarState in step with that window's channel and device. Taps, device clicks and
 * group clicks become grid changes through LiveGridAdapter or events on the default EventBus.
 * selectedView moves property callbacks from the old window to the new one, so the audio, talk and
 * record icons follow the selection. Talk progress arrives through onTalkStart, onTalkStop and
 * onTalkClosed, which update the shared talkType and icons. Device renames take one of three
 * paths, each ending in updateNewDeviceName.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.OnTalkStatusCallback;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.AlarmRemoteApi;
import com.dallatia.camviewplus.functions.DeviceFunctions;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.IPCDisarmingSetActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DoubleClickUtils;
import com.dallatia.camviewplus.utils.FloodlightAlarmHelper;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.SpeakerModeManager;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.function.ManualPushAlarmApi;
import com.dallatia.network.dallatia.function.SystemGeneralApi;

import envelope.ApiRequest;

import javax.inject.Inject;

import logging.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listener for device-list actions, group clicks, grid callbacks and talk status. Most public
 * methods are entry points called by views and adapters rather than by each other.
 */
public class LiveViewModel extends BaseObservable implements LiveDeviceActionListener, GroupItemClickListener, LiveGridCallback, OnTalkStatusCallback {
    private static final String TAG = "LiveViewModel";

    @Inject
    Context appContext;
    @Inject
    SnapShotUtil snapShotUtil;

    private FishEyeViewModel fishEyeViewModel;
    private TalkViewModel talkViewModel;
    private StreamTypeViewModel streamTypeViewModel;
    private LoadInterface loadInterface;
    private CastChannelListener castChannelInterface;
    /**
     * Set through setLiveGridAdapter and then called directly by most grid methods here. Only the
     * RSDeviceEvent handler checks it for null.
     */
    private LiveGridAdapter liveGridAdapter;
    /**
     * Window-relative y value used as the final position of the snapshot animation. Written by
     * setBottomToolbarTop and read only in saveSnapShot.
     */
    private int bottomToolbarTop;
    public final ObservableBoolean landscapeToolsShown = new ObservableBoolean(false);
    public final ObservableField<String> pageText = new ObservableField<>("1/1");
    public final ObservableField<LiveVideoViewViewModel> selectedVideoView = new ObservableField<>();
    public final ObservableField<Integer> selectedWindowIndex = new ObservableField<>(0);
    public final ObservableBoolean castEnabled = new ObservableBoolean(false);
    public final ObservableBoolean flingEnabled = new ObservableBoolean(false);
    /**
     * This and videoProportionSupported are read from AppConfigManager once, when the model is
     * built, and never refreshed here.
     */
    public final ObservableBoolean bascomApp = new ObservableBoolean(AppConfigManager.isBascomApp());
    public final ObservableBoolean pictureProportion = new ObservableBoolean(true);
    public final ObservableBoolean videoProportionSupported = new ObservableBoolean(AppConfigManager.current.isSupportSetVideoProportion());
    /**
     * While true, the next toolbar tap only clears it through checkShowMenu and does nothing else.
     */
    public final ObservableBoolean showMenuRequested = new ObservableBoolean(false);
    public final ObservableField<String> accountStatusText = new ObservableField<>(StringUtils.getString(R.string.account_not_Logged_In));
    /**
     * The user's speaker choice, shared by all windows. It starts muted, survives window switches
     * and is reapplied to each newly selected or newly played window.
     */
    public boolean speakerMuted = true;
    /**
     * Last split state from onSplitChanged. selectedView passes it to setMaxSize, and onSingleTap
     * toggles tools only while it is true.
     */
    private boolean splitActive;
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    /**
     * Listeners told about each newly selected window from selectedView, in the order they were
     * added.
     */
    private List<VideoViewSelectionListener> liveVideoInterfaces = new ArrayList<>();
    /**
     * Added to the selected window's soundIconOn in selectedView, so the toolbar audio icon
     * mirrors that flag.
     */
    private Observable.OnPropertyChangedCallback audioIconCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selectedVideoView.get().soundIconOn.get()) {
                toolbarState.audioIcon.set(R.drawable.ic_audioon);
            } else {
                toolbarState.audioIcon.set(R.drawable.ic_audiooff);
            }
        }
    };
    /**
     * Added to remoteSoundMode in selectedView. While remote sound mode is on, the audio, split
     * and talk icons use their invalid drawables. When it is off they are restored, and talk is
     * valid only if the channel's device supports device talk.
     */
    private Observable.OnPropertyChangedCallback talkIconCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selectedVideoView.get().remoteSoundMode.get()) {
                if (selectedVideoView.get().soundIconOn.get()) {
                    toolbarState.audioIcon.set(R.drawable.ic_audioon_invalid);
                } else {
                    toolbarState.audioIcon.set(R.drawable.ic_audiooff_invalid);
                }
                toolbarState.splitIcon.set(R.drawable.ic_split_invalid);
                toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            } else {
                if (selectedVideoView.get().soundIconOn.get()) {
                    toolbarState.audioIcon.set(R.drawable.ic_audioon);
                } else {
                    toolbarState.audioIcon.set(R.drawable.ic_audiooff);
                }
                toolbarState.splitIcon.set(R.drawable.ic_split);
                if (selectedVideoView.get() == null) {
                    return;
                }
                // The talk icon here ignores eco mode and connection state, unlike
                // updateDeviceTalkState.
                if (selectedVideoView.get().getRsChannel().getmDevice().isSupportDeviceTalk()) {
                    toolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
                } else {
                    toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
                }
            }
        }
    };
    /**
     * Device whose channels get isTalking set when device talk starts and cleared when it stops.
     * Recorded by doDeviceTalk.
     */
    private RSDevice talkDevice = null;

    public ToolbarState toolbarState = new ToolbarState();

    /**
     * Observable flags and drawable ids bound by the layouts. Many methods compare an icon field
     * against a drawable id, so the icon value also serves as the button's state. For example,
     * talkIcon equal to ic_twowaytalk_invalid makes onDeviceTalk and doDeviceTalk return early.
     */
    public static class ToolbarState {
        public final ObservableBoolean faceViewHidden = new ObservableBoolean(false);
        public final ObservableBoolean landTopBarVisible = new ObservableBoolean(true);
        public final ObservableBoolean landBottomBarVisible = new ObservableBoolean(true);
        public final ObservableBoolean landToolsShown = new ObservableBoolean(true);
        public final ObservableBoolean previewVisible = new ObservableBoolean(true);
        public final ObservableBoolean zoomVisible = new ObservableBoolean(true);
        public final ObservableBoolean ptzVisible = new ObservableBoolean(true);
        public final ObservableBoolean favoriteGroupEnabled = new ObservableBoolean(AppConfigManager.current.isUseFavoriteGroup());
        public final ObservableBoolean faceViewVisible = new ObservableBoolean(false);
        public final ObservableBoolean deviceVisible = new ObservableBoolean(false);
        public final ObservableBoolean lightVisible = new ObservableBoolean(false);
        public final ObservableBoolean sirenVisible = new ObservableBoolean(false);
        public final ObservableBoolean alarmVisible = new ObservableBoolean(false);
        public final ObservableInt snapIcon = new ObservableInt(R.drawable.selector_snap);
        public final ObservableInt recordIcon = new ObservableInt(R.drawable.ic_record);
        public final ObservableInt audioIcon = new ObservableInt(R.drawable.ic_audiooff);
        public final ObservableInt talkIcon = new ObservableInt(R.drawable.ic_twowaytalk);
        public final ObservableInt splitIcon = new ObservableInt(R.drawable.ic_split);
        public final ObservableBoolean alarmPanelShown = new ObservableBoolean(false);
        public final ObservableBoolean talkSupported = new ObservableBoolean(false);
        public final ObservableBoolean landscape = new ObservableBoolean(false);
        public final ObservableBoolean extraVisible = new ObservableBoolean(false);
        /** Landscape toolbar: the sound and playback buttons shown, playback checked. */
        public final ObservableBoolean soundShown = new ObservableBoolean(true);
        public final ObservableBoolean playbackShown = new ObservableBoolean(true);
        public final ObservableBoolean playbackChecked = new ObservableBoolean(false);
    }

    /**
     * Current kind of talk, where IDLE means none. While it is not IDLE, single taps do not toggle
     * tools and setMaxSize gets false as its second argument.
     */
    private TalkType talkType = TalkType.IDLE;
    /**
     * Set by onSplitChanged. It swallows exactly one following single tap and is then cleared.
     */
    private boolean ignoreNextTap = false;

    /**
     * Attached to a channel's isPreviewRecording in onRecord after a successful start and removed
     * there on stop. Any later recording change refreshes the record icon.
     */
    private Observable.OnPropertyChangedCallback recordStatusCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateRecordStatus();
        }
    };

    /**
     * Attached to the selected device's mEcoEnable. Each change reruns updateDeviceTalkState,
     * because eco mode disables the talk button.
     */
    private Observable.OnPropertyChangedCallback ecoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selectedVideoView.get() == null || selectedVideoView.get().getRsChannel() == null) {
                return;
            }
            updateDeviceTalkState(selectedVideoView.get().getRsChannel().getmDevice());
        }
    };

    /**
     * Attaches soundCallback and ecoCallback to whatever window is selected now. It pairs with
     * removePropertyChanged, which selectedView runs on the previous window first.
     */
    private void addPropertyChanged() {
        if (selectedVideoView.get() == null) {
            return;
        }
        LiveVideoViewViewModel videoView = selectedVideoView.get();
        videoView.recording.addOnPropertyChangedCallback(soundCallback);
        // Without a channel there is no device, so only soundCallback is attached.
        if (videoView.getRsChannel() != null) {
            videoView.getRsChannel().getmDevice().mEcoEnable.addOnPropertyChangedCallback(ecoCallback);
        }
    }

    /**
     * Reacts to the selected window's recording flag. When recording is on and the speaker is
     * unmuted, it asks the window to open sound.
     */
    private final OnPropertyChangedCallback soundCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selectedVideoView.get() == null) {
                return;
            }
            if (selectedVideoView.get().recording.get() && !speakerMuted) {
                selectedVideoView.get().setNeedOpenSound(true);
            }
        }
    };

    private void addPropertyChangedCallback(RSChannel channel) {
        channel.isPreviewRecording.addOnPropertyChangedCallback(recordStatusCallback);
    }

    @Inject
    public LiveViewModel() {
    }

    public void setLiveGridAdapter(LiveGridAdapter liveGridAdapter) {
        this.liveGridAdapter = liveGridAdapter;
    }

    /**
     * Shows or hides all three landscape toolbar flags together. Only the hide path posts event 8
     * with false.
     */
    public void showLandTool() {
        if (toolbarState.landToolsShown.get()) {
            toolbarState.landToolsShown.set(false);
            toolbarState.landTopBarVisible.set(false);
            toolbarState.landBottomBarVisible.set(false);

            // 隐藏工具栏
            sendLiveEvent(8, false);
        } else {
            toolbarState.landToolsShown.set(true);
            toolbarState.landTopBarVisible.set(true);
            toolbarState.landBottomBarVisible.set(true);
        }
    }

    public void closeAllChannel() {
        // Passes true to cleanAllPlayers; stopAllPlay lets the caller choose the flag.
        liveGridAdapter.cleanAllPlayers(true);
    }

    /**
     * Only records talkDevice and does not start a talk. Each guard returns quietly: no selection,
     * no channel, a disabled talk icon, a disconnected device, or a missing or already-talking
     * talk model.
     */
    public void doDeviceTalk() {
        if (selectedVideoView.get() == null) {
            return;
        }
        selectedVideoView.get().hideAllTools();
        RSChannel channel = selectedVideoView.get().getRsChannel();
        if (channel == null) return;
        if (toolbarState.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) return;
        if (!channel.getmDevice().isConnected.get()) return;
        if (channel.getmDevice().isSupportDeviceTalk() && toolbarState.talkIcon.get() == R.drawable.ic_twowaytalk) {
            if (talkViewModel == null || talkViewModel.isTalking) {
                return;
            }
            talkDevice = channel.getmDevice();
        }
    }

    public void registerEvent() {
        // EventBus.getDefault() is the EventBus default instance. v registers, o checks whether this object
        // is registered, and A unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * The isRegistered check makes this do nothing when the model was never registered or was
     * already unregistered.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setCastChannelInterface(CastChannelListener castChannelInterface) {
        this.castChannelInterface = castChannelInterface;
    }

    /**
     * Plays the clicked channel in the selected window unless that channel is already previewing,
     * then refreshes the talk icon for its device.
     */
    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        if (channel == null) return;
        if (channel.isPreviewPlaying.get()) return;
        playByOneChannel(selectedVideoView.get(), channel);
        updateDeviceTalkState(device);
        // Tools are shown only when the adapter's show view is 1 and no IP speaker talk is
        // running.
        if (liveGridAdapter.getShowView() == 1) {
            if (selectedVideoView.get() != null) {
                if (talkType == TalkType.IP_SPEAKER) return;
                selectedVideoView.get().showTools();
            }
        }
    }

    public void setTalkViewModel(TalkViewModel talkViewModel) {
        this.talkViewModel = talkViewModel;
    }

    public void setStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
        this.streamTypeViewModel = streamTypeViewModel;
    }

    public void setLoadInterface(LoadInterface loadInterface) {
        this.loadInterface = loadInterface;
    }

    /**
     * Filters the channels, then replaces the whole grid content with the result. Channels with
     * video loss are always dropped.
     */
    public void playByChannels(List<RSChannel> channelList) {
        List<RSChannel> rsChannelList = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            if (AppConfigManager.current.shouldRemoveUnauthorizedChannel()) {
                // When unauthorized channels are removed, only a liveEnable value of FALSE drops a
                // channel. Boolean.FALSE.equals keeps channels whose value is null.
                if (!Boolean.FALSE.equals(channelList.get(i).liveEnable.getValue()) && !channelList.get(i).isChannelVideoLoss()) {
                    rsChannelList.add(channelList.get(i));
                }
            } else {
                if (!channelList.get(i).isChannelVideoLoss()) {
                    rsChannelList.add(channelList.get(i));
                }
            }
        }
        liveGridAdapter.replaceListData(rsChannelList);
    }

    public Map<Integer, RSChannel> getPreviewChannelMap() {
        return liveGridAdapter.getChannelMap();
    }

    /**
     * Group entries with a null channel are skipped, so the list can be shorter than the group. An
     * empty group gives an empty list.
     */
    public List<RSChannel> getChannelList(RSGroup group) {
        List<RSChannel> list = new ArrayList<>();
        for (RSGroupChannel groupChannel : group.getChannelList()) {
            if (groupChannel.getRsChannel() != null) {
                list.add(groupChannel.getRsChannel());
            }
        }
        return list;
    }

    public void forcePreview(boolean isPreview) {
        liveGridAdapter.setPreviewStatues(isPreview);
    }

    /**
     * Switches the selection. The previous window is deselected, taken out of max size and muted.
     * Its soundCallback and ecoCallback are removed while selectedVideoView still points at it,
     * because removePropertyChanged reads that field; setting the field first would strip the new
     * window instead.
     */
    @Override
    public void selectedView(@NonNull LiveVideoViewViewModel videoViewModel) {
        LiveVideoViewViewModel last = selectedVideoView.get();
        if (last != null) {
            last.setSelected(false);
            last.setMaxSize(false, talkType == TalkType.IDLE);
            last.setNeedOpenSound(false);
            removePropertyChanged();
        }
        selectedVideoView.set(videoViewModel);
        // talkSupported is reset to true on every selection, and onDeviceTalk checks it.
        toolbarState.talkSupported.set(true);
        videoViewModel.soundIconOn.addOnPropertyChangedCallback(audioIconCallback);
        videoViewModel.remoteSoundMode.addOnPropertyChangedCallback(talkIconCallback);
        // castEnabled drives fisheye visibility and flingEnabled drives cast visibility, the same
        // pairing as changeCastState and changeFlingState.
        videoViewModel.setFishEyeVisible(castEnabled.get());
        videoViewModel.setCastVisible(flingEnabled.get());
        videoViewModel.setSelected(true);
        // The new window is sized from the last split state, and the second argument is true only
        // when no talk is running.
        videoViewModel.setMaxSize(splitActive, talkType == TalkType.IDLE);
        addPropertyChanged();
        // Reapplies the shared speaker choice to the newly selected window.
        videoViewModel.checkAndCtrlSound(!speakerMuted);
        setLiveVideoInterfaces(videoViewModel);
        if (fishEyeViewModel != null) {
            fishEyeViewModel.setIFishEyeInterface(videoViewModel);
        }
        updateRecordStatus();
        // With a channel, privacy protection first sets the snap, audio and talk icons, then
        // updateDeviceTalkState may change the talk icon again. Without a channel, talk is
        // disabled and the window refreshes its name.
        if (videoViewModel.getRsChannel() != null) {
            isEnableBottomSrc(selectedVideoView.get().getRsChannel().privacyProtection.get());
            updateDeviceTalkState(videoViewModel.getRsChannel().getmDevice());
        } else {
            videoViewModel.updateDeviceChannelName();
            toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    @Override
    public void pageIndexChanged(int currentPage, int totalPage) {
        // The page index is zero-based, so page 0 of 3 shows as 1/3.
        pageText.set((currentPage + 1) + "/" + totalPage);
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        liveGridAdapter.setAllStreamType(streamType);
    }

    /** The fisheye tool works on the selected window, also one selected before the tool arrived. */
    public void setFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        this.fishEyeViewModel = fishEyeViewModel;
        if (fishEyeViewModel != null && selectedVideoView.get() != null) {
            fishEyeViewModel.setIFishEyeInterface(selectedVideoView.get());
        }
    }

    /**
     * Blocks touches only while a device-type talk is running. Channel talk, no talk, or no talk
     * model let touches through.
     */
    @Override
    public boolean canDispatchTouchEvent() {
        boolean isDeviceTalking = talkViewModel != null && (talkViewModel.getTalkType() == TalkType.DEVICE && talkViewModel.isTalking);
        Log.i(TAG, "canDispatchTouchEvent: isDeviceTalking" + isDeviceTalking);
        return !isDeviceTalking;
    }

    /**
     * Sets the talk icon by checking in order. Privacy protection on the selected channel disables
     * talk, and so does an active talk or a null device. Otherwise talk is valid only if the
     * device is connected, supports talk, has eco off and the channel has preview permission; a
     * missing selection or channel counts as permitted.
     */
    private void updateDeviceTalkState(RSDevice device) {
        LiveVideoViewViewModel vm = selectedVideoView.get();
        if (vm != null && vm.getRsChannel() != null && vm.getRsChannel().privacyProtection.get()) {
            toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        } else if (talkViewModel != null && talkViewModel.isTalking || device == null) {
            toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            boolean previewPermission = vm == null || vm.getRsChannel() == null || vm.getRsChannel().previewPermission.get();
            // Example: a connected, talk-capable device with eco off and permission true gives
            // ic_twowaytalk. Turning eco on makes ecoCallback rerun this and pick the invalid
            // icon.
            if (device.isConnected.get() && device.isSupportDeviceTalk() && previewPermission && !device.mEcoEnable.get()) {
                toolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
            } else {
                toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            }
        }
    }

    /**
     * A pending menu request consumes the press. Unless split is disabled, any talk is closed,
     * event 8 is posted with true and the landscape tools hide when the device panel is closed.
     */
    public void onSplit() {
        if (checkShowMenu()) {
            return;
        }
        if (toolbarState.splitIcon.get() != R.drawable.ic_split_invalid) {
            tryCloseTalking();
            sendLiveEvent(8, true);
            if (!toolbarState.deviceVisible.get()) {
                toolbarState.landToolsShown.set(false);
            }
        }

        // Flips between ic_split and ic_split_on. An invalid split icon is left unchanged.
        if (toolbarState.splitIcon.get() == R.drawable.ic_split_on) {
            toolbarState.splitIcon.set(R.drawable.ic_split);
        } else if (toolbarState.splitIcon.get() == R.drawable.ic_split) {
            toolbarState.splitIcon.set(R.drawable.ic_split_on);
        }
    }

    /**
     * Captures only while the selected channel is previewing and its device grants permission 8.
     */
    public void onCapture() {
        if (checkShowMenu()) {
            return;
        }
        if (selectedVideoView.get() == null) return;
        RSChannel channel = selectedVideoView.get().getRsChannel();
        if (channel == null) return;
        if (!channel.isPreviewPlaying.get()) return;
        if (!channel.getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        // previewCapture returns the saved file path, or null on failure. Null shows an error
        // toast instead of the snapshot animation.
        String saveFilePath = selectedVideoView.get().previewCapture();
        if (saveFilePath != null) {
            saveSnapShot(saveFilePath, selectedVideoView.get().getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Toggles recording on the selected channel's preview. It needs a connected device with
     * permission 7.
     */
    public void onRecord() {
        if (checkShowMenu()) {
            return;
        }
        if (selectedVideoView.get() == null) return;
        RSChannel channel = selectedVideoView.get().getRsChannel();
        if (channel == null) return;
        if (!channel.getmDevice().isConnected.get()) return;
        if (!channel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (channel.isPreviewRecording.get()) {
            selectedVideoView.get().previewStopRecord();
            removePropertyChangedCallback(channel);
        } else {
            // A failed start returns before attaching the callback and before refreshing the icon,
            // so the toolbar stays on the not-recording icon.
            boolean success = selectedVideoView.get().previewStartRecord();
            if (!success) return;
            addPropertyChangedCallback(channel);
        }

        updateRecordStatus();
    }

    private void removePropertyChangedCallback(RSChannel channel) {
        channel.isPreviewRecording.removeOnPropertyChangedCallback(recordStatusCallback);
    }

    /**
     * Privacy protection takes priority over recording, so a protected channel shows ic_record_off
     * even while recording. No selection or no channel gives the plain record icon.
     */
    private void updateRecordStatus() {
        if (selectedVideoView.get() == null || selectedVideoView.get().getRsChannel() == null) {
            toolbarState.recordIcon.set(R.drawable.ic_record);
            return;
        }
        if (selectedVideoView.get().getRsChannel().privacyProtection.get()) {
            toolbarState.recordIcon.set(R.drawable.ic_record_off);
        } else {
            if (selectedVideoView.get().getRsChannel().isPreviewRecording.get()) {
                toolbarState.recordIcon.set(R.drawable.ic_record_on);
            } else {
                toolbarState.recordIcon.set(R.drawable.ic_record);
            }
        }
    }

    /**
     * Must run while selectedVideoView still holds the window whose callbacks should be removed.
     */
    public void removePropertyChanged() {
        if (selectedVideoView.get() == null) {
            return;
        }
        LiveVideoViewViewModel videoViewModel = selectedVideoView.get();
        videoViewModel.recording.removeOnPropertyChangedCallback(soundCallback);
        if (videoViewModel.getRsChannel() != null) {
            videoViewModel.getRsChannel().getmDevice().mEcoEnable.removeOnPropertyChangedCallback(ecoCallback);
        }
    }

    /**
     * One-shot guard. A pending menu request is cleared and true is returned, so the caller skips
     * its action for that single tap.
     */
    public boolean checkShowMenu() {
        if (showMenuRequested.get()) {
            showMenuRequested.set(false);
            return true;
        }
        return false;
    }

    public void onSound() {
        if (checkShowMenu()) {
            return;
        }
        if (selectedVideoView.get() == null) return;
        RSChannel channel = selectedVideoView.get().getRsChannel();
        if (channel == null) return;
        if (!channel.getmDevice().isConnected.get()) return;
        // The speaker flips only from a plain on or off icon. Invalid icons leave speakerMuted
        // unchanged, and turning sound on also resets the speaker mode.
        if (toolbarState.audioIcon.get() == R.drawable.ic_audiooff) {
            toolbarState.audioIcon.set(R.drawable.ic_audioon);
            speakerMuted = false;
            SpeakerModeManager.getManager().resetSpeakMode();
        } else if (toolbarState.audioIcon.get() == R.drawable.ic_audioon) {
            toolbarState.audioIcon.set(R.drawable.ic_audiooff);
            speakerMuted = true;
        }

        // The window's sound follows speakerMuted unless the audio icon is ic_audiooff_invalid.
        if (toolbarState.audioIcon.get() != R.drawable.ic_audiooff_invalid) {
            selectedVideoView.get().setNeedOpenSound(!speakerMuted);
        }
    }

    /**
     * Acts only when the audio icon already shows plain off. It then forces speakerMuted to true
     * and tells the selected window to close sound.
     */
    public void onSoundClosed() {
        if (toolbarState.audioIcon.get() == R.drawable.ic_audiooff) {
            speakerMuted = true;
            selectedVideoView.get().setNeedOpenSound(!speakerMuted);
        }
    }

    @Override
    public void onSplitChanged(boolean splitActive, boolean ignoreNext) {
        if (selectedVideoView.get() == null || selectedVideoView.get().getRsChannel() == null) return;
        // Repeated identical states are ignored, so ignoreNextTap changes only on a real split
        // change.
        if (this.splitActive == splitActive) return;

        ignoreNextTap = ignoreNext;

        this.splitActive = splitActive;
        if (selectedVideoView.get() != null) {
            selectedVideoView.get().setMaxSize(splitActive, talkType == TalkType.IDLE);
        }
    }

    /**
     * Toggles the selected window's tools, but only in split mode and only while no talk is
     * running.
     */
    @Override
    public void onSingleTap() {
        if (selectedVideoView.get() == null) return;

        if (!splitActive) return;

        // The first tap after a split change reported with ignoreNext true is swallowed here, and
        // the flag is cleared.
        if (ignoreNextTap) {
            ignoreNextTap = false;
            return;
        }

        if (talkType != TalkType.IDLE) return;

        if (!selectedVideoView.get().toolsVisible.get()) {
            selectedVideoView.get().showTools();
        } else {
            selectedVideoView.get().hideTools();
        }
    }

    public void onClickClose() {
        toolbarState.deviceVisible.set(false);
    }

    public void remoteSetting() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(19));
    }

    public void intent2RemotePlayBack() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(11));
    }

    /**
     * Closes any talk before posting event 12. The landscape tools hide unless the device panel is
     * open.
     */
    public void onFavor() {
        tryCloseTalking();
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(12));
        if (!toolbarState.deviceVisible.get()) {
            toolbarState.landToolsShown.set(false);
        }
    }

    /**
     * Does nothing without a talk model. Otherwise it calls stopTalk and onClose whether or not a
     * talk is running.
     */
    public void tryCloseTalking() {
        if (talkViewModel != null) {
            talkViewModel.stopTalk();
            talkViewModel.onClose();
        }
    }

    /**
     * Toggles the device panel, and opening it hides the landscape tools. Event 8 with false is
     * posted either way.
     */
    public void onDevice() {
        toolbarState.deviceVisible.set(toolbarState.deviceVisible.get() ? false : true);
        if (toolbarState.deviceVisible.get()) {
            toolbarState.landToolsShown.set(false);
        }
        // 设备页
        sendLiveEvent(8, false);
    }

    /**
     * Only posts event 24 and does not start the talk itself. It is skipped when talk is disabled,
     * when talk is unsupported (with a toast), or when a talk is already running.
     */
    public void onDeviceTalk() {
        if (checkShowMenu()) {
            return;
        }
        if (toolbarState.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) return;
        if (!toolbarState.talkSupported.get()) {
            ToastUtils.showShort(R.string.LIVE_TALKER_NOT_SUPPORT_TALK);
            return;
        }
        if (talkViewModel == null || !talkViewModel.isTalking) {
            //开启设备对讲
            sendLiveEvent(24, null);
        }
    }

    /**
     * Like onDeviceTalk, but it skips the talkSupported check and posts event 29 carrying the
     * device.
     */
    public void onDoorBellDeviceTalk(RSDevice device) {
        if (checkShowMenu()) {
            return;
        }
        if (toolbarState.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) return;
        if (talkViewModel == null || !talkViewModel.isTalking) {
            LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(29);
            event.setData(device);
            EventBus.getDefault().post(event);
        }
    }

    public void onChannelTalk() {
        // 开启对讲弹窗
        sendLiveEvent(9, false);
    }

    /**
     * Toggles the stored proportion between full window and picture proportion, then applies it to
     * all players. The preference defaults to full window, so the first call switches to picture
     * proportion and sets pictureProportion to false.
     */
    public void onProportion() {
        String proportionType = SharedPrefsUtils.getString(appContext, "proportion", "full window");
        if ("full window".equals(proportionType)) {
            pictureProportion.set(false);
            proportionType = "picture proportion";
        } else if ("picture proportion".equals(proportionType)) {
            pictureProportion.set(true);
            proportionType = "full window";
        }
        // An unknown stored string matches neither branch, so it is written back and applied
        // unchanged.
        SharedPrefsUtils.setString(appContext, "proportion", proportionType);
        setVideoProportion(proportionType);
    }

    public void setVideoProportion(String emProportion) {
        liveGridAdapter.setVideoProportion(emProportion);
    }

    public void onAI() {
        EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(1));
    }

    public void onChangeOrientation() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(26));
    }

    @Override
    public void channelPairClick(RSDevice device, RSChannel channel, boolean isPairRemote) {
        channelPair(device, channel, isPairRemote);
    }

    /**
     * The alarm request runs on an io thread and its results are handled on the main thread, with
     * the loading dialog shown on subscribe.
     */
    @Override
    public void channelIoAlarmSwitch(RSChannel rsChannel, CompoundButton view, boolean isChecked) {
        AlarmRemoteApi.setIoAlarm(rsChannel, isChecked).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                showLoadingDialog();
            }

            @Override
            public void onNext(@NonNull Boolean o) {
                dismissLoadingDialog();
                // A false result or an error resets the switch to the channel's isAlarmOut value,
                // undoing the user's toggle in the view.
                if (!o) {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    view.setChecked(rsChannel.isAlarmOut.get());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoadingDialog();
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                view.setChecked(rsChannel.isAlarmOut.get());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Marks the talking channels. Device talk marks every channel of talkDevice, and channel talk
     * marks only the selected channel. The toolbar then switches to its talking state.
     */
    @Override
    public void onTalkStart(TalkType talkType) {
        Logger.debug(TAG, "onTalkStart : " + talkType);
        this.talkType = talkType;
        if (talkType == TalkType.DEVICE) {
            if (talkDevice != null && talkDevice.getChannelList() != null) {
                for (RSChannel channel : talkDevice.getChannelList()) {
                    channel.isTalking.set(true);
                }
            }
        } else if (talkType == TalkType.CHANNEL) {
            if (selectedVideoView.get() != null && selectedVideoView.get().getRsChannel() != null) {
                selectedVideoView.get().getRsChannel().isTalking.set(true);
            }
        }

        setTalkToolStatus(true);
    }

    /**
     * Writing remoteSoundMode fires talkIconCallback on the selected window, which sets the audio,
     * split and talk icons for the new mode. The method then returns early while remote sound mode
     * is on.
     */
    private void setTalkToolStatus(boolean isTalking) {
        LiveVideoViewViewModel videoViewModel = selectedVideoView.get();
        RSChannel rsChannel = null;
        if (videoViewModel != null) {
            rsChannel = videoViewModel.getRsChannel();
        }
        videoViewModel.remoteSoundMode.set(isTalking);
        if (videoViewModel.remoteSoundMode.get()) return;
        // A window whose sound icon is off has its sound closed explicitly.
        if (!videoViewModel.soundIconOn.get()) {
            videoViewModel.isOpenSound(false);
        }

        // Icons are changed only when there is no channel, or when the channel has preview
        // permission and no privacy protection.
        if (rsChannel == null || (rsChannel.previewPermission.get() && !rsChannel.privacyProtection.get())) {
            if (isTalking) {
                toolbarState.splitIcon.set(R.drawable.ic_split_invalid);
                toolbarState.audioIcon.set(R.drawable.ic_audiooff_invalid);
                toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
                videoViewModel.setNeedOpenSound(false);
            } else {
                // When talk ends, the window's sound follows speakerMuted, and an unmuted speaker
                // also reopens speaker mode.
                videoViewModel.setNeedOpenSound(!speakerMuted);
                toolbarState.splitIcon.set(R.drawable.ic_split);
                if (speakerMuted) {
                    toolbarState.audioIcon.set(R.drawable.ic_audiooff);
                } else {
                    SpeakerModeManager.getManager().openSpeakerMode();
                    toolbarState.audioIcon.set(R.drawable.ic_audioon);
                }
                // Talk becomes valid again only for a connected device that supports device talk;
                // eco mode is not checked here.
                if (rsChannel != null &&
                        rsChannel.getmDevice() != null &&
                        rsChannel.getmDevice().isConnected.get()
                        && rsChannel.getmDevice().isSupportDeviceTalk()) {
                    toolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
                } else {
                    toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
                }
            }
        }
    }


    /**
     * Resets talkType to IDLE whichever kind stopped, and clears isTalking on the channels marked
     * in onTalkStart. It then restores the window's tools; the icons are restored in onTalkClosed.
     */
    @Override
    public void onTalkStop(TalkType talkType) {
        Logger.debug(TAG, "onTalkStop : " + talkType);
        this.talkType = TalkType.IDLE;
        if (talkType == TalkType.DEVICE) {
            if (talkDevice != null && talkDevice.getChannelList() != null) {
                for (RSChannel channel : talkDevice.getChannelList()) {
                    channel.isTalking.set(false);
                }
            }
        } else if (talkType == TalkType.CHANNEL) {
            if (selectedVideoView.get() != null && selectedVideoView.get().getRsChannel() != null) {
                selectedVideoView.get().getRsChannel().isTalking.set(false);
            }
        }

        if (selectedVideoView.get() != null) {
            selectedVideoView.get().showAllTools();
        }
    }

    public void stopAllPlay(boolean isStop) {
        liveGridAdapter.cleanAllPlayers(isStop);
    }

    public void setBottomToolbarTop(int top) {
        bottomToolbarTop = top;
    }

    /**
     * Resets the talk state and restores the toolbar icons through setTalkToolStatus(false).
     */
    @Override
    public void onTalkClosed(TalkType talkType) {
        this.talkType = TalkType.IDLE;
        setTalkToolStatus(false);
    }

    /**
     * Any running talk is closed even if the click is then ignored because the device is null or
     * offline. A click within 500 ms of the previous one is dropped.
     */
    @Override
    public void deviceItemClick(RSDevice device) {
        if (talkViewModel != null && talkViewModel.isTalking) {
            tryCloseTalking();
        }
        if (device == null || !device.isConnected.get()) return;
        // ignore fast double clicks
        if (DoubleClickUtils.isOnDoubleClick(500)) return;
        sendLiveEvent(22, false);
        // Event 22 goes out first, then the grid is refilled with the device's channels in the
        // order getChannelList(RSDevice) builds.
        playByChannels(getChannelList(device));
        liveGridAdapter.setShowView();
    }

    /**
     * Sends a post_1 push test. Any result other than "success" toasts the reason, and an error
     * from the call toasts FILE_RECORDPLAY_ERROR.
     */
    @Override
    public void manualPushTest1(RSDevice device) {
        ManualPushData data = new ManualPushData();
        ManualPushData.Params params = data.new Params();
        ManualPushData.Params.PostBean postBean = params.new PostBean();
        postBean.setType("post_1");
        ManualPushAlarmApi.testManualPushAlarmConfig(appContext, device.getApiLoginInfo(), postBean)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                    } else {
                        String reason = apiResponse.getReason();
                        // An empty reason is replaced by a message built from the status code; for
                        // example, code 404 gives "Error 404 Detected".
                        if ("".equals(reason)) {
                            reason = "Error " + apiResponse.getData().getStatusCode() + " Detected";
                        }
                        ToastUtils.showShort(reason);
                    }
                }, throwable -> ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR));
    }

    /**
     * Same flow as manualPushTest1, but the push type is post_2.
     */
    @Override
    public void manualPushTest2(RSDevice device) {
        ManualPushData data = new ManualPushData();
        ManualPushData.Params params = data.new Params();
        ManualPushData.Params.PostBean postBean = params.new PostBean();
        postBean.setType("post_2");
        ManualPushAlarmApi.testManualPushAlarmConfig(appContext, device.getApiLoginInfo(), postBean)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                    } else {
                        String reason = apiResponse.getReason();
                        if ("".equals(reason)) {
                            reason = "Error " + apiResponse.getData().getStatusCode() + " Detected";
                        }
                        ToastUtils.showShort(reason);
                    }
                }, throwable -> ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR));
    }

    /**
     * Disconnected devices are ignored. A connected device without permission 0 gets the
     * no-permission dialog instead of the rename dialog.
     */
    @Override
    public void deviceItemLongClick(View view, RSDevice device) {
        if (device.isConnected.get() && !device.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }
        if (device.isConnected.get())
            showEditDialog(device);
    }

    @Override
    public void ipSpeaker(RSDevice device) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(23);
        event.setData(device);
        EventBus.getDefault().post(event);
    }

    /**
     * A null group is ignored. Otherwise the group's channels replace the grid content, using the
     * same filtering as device clicks.
     */
    @Override
    public void groupItemClick(RSGroup group) {
        if (group == null) return;
        playByChannels(getChannelList(group));
        liveGridAdapter.setShowView();
    }

    /**
     * IPC devices that support the new disarming API open IPCDisarmingSetActivity, and every other
     * device opens DisarmingSetActivity. The only extra passed is the device primary key.
     */
    @Override
    public void deviceDisarming(RSDevice device) {
        Intent intent;
        if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC && device.isSupportDisarmingNewApi()) {
            intent = new Intent(appContext, IPCDisarmingSetActivity.class);

        } else {
            intent = new Intent(appContext, DisarmingSetActivity.class);
        }
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        appContext.startActivity(intent);
    }

    /**
     * Runs on a new thread. Only an error is acted on, by resetting the switch to the device's
     * stored mAlarmSwitch value; completion is just logged.
     */
    @Override
    public void deviceAlarmSwitch(RSDevice rsDevice, CompoundButton compoundButton, boolean isChecked) {
        AlarmRemoteApi.setAlarmSwitch(rsDevice, isChecked).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Integer o) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "deviceAlarmSwitch onError: %s", e.getMessage());
                if (rsDevice != null)
                    compoundButton.setChecked(rsDevice.mAlarmSwitch.get());
            }

            @Override
            public void onComplete() {
                Logger.info(TAG, "set Alarm Switch Success!");
            }
        });

    }


    @Override
    public void deviceManualAlarm(RSDevice rsDevice) {
        intent2ManualAlarm(rsDevice);
    }

    public void intent2ManualAlarm(RSDevice device) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(20);
        event.setData(device);
        EventBus.getDefault().post(event);
    }

    @Override
    public void deviceLightSiren(View view, RSDevice device) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(25);
        event.setData(device);
        event.setObject(view);
        EventBus.getDefault().post(event);
    }

    /**
     * Refreshes the talk icon only when the changed device is the same object as the selected
     * channel's device.
     */
    @Override
    public void deviceStatusChanged(RSDevice device) {
        if (device == null) {
            return;
        }
        if (selectedVideoView.get() != null && selectedVideoView.get().getRsChannel() != null
                && selectedVideoView.get().getRsChannel().getmDevice() != null
                && device == selectedVideoView.get().getRsChannel().getmDevice()) {
            updateDeviceTalkState(device);
        }
    }

    /**
     * Opens the pair detail screen with the device primary key and the channel number as extras.
     */
    private void channelPair(RSDevice device, RSChannel channel, boolean isPairRemote) {
        Intent intent = new Intent(appContext, RemoteSettingChannelPairDetailActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        intent.putExtra("ChannelPosition", channel.getModel().getChannelNO());
        appContext.startActivity(intent);
    }

    private void showNoPermissionsDialog() {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(appContext, 1);
        messageDialogBuilder.setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE).
                setMessage(R.string.IDS_NOPERMISSION).
                addAction(0, R.string.REMOTESETTING_AREASET_ALERT_CONFORM, 0, (dialog, index) -> {
                    dialog.dismiss();
                });

        messageDialogBuilder.show();
    }

    /**
     * Orders the device's channels according to app config. With hideOfflineLiveChannel only
     * online channels are kept. With hideNotConfiguredLiveChannel, channels with status -1 and
     * channels that are neither online nor sleeping are dropped.
     */
    private List<RSChannel> getChannelList(RSDevice device) {
        List<RSChannel> channels = new ArrayList<>();
        List<RSChannel> onlineChannels = new ArrayList<>();

        for (RSChannel channel : device.getChannelList()) {
            if (AppConfigManager.current.hideOfflineLiveChannel()) {
                // just show online channel
                if (!channel.isOnline.get()) {
                    continue;
                }
            } else if (AppConfigManager.current.hideNotConfiguredLiveChannel()) {
                // hide not configured channel
                if (channel.getChannelStatus() == -1) {
                    continue;
                } else if (!channel.isOnline.get() && !channel.isSleep.get()) {
                    continue;
                }
            } else if (!channel.isOnline.get() && !channel.isSleep.get()) {
                // channel is offline, but not sleep
                onlineChannels.add(channel);
                continue;
            }
            channels.add(channel);
        }
        // add not online channel
        channels.addAll(onlineChannels);
        return channels;
    }

    /**
     * Handles live view events on the main thread, and types not listed are ignored. Types 16 and
     * 18 forward the event's channel to the cast listener with 0 and 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveVideoViewViewModelEvent event) {
        switch (event.getEventType()) {
            case 6:
                startFloodLight(selectedVideoView.get().getRsChannel(), true);
                break;
            case 16:
                if (castChannelInterface != null) {
                    castChannelInterface.onCastChannel((RSChannel) event.getData(), 0);
                }
                break;
            case 18:
                if (castChannelInterface != null) {
                    castChannelInterface.onCastChannel((RSChannel) event.getData(), 1);
                }
                break;
            case 7:
                // With true, a running talk suppresses the confirmation dialog; with false,
                // startFloodLight(false) is called directly for the selected channel.
                if ((Boolean) event.getData()) {
                    if (talkViewModel != null && talkViewModel.isTalking) return;
                    showAlertDialog();
                } else {
                    startFloodLight(selectedVideoView.get().getRsChannel(), false);
                }
                break;
            case 21:
                if (event.getData() instanceof Boolean) {
                    boolean isRedBlue = (boolean) event.getData();
                    startRbLight(isRedBlue);
                }
                break;
            // Type 28 sets the talk icon straight from the event flag, without the device checks
            // in updateDeviceTalkState.
            case 28:
                if (event.getData() instanceof Boolean) {
                    if ((boolean) event.getData()) {
                        toolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
                    } else {
                        toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
                    }
                }
                break;
            case 27:
                if (event.getData() instanceof Boolean) {
                    isEnableBottomSrc((boolean) event.getData());
                }
                break;
        }
    }

    /**
     * Runs on the posting thread rather than the main thread, and does nothing until the adapter
     * is set. Only type 2 is handled, and its data is the channel to remove from the grid.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RSDeviceEvent event) {
        if (liveGridAdapter != null) {
            int eventType = event.getEventType();
            RSDevice device = (RSDevice) event.getObject();
            Object data = event.getData();
            if (eventType == 2) {
                RSChannel channel = (RSChannel) data;
                liveGridAdapter.removeChannel(channel);
            }
        }
    }

    /**
     * 不可用时true 可用时false
     */
    private void isEnableBottomSrc(boolean isEnable) {
        // False restores the snap icon and sets audio from speakerMuted. It also marks talk valid
        // without checking the device. The record icon is refreshed in both cases.
        if (isEnable) {
            toolbarState.snapIcon.set(R.drawable.ic_snap_off);
            toolbarState.audioIcon.set(R.drawable.ic_audiooff_invalid);
            toolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            toolbarState.snapIcon.set(R.drawable.ic_snap);
            if (speakerMuted) {
                toolbarState.audioIcon.set(R.drawable.ic_audiooff);
            } else {
                toolbarState.audioIcon.set(R.drawable.ic_audioon);
            }
            toolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
        }
        updateRecordStatus();
    }

    /**
     * Picks the call path by device API generation, and only the new-API path uses the login info.
     * Both paths show the loading dialog first.
     */
    private void startFloodLight(RSChannel channel, boolean isOpen) {
        ApiLoginInfo info = channel.getmDevice().getApiLoginInfo();
        if (channel.getmDevice().isNewApi()) {
            startFloodLightNewApi(channel, isOpen, info, appContext);
        } else {
            startFloodLightOldApi(channel, isOpen);
        }
    }

    private void startFloodLightNewApi(RSChannel channel, boolean isOpen, ApiLoginInfo info, Context context) {
        showLoadingDialog();
        FloodlightAlarmHelper.startNewApiFloodLight(channel, isOpen, info, context, loadInterface);
    }

    /**
     * Does nothing without a selected channel or login info. isRedBlueOn changes only on a
     * "success" result.
     */
    private void startRbLight(boolean isRgbOpen) {
        if (selectedVideoView.get() == null || selectedVideoView.get().getRsChannel() == null) return;
        RSChannel rsChannel = selectedVideoView.get().getRsChannel();
        ApiLoginInfo info = rsChannel.getmDevice().getApiLoginInfo();
        if (info != null) {
            String channel = selectedVideoView.get().getRsChannel().getChannelApiInfo().getChannel();
            showLoadingDialog();
            FloodlightAlarmHelper.startNewApiRedBlueLight(channel, isRgbOpen, info, appContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResponse -> {
                // A non-success result only hides the dialog, while an error also shows a
                // save-failed toast.
                if ("success".equals(apiResponse.getResult())) {
                    rsChannel.isRedBlueOn.set(isRgbOpen);
                }
                dismissLoadingDialog();
            }, throwable -> {
                dismissLoadingDialog();
                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
            });
        }
    }

    /**
     * 老版灯光
     */
    private void startFloodLightOldApi(RSChannel channel, boolean isOpen) {
        showLoadingDialog();
        // The SDK call runs on an io thread. A non-zero code shows a save-failed toast, and zero
        // means success.
        io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(FloodlightAlarmHelper.startFloodLight(channel, isOpen).getValue());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer rssdkError) {
                dismissLoadingDialog();
                if (rssdkError != 0) {
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 显示提示框
     */
    private void showAlertDialog() {
        // Confirming calls startFloodLight with false for the selected channel, the same as a type
        // 7 event with false. Cancel only dismisses.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(appContext);
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM,
                        0, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                startFloodLight(selectedVideoView.get().getRsChannel(), false);
                                dialog.cancel();
                            }
                        }).setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Null data picks the two-argument event constructor, so callers pass null when there is
     * nothing to attach. Every event is built with this model as an argument.
     */
    private void sendLiveEvent(int eventType, Object data) {
        LiveVideoViewViewModelEvent event;
        if (data != null) {
            event = new LiveVideoViewViewModelEvent(eventType, this, data);
        } else {
            event = new LiveVideoViewViewModelEvent(eventType, this);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Detaches the fisheye tool from the window and cancels any running snapshot animation.
     */
    public void clear() {
        fishEyeViewModel.setIFishEyeInterface(null);
        snapShotUtil.cancelAnim();
    }

    /**
     * Stores the flag and applies it to the selected window. Windows selected later pick it up in
     * selectedView.
     */
    public void changeFlingState(boolean isFling) {
        flingEnabled.set(isFling);
        if (selectedVideoView.get() != null) {
            selectedVideoView.get().setCastVisible(isFling);
        }
    }

    /**
     * Stores the flag and applies it to the selected window as fisheye visibility. selectedView
     * does the same for later windows.
     */
    public void changeCastState(boolean isCast) {
        castEnabled.set(isCast);
        if (selectedVideoView.get() != null) {
            selectedVideoView.get().setFishEyeVisible(isCast);
        }
    }

    public void changeLiveIconState(boolean isChecked) {
        if (selectedVideoView.get() != null) {
            selectedVideoView.get().setLightSirenEnabled(isChecked);
        }
    }

    public void addLiveVideoInterface(VideoViewSelectionListener inter) {
        liveVideoInterfaces.add(inter);
    }

    public void clearLiveVideoInterface() {
        liveVideoInterfaces.clear();
    }

    /**
     * Notifies every listener added through addLiveVideoInterface, in the order added.
     */
    private void setLiveVideoInterfaces(LiveVideoViewViewModel videoViewModel) {
        if (liveVideoInterfaces == null || liveVideoInterfaces.size() <= 0) return;
        for (VideoViewSelectionListener inter : liveVideoInterfaces) {
            inter.videoViewSelected(videoViewModel);
        }
    }

    /**
     * Gives SnapShotUtil the saved path, the window's width, height and position in the window,
     * and bottomToolbarTop as the final y position.
     */
    private void saveSnapShot(String filePath, View view) {
        // 父View宽高
        int parentW = view.getWidth();
        int parentH = view.getHeight();
        int finalY = bottomToolbarTop;
        // 获取源View在窗口中的位置
        int[] position = new int[2];
        view.getLocationInWindow(position);

        snapShotUtil.setFilePath(filePath).setSourceWidth(parentW).setSourceHeight(parentH)
                .setFinalPosition(finalY).setSourcePosition(position).saveSnapShot();
    }

    /**
     * The face view is visible only when a window is selected, faceViewHidden is false and the
     * window's own faceViewVisible is true; otherwise it is hidden.
     */
    public void showFaceView() {
        boolean faceViewVisible = false;
        if (selectedVideoView.get() != null && !toolbarState.faceViewHidden.get()) {
            LiveVideoViewViewModel vm = selectedVideoView.get();
            if (vm != null) {
                faceViewVisible = vm.faceViewVisible.get();
            }
        }
        toolbarState.faceViewVisible.set(faceViewVisible);
    }

    /**
     * Package-private so the rename consumers can call it. It does nothing without a load
     * interface.
     */
    final void dismissLoadingDialog() {
        if (loadInterface != null) {
            loadInterface.dismissLoading();
        }
    }

    private void showLoadingDialog() {
        if (loadInterface != null) {
            loadInterface.showLoading();
        }
    }

    /**
     * Prefills the field with the current name and puts the cursor at its end. Confirming a name
     * that AppUtil accepts starts the rename with the loading dialog shown, and an invalid name
     * shows a toast.
     */
    private void showEditDialog(RSDevice device) {
        CustomDialog.EditTextDialogBuilder editDialog = new CustomDialog.EditTextDialogBuilder(appContext);
        editDialog.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM,
                        0, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                String deviceName = editDialog.getEditText().getText().toString().trim();
                                if (AppUtil.isValidDeviceName(deviceName, device)) {
                                    dialog.dismiss();
                                    showLoadingDialog();
                                    changeDevName(device, deviceName);
                                } else {
                                    ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                                }
                                dialog.dismiss();
                            }
                        }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        String deviceName = device.deviceNameObservable.get();
        if (deviceName != null) {
            editDialog.getEditText().setText(deviceName);
            editDialog.getEditText().setSelection(deviceName.length());
        }
        editDialog.show();
    }

    /**
     * Renames by one of three paths, each calling updateNewDeviceName on success. Local-only names
     * are saved at once. New-API devices fetch their general info, and DeviceNameSyncConsumer
     * writes the name into it and sends it back.
     */
    private void changeDevName(RSDevice device, String devName) {
        if (AppConfigManager.current.isUseLocalCustomDeviceName()) {
            updateNewDeviceName(device, devName);
            dismissLoadingDialog();
            return;
        }
        if (device.isNewApi()) {
            ApiRequest apiRequest = new ApiRequest();
            // The request starts with no data, and DeviceNameSyncConsumer later fills it with the
            // fetched info for the set call.
            apiRequest.setData(null);
            SystemGeneralApi.getSystemGenInfo(Utils.getApp(), apiRequest, device.getApiLoginInfo()).subscribe(new DeviceNameSyncConsumer(this, devName, apiRequest, device), throwable -> {
                dismissLoadingDialog();
                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
            });
        } else {
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            // Older devices get the name base64-encoded through a blocking SDK
                            // call on an io thread. A non-zero code means the save failed and no
                            // local name is changed.
                            String newDevName = AppUtil.base64Encode(devName);
                            emitter.onNext(DeviceFunctions.changeDeviceName(device, newDevName).getValue());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Integer rssdkError) {
                            dismissLoadingDialog();
                            if (rssdkError != 0) {
                                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                            } else {
                                updateNewDeviceName(device, devName);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Writes the new name to the model and its database row, to the observable name, and to alarm
     * info for this push id. Each channel's device reference is then reset before a
     * NotifyDataSetChanged action event and a success toast. Package-private so
     * SystemInfoResultConsumer can call it.
     */
    final void updateNewDeviceName(RSDevice device, String devName) {
        device.getModel().setDevName(devName);
        GreenDaoHelper.getDeviceModelDao().update(device.getModel());
        device.deviceNameObservable.set(devName);
        // update alarm info device name
        alarmInfoRepository.updateDeviceNameOfAlarmInfo(devName, device.getModel().getPushID());
        if (device.getChannelList() != null) {
            // Null entries in the channel list are skipped.
            for (int j = 0, channelCount = device.getChannelList().size(); j < channelCount; j++) {
                if (device.getChannelList().get(j) != null) {
                    device.getChannelList().get(j).setDevice(device);
                }
            }
        }
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.NotifyDataSetChanged));
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
    }

    /**
     * A null window or channel, or a channel already previewing, does nothing.
     */
    public void playByOneChannel(final LiveVideoViewViewModel selectedVideoView, RSChannel rsChannel) {
        if (selectedVideoView == null || rsChannel == null) return;

        if (rsChannel.isPreviewPlaying.get()) return;

        // Sound is closed before the adapter puts the channel at the window's position, and
        // reopened afterwards only if the speaker is unmuted.
        selectedVideoView.setNeedOpenSound(false);
        liveGridAdapter.insertData(selectedVideoView.getPosition(), rsChannel);

        if (!speakerMuted) {
            selectedVideoView.setNeedOpenSound(true);
        }
    }
}
