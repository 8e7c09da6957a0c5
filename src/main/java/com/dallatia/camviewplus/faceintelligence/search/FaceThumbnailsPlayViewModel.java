/*
 * Shows AI capture search results as a pager of snapshot thumbnails and plays the matching
 * recording in a face video viewer, with a scalable time bar kept in step. The constructor uses
 * the request code to pick a result manager, or none. It then fills the page list either from that
 * manager (its search result is restored from JSON stored under a key) or from the event search
 * cache. update() gathers the ids of nearby pages that have no image and requests them;
 * dataCallback merges the returned images into the manager's beans and redraws those pages through
 * updateItem. RxBus action events make the viewer either seek or start a new playback. Play times
 * and record hours are sent to the time bar as Intents through rxHandler. setFaceViewerViewModel
 * must be called before playback does anything, and onResume and onStop are expected in pairs
 * because they add and remove the bus subscription and the channel play listener.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerEventCallBack;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackDate;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchCache;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import functional.ResultConsumer;

/**
 * Acts as the time bar's move listener and as the viewer's search and play-time callbacks, so each
 * startPlayback call below passes this object twice.
 */
public class FaceThumbnailsPlayViewModel implements ScalableTimebarView.OnBarMoveListener, FaceVideoViewerEventCallBack.SearchCallback, FaceVideoViewerEventCallBack.PlayTimeCallback {
    private final static String TAG = "FaceThumbnailsPlayViewModel";
    public static final int PAGE_LIMIT_COUNT = 3;
    private final Context mContext;
    private final RXHandler rxHandler;
    public BasePagerAdapter mPagerAdapter;
    public ObservableField<String> obserPagerIndicator = new ObservableField<>("");
    /**
     * Holds the time string shown for the time bar. Bar moves and play-time updates write it, and
     * onBarMoveFinish reads it back to seek.
     */
    public final ObservableField<String> calendarDate = new ObservableField<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * The RxBus subscription made in initRxBus and disposed in onStop through releaseRxBus.
     */
    private Disposable mDisposable;
    /**
     * Page view models shared with mPagerAdapter. updateItem and the merge loops use one index for
     * both this list and the manager's results, so page j must show result j.
     */
    private final List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
    /**
     * Null for any request code that createManager does not map, such as 1537, 1538 or 2049. Most
     * methods return early in that case.
     */
    private final AbstractGetSnapedFacesResultManager snapedFacesResultManager;
    public FaceVideoViewerViewModel faceViewerViewModel;
    public final ViewStatus viewStatus;

    /**
     * Stays true until the play listener first sees playback running, so sound is toggled at most
     * once for each instance; onStop does not reset it.
     */
    private boolean defaultSound = true;

    /**
     * The channel whose isPlaybackPlaying got mChannelPlayStatus in startPlay, kept so onStop can
     * remove the listener from the same object.
     */
    private RSChannel facePlaybackInfoChannel;

    /**
     * Reacts to any change of the channel's playing flag but only acts while it is true under the
     * one app configuration checked. It calls onSound, which toggles, so it opens sound only if
     * sound was closed.
     */
    private final Observable.OnPropertyChangedCallback mChannelPlayStatus = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (facePlaybackInfoChannel.isPlaybackPlaying.get() && AppConfigManager.isSatvisionMobileProApp()) {
                if (defaultSound) {
                    onSound();
                    defaultSound = false;
                }
            }
        }
    };

    /**
     * Index of the shown page. startPlay reads it when the viewer has no playback info yet, and
     * update centres its fetch window on it.
     */
    public int currPosition;
    private int totalCount;
    private final AIHelper mAIHelper;
    /**
     * Selects the data source. Codes 1282 to 1286 use a result manager, 2049 uses
     * EventSearchCache, and 1537 or 1538 use HistoryEventManager records.
     */
    private int requestCode;
    /**
     * Its top edge is where the snapshot animation ends; without a view the animation ends at 0.
     */
    private View targetView;
    private final SnapShotUtil snapShotUtil;
    /**
     * True between a bar move and its finish, so currentPlayTimeCallback does not move the bar
     * under the user's finger.
     */
    private boolean isDragingTimeBar;

    /**
     * The manager is created before initDataList, which reads it. The adapter is created before
     * initDataList too, because that method ends by giving the list to the adapter.
     */
    public FaceThumbnailsPlayViewModel(Context context, SnapShotUtil snapShotUtil,int requestCode, String jsonKey, int currPosition, RXHandler rxHandler) {
        this.mContext = context;
        this.snapShotUtil = snapShotUtil;
        this.currPosition = currPosition;
        this.rxHandler = rxHandler;
        this.requestCode = requestCode;
        viewStatus = new ViewStatus();
        snapedFacesResultManager = createManager(requestCode);
        mAIHelper = new AIHelper(intelligenceUtil);
        initPagerAdapter();
        initDataList(jsonKey);
    }

    /**
     * Maps request code to capture filter: 1282 faces, 1283 human bodies, 1284 vehicles, 1285 all
     * objects, 1286 all faces. For 1283 to 1285 the device's new-API flag chooses between the two
     * object managers, so the device must be set. Any other code returns null.
     */
    private AbstractGetSnapedFacesResultManager createManager(int requestCode) {
        AbstractGetSnapedFacesResultManager snapedFacesResultManager = null;
        switch (requestCode) {
            case 1282:
                snapedFacesResultManager = new AIGetSnapedFacesResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_Face);
                break;
            case 1283:
                if (FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()) {
                    snapedFacesResultManager = new ApiAIGetSnapedObjectResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_HumanBody);
                } else {
                    snapedFacesResultManager = new AIGetSnapedObjectsResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_HumanBody);
                }
                break;
            case 1284:
                if (FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()) {
                    snapedFacesResultManager = new ApiAIGetSnapedObjectResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_Vehicle);
                } else {
                    snapedFacesResultManager = new AIGetSnapedObjectsResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_Vehicle);
                }
                break;
            case 1285:
                if (FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()) {
                    snapedFacesResultManager = new ApiAIGetSnapedObjectResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_ALL);
                } else {
                    snapedFacesResultManager = new AIGetSnapedObjectsResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_ALL);
                }
                break;
            case 1286:
                snapedFacesResultManager = new AIGetALLSnapedFacesResultManager(mContext, IntelligenceConstants.CaptureFilterType.ACPT_ALL);
                break;
        }
        return snapedFacesResultManager;
    }

    /**
     * The play status listener is removed here. startPlay adds it again on each resume, so a
     * resume without a stop would register it twice. If startPlay never set the channel, there is
     * no listener to remove.
     */
    public void onStop() {
        stopPlay();
        releaseRxBus();

        if (facePlaybackInfoChannel != null) {
            facePlaybackInfoChannel.isPlaybackPlaying.removeOnPropertyChangedCallback(mChannelPlayStatus);
        }
    }

    /**
     * Registers for bus events before starting playback, so an event sent in reply to the start is
     * not missed. onStop undoes both.
     */
    public void onResume() {
        initRxBus();
        startPlay();
    }

    /**
     * Landscape mode shows the pager and hides the toolbar.
     */
    public void onShowPager() {
        viewStatus.obserLandViewPagerVisibility.set(true);
        viewStatus.obserLandToolBarVisibility.set(false);
    }

    private void releaseRxBus() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * Each page is inflated from layout_pager_thumbnails with its view model bound to the
     * pagerViewModel binding variable. The adapter shares dataList, so later edits to the list and
     * setNewDatas reach it.
     */
    private void initPagerAdapter() {
        mPagerAdapter = new BasePagerAdapter<>(dataList, R.layout.layout_pager_thumbnails, com.dallatia.camviewplus.BR.pagerViewModel);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Registration happens on the io scheduler and events are handled on the main thread. Only
     * AIPlaybackByTime events whose object is an Integer are used, and only once a viewer is set.
     */
    private void initRxBus() {
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {
                        if (RSDefine.ActionEventType.AIPlaybackByTime == event.getEventType() && faceViewerViewModel != null) {

                            Object object = event.getObject();
                            if (object instanceof Integer) {
                                // For manager-backed screens this is a result index. For the 2049
                                // path it is not read; the FacePlaybackInfo in the event's data is
                                // used instead.
                                Integer position = (Integer) object;
                                RSChannel channel = null;

                                // Without a manager only the event search path (2049 with
                                // FacePlaybackInfo data) is handled; every other event returns
                                // here without acting.
                                if (snapedFacesResultManager == null) {
                                    if (requestCode == 2049 && event.getData() instanceof FacePlaybackInfo) {
                                        FacePlaybackInfo facePlaybackInfo = (FacePlaybackInfo) event.getData();
                                        channel = facePlaybackInfo.getmChannel();

                                        // This flag is true when the viewer is
                                        // on a different channel and its play status text is
                                        // empty; together with a time outside the searched data or
                                        // a stopped player, that forces a new playback instead of
                                        // a seek.
                                        boolean isIdleOnOtherChannel = !faceViewerViewModel.getRsChannel().equals(channel) && "".equals(faceViewerViewModel.obserPlayStatues.get());
                                        // Tests the event's begin time against the record hours
                                        // already loaded. This runs before the begin time is
                                        // rewritten to midnight below.
                                        boolean isTimeContain = searchVideoDataEixt(facePlaybackInfo.getmBeginTime());

                                        if (isIdleOnOtherChannel || !isTimeContain || !faceViewerViewModel.isPlaying.get()) {
                                            // A fresh playback from an event always uses the sub
                                            // stream, whatever getStreamType would choose.
                                            facePlaybackInfo.setmStreamType(RSDefine.StreamType.SubStream);

                                            /**
                                             * 将起始时间改成当天 00:00:00，并以当前播放时间为基准
                                             */
                                            if (!TextUtils.isEmpty(facePlaybackInfo.getmBeginTime())) {
                                                // Only the part before the first space is kept, so a
                                                // begin time of "<day> 13:05:00" becomes "<day>
                                                // 00:00:00", and the current time is passed along as
                                                // the place to play from.
                                                facePlaybackInfo.setmBeginTime(facePlaybackInfo.getmBeginTime().split(" ")[0] + " 00:00:00", facePlaybackInfo.getmCurrentTime());
                                            }

                                            // Marks the coming start as a first search for the
                                            // viewer before startPlayback runs.
                                            faceViewerViewModel.setFirstSearch(true);
                                            faceViewerViewModel.startPlayback(facePlaybackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
                                        } else {
                                            // The viewer already has this channel's day loaded and
                                            // is playing, so a seek to the current time is enough.
                                            faceViewerViewModel.playBackByTime(facePlaybackInfo.getmCurrentTime());
                                        }
                                    }
                                    return;
                                }

                                // The channel object is compared by identity here, unlike the
                                // equals call on the event path. The start time is in seconds, so
                                // for a start of 3600 and a zero timezone offset the seek goes to
                                // 3,600,000 ms, formatted with the app's date format.
                                int chn = snapedFacesResultManager.getChn(position);
                                channel = intelligenceUtil.getDevice().getChannelByNo(chn);
                                if (faceViewerViewModel.getRsChannel() == channel) {
                                    String time = DateUtils.millis2String((snapedFacesResultManager.getStartTime(position) * 1000) + DateUtils.getTimezoneOffset(), intelligenceUtil.getDateFormat());
                                    faceViewerViewModel.playBackByTime(time);
                                } else {
                                    FacePlaybackInfo playbackInfo = getFacePlaybackInfo(position);
                                    // A result on another channel needs a full new playback built
                                    // for that result's day.
                                    faceViewerViewModel.startPlayback(playbackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 是否选中已有视频数据的窗口
     */
    public boolean isSelectedExitVideo(int position) {
        FacePlaybackInfo playbackInfo = (FacePlaybackInfo) dataList.get(position).getData();
        if (searchVideoDataEixt(playbackInfo.getmBeginTime())) {
            startPlay();
        }
        return false;
    }

    /**
     * The viewer's existing playback info wins, so a resume continues where it was. Only when it
     * is null is a start built from the source for the request code. For manager codes with no
     * manager the method returns before any listener is added.
     */
    private void startPlay() {
        if (faceViewerViewModel == null) {
            return;
        }

        FacePlaybackInfo facePlaybackInfo = faceViewerViewModel.getFacePlaybackInfo();

        if (requestCode == 1537 || requestCode == 1538) {
            if (facePlaybackInfo == null) {
                facePlaybackInfo = getFacePlaybackInfo();
            }
        } else if (requestCode == 2049) {
            if (facePlaybackInfo == null) {
                facePlaybackInfo = EventSearchCache.INSTANCE.getCurrentPlaybackInfo();
            }
        } else {
            if (snapedFacesResultManager == null) return;
            if (facePlaybackInfo == null) {
                facePlaybackInfo = getFacePlaybackInfo(currPosition);
            }
        }

        // The listener is added on every call, and onStop removes it once, which is why each start
        // must be matched by a stop.
        facePlaybackInfoChannel = facePlaybackInfo.getmChannel();
        facePlaybackInfoChannel.isPlaybackPlaying.addOnPropertyChangedCallback(mChannelPlayStatus);

        faceViewerViewModel.startPlayback(facePlaybackInfo, true, this, this);
    }

    /**
     * Builds playback for a history record. The record at currPosition must be a RecordInfo whose
     * time reads "start - end", and only the start is kept, so "A - B" gives the play time "A".
     * The channel, range and record type come from HistoryEventManager.
     */
    private FacePlaybackInfo getFacePlaybackInfo() {
        RSChannel rsChannel = HistoryEventManager.INSTANCE.getChannel();
        String startTime = HistoryEventManager.INSTANCE.getBeginTime();
        String endTime = HistoryEventManager.INSTANCE.getEndTime();
        String time = ((RecordInfo) HistoryEventManager.INSTANCE.getDatalist().get(currPosition)).getTime();
        String selectedTime = time.split(" - ")[0];
        int recordType = HistoryEventManager.INSTANCE.getRecordType();

        List<Long> listHourOffset = new ArrayList<>();
        listHourOffset.add(0L);
        // A single zero hour offset is passed, as in the manager-based builder below.
        return new FacePlaybackInfo(rsChannel, startTime, endTime, getStreamType(rsChannel.getmDevice()), recordType, listHourOffset, selectedTime);
    }

    /**
     * Turns a result's start time, in seconds, into milliseconds plus the local timezone offset.
     * The playback range is the day that contains the result, and the play point is that exact
     * moment. When no device is set, the channel falls back to intelligenceUtil's current channel
     * instead of the result's channel number. The record type is -1.
     */
    private FacePlaybackInfo getFacePlaybackInfo(int currPosition) {
        long time = snapedFacesResultManager.getStartTime(currPosition);
        int chn = snapedFacesResultManager.getChn(currPosition);
        RSChannel rsChannel = intelligenceUtil.getRsChannel();
        if (intelligenceUtil.getDevice() != null) {
            rsChannel = intelligenceUtil.getDevice().getChannelByNo(chn);
        }
        long timezoneOffset = DateUtils.getTimezoneOffset();
        String startTime = DateUtils.getAlarmDateStart((time * 1000) + timezoneOffset);
        String alarmDate = DateUtils.millis2String((time * 1000) + +DateUtils.getTimezoneOffset(), intelligenceUtil.getDateFormat());
        String endTime = PlaybackDate.endTimeStringFromDateTimeString(startTime);
        List<Long> listHourOffset = new ArrayList<>();
        listHourOffset.add(0L);

        return new FacePlaybackInfo(rsChannel, startTime, endTime, getStreamType(rsChannel.getmDevice()), -1, listHourOffset, alarmDate);
    }

    /**
     * Unregisters the id-request callback as well as stopping the viewer. The callback also
     * unregisters itself whenever a reply arrives.
     */
    private void stopPlay() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        if (faceViewerViewModel != null) {
            faceViewerViewModel.stopPlayBack();
        }
    }

    /**
     * Sub stream by default. The main stream is used when the device cannot play back two streams,
     * or under the one app configuration checked.
     */
    private RSDefine.StreamType getStreamType(RSDevice device) {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (!device.isSupportDoubleStreamPlayback() || AppConfigManager.isSerageApp()) {
            streamType = RSDefine.StreamType.MainStream;
        }
        return streamType;
    }

    /**
     * Code 2049 builds pages from the cached event items. Other codes first give the manager the
     * search result restored from jsonKey and then build pages from it. With no manager the list
     * stays empty and the adapter is not touched.
     */
    private void initDataList(String jsonKey) {
        if (requestCode == 2049) {
            dataList.clear();
            dataList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnails(EventSearchCache.INSTANCE.getCacheEventItemList()));
        } else {
            if (snapedFacesResultManager != null) {
                snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(jsonKey));
            }
            if (snapedFacesResultManager == null) return;
            dataList.clear();
            dataList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnailsPagerData(snapedFacesResultManager));
        }
        mPagerAdapter.setNewDatas(dataList);
    }

    /**
     * Reads the JSON that putJson stored under the key and parses it into the search result list.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String jsonKey) {
        // 获取搜索结果的列表callback
        return GsonUtils.fromJson(intelligenceUtil.getJsonValue(jsonKey), SnapedObjsInfoTempCallback.class);
    }

    /**
     * Requests images for pages in a window around the current one, from currPosition -
     * pageCount/2 to currPosition + pageCount/2. For example, pageCount 3 and position 5 cover 4,
     * 5 and 6. Only pages that have no background, face image or object image are asked for.
     */
    public void update(int currPosition, int pageCount) {
        this.currPosition = currPosition;
        if (snapedFacesResultManager == null) return;
        totalCount = snapedFacesResultManager.getCount();

        UUIdsWrapper wrapper = new UUIdsWrapper();

        List<Long> uuIds = new ArrayList<>();
        List<String> sUUIds = new ArrayList<>();

        int startPosition = currPosition - (pageCount / 2);
        int endPosition = currPosition + (pageCount / 2);
        for (int i = startPosition; i <= endPosition; i++) {
            if (TextUtils.isEmpty(snapedFacesResultManager.getBackground(i))
                    && TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(i))
                    && TextUtils.isEmpty(snapedFacesResultManager.getObjectImage(i))) {

                // An item with a string id goes into the string list and one without goes into the
                // numeric list. Each addition also sets the wrapper's type flag, so the flag
                // follows the last item added.
                if (TextUtils.isEmpty(snapedFacesResultManager.getSUUId(i))) {
                    uuIds.add(snapedFacesResultManager.getUUId(i));
                    wrapper.setTypeString(false);
                    wrapper.setUUIds(uuIds);
                } else {
                    sUUIds.add(snapedFacesResultManager.getSUUId(i));
                    wrapper.setTypeString(true);
                    wrapper.setSUUIds(sUUIds);
                }
            }
        }

        // Nothing is requested, and no progress bar is shown, when every page in the window
        // already has an image.
        if (!CollectionUtils.isNotEmpty(uuIds) && !CollectionUtils.isNotEmpty(sUUIds)) return;

        getSnapedFacesByUUid(wrapper);
    }

    /**
     * Refreshes one page from the manager's data. The background falls back to the object image.
     * The stored image string is decoded with EncodeUtils.base64Decode, twice here, into bytes for the bitmap.
     */
    public void updateItem(int position) {
        if (snapedFacesResultManager == null) return;
        FaceThumbnailsPagerViewModel pagerViewModel = dataList.get(position);

        if (pagerViewModel == null) return;

        // Start times are in seconds. For example, 60 becomes 60,000 ms plus the timezone offset
        // before it is formatted for the page label.
        long timeInMillisecond = (snapedFacesResultManager.getStartTime(position) * 1000) + DateUtils.getTimezoneOffset();
        String time = DateUtils.millis2String(timeInMillisecond, intelligenceUtil.getDateFormat());
        String background = snapedFacesResultManager.getBackground(position);
        if (TextUtils.isEmpty(background)) {
            background = snapedFacesResultManager.getObjectImage(position);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(EncodeUtils.base64Decode(background), 0, EncodeUtils.base64Decode(background).length);
        pagerViewModel.obserBitmap.set(bitmap);
        pagerViewModel.obserTime.set(time);
    }

    /**
     * 远程设置-人脸-（人脸告警）-搜索后-查看-缩略图 按 UUID 获取图片
     */
    public void getSnapedFacesByUUid(UUIdsWrapper wrapper) {
        if (snapedFacesResultManager == null) return;

        // The progress bar shows here and is hidden either just below, when the request cannot be
        // sent, or in dataCallback when a reply arrives.
        if (rxHandler != null)
            rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());

        RSDefine.RSErrorCode code = snapedFacesResultManager.getSnapedFacesByUUid(mAIHelper, wrapper, dataCallback);
        if ((RSDefine.RSErrorCode.rs_success.getValue() != code.getValue())) {
            if (rxHandler != null)
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }



    /**
     * Receives replies to getSnapedFacesByUUid. Each handler unregisters itself first so it runs
     * once for each request, hides the progress bar, and then merges the reply into the manager's
     * data.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback ai) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null)
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            processGetSnapedFacesByIdCallback(ai);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback snapedObjectsCallback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null)
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            processGetSnapedObjectsCallback(snapedObjectsCallback);
        }
    };

    /**
     * Rejects a null or unsuccessful reply with an error toast. Otherwise each returned face is
     * matched against the manager's face list by string id when it has one, and by numeric id when
     * it does not. The first match takes the new background and face image, and page j, at the
     * same index as the match, is redrawn.
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback ai) {
        if (ai == null || ai.getData() == null) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        if (ai.getData().getResult() != IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        List<SnapedFaceInfoBean> snapedFaceInfo = ai.getData().getSnapedFaceInfo();
        if (snapedFaceInfo == null) return;
        if (snapedFacesResultManager.getDateBean() == null) return;

        List<SnapedFaceInfoBean> parentFaceInfoBeans = snapedFacesResultManager.getDateBean().getSnapedFaceInfo();

        for (int i = 0; i < snapedFaceInfo.size(); i++) {
            SnapedFaceInfoBean bean = snapedFaceInfo.get(i);
            if (bean == null) continue;
            for (int j = 0; j < parentFaceInfoBeans.size(); j++) {
                SnapedFaceInfoBean parentBean = parentFaceInfoBeans.get(j);
                if (parentBean == null) continue;
                boolean isExit = false;
                if (TextUtils.isEmpty(bean.getsUuid())) {
                    isExit = bean.getUuid().equals(parentBean.getUuid());
                } else {
                    isExit = bean.getsUuid().equals(parentBean.getsUuid());
                }

                if (isExit) {
                    parentBean.setBackground(bean.getBackground());
                    parentBean.setFaceImage(bean.getFaceImage());
                    updateItem(j);
                    break;
                }
            }
        }
    }

    /**
     * Same merge as for faces but over the object list, copying the object image instead of a face
     * image. Here a numeric id match treats two nulls as equal.
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback snapedObjectsCallback) {
        if (snapedObjectsCallback == null || snapedObjectsCallback.getData() == null) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        if (snapedObjectsCallback.getData().getResult() != IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        List<SnapedObjInfoBean> snapedObjInfoBeans = snapedObjectsCallback.getData().getSnapedObjInfo();
        if (snapedObjInfoBeans == null) return;
        if (snapedFacesResultManager.getDateBean() == null) return;

        List<SnapedObjInfoBean> parentObjInfoBeans = snapedFacesResultManager.getDateBean().getSnapedObjInfo();

        for (int i = 0; i < snapedObjInfoBeans.size(); i++) {
            SnapedObjInfoBean bean = snapedObjInfoBeans.get(i);
            if (bean == null) continue;
            for (int j = 0; j < parentObjInfoBeans.size(); j++) {
                SnapedObjInfoBean parentBean = parentObjInfoBeans.get(j);
                if (parentBean == null) continue;
                boolean isExit = false;
                if (TextUtils.isEmpty(bean.getsUuid())) {
                    isExit = Objects.equals(bean.getUuid(), parentBean.getUuid());
                } else {
                    isExit = bean.getsUuid().equals(parentBean.getsUuid());
                }

                if (isExit) {
                    parentBean.setBackground(bean.getBackground());
                    parentBean.setObjectImage(bean.getObjectImage());
                    updateItem(j);
                    break;
                }
            }
        }
    }

    @Override
    public void onBarMove(long millis) {
        isDragingTimeBar = true;
        String time = DateUtils.millis2String(millis);
        calendarDate.set(time);
    }

    @Override
    public void onBarMoveFinish(long millis) {
        isDragingTimeBar = false;
        String time = DateUtils.millis2String(millis);
        calendarDate.set(time);

        if (faceViewerViewModel != null) {
            faceViewerViewModel.dragSeekByTime(calendarDate.get());
        }

    }

    //::::::::::::::::::::::::::::::::::底部Bar按钮::::::::::::::::::::::::::::::::::

    public void onPlayOrPause() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.playOrPause();
        updatePauseStatus();
    }

    public void onFast() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.fast();
        updatePauseStatus();
    }

    public void onSlow() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.slow();
        updatePauseStatus();
    }

    public void onFrame() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.singleFrame();
        updatePauseStatus();
    }

    /**
     * Toggles audio according to the viewer's current sound state and then mirrors it into
     * viewStatus.
     */
    public void onSound() {
        if (faceViewerViewModel == null) return;
        if (faceViewerViewModel.isOpenSound()) {
            faceViewerViewModel.playbackCloseSound();
        } else {
            faceViewerViewModel.playbackOpenSound();
        }
        updateOpenSoundStatus();
    }

    /**
     * An empty capture path means the capture failed and no animation runs. Otherwise the snapshot
     * animates from the viewer's source size and position to the top of targetView.
     */
    public void onSnapshot() {
        if (faceViewerViewModel == null) return;
        String path = faceViewerViewModel.playBackCapture();
        if (TextUtils.isEmpty(path)) {
            Log.e(TAG,"Snapedshot failed!");
            return;
        }

        int sourceWidth = faceViewerViewModel.getSoureWidth();
        int sourceHeight = faceViewerViewModel.getSoureHeight();
        int finalPosition = targetView == null ? 0 : targetView.getTop();
        int[] sourcePosition = faceViewerViewModel.getSourcePosition();
        startSnapShotAnimation(path, sourceWidth, sourceHeight, finalPosition, sourcePosition);
    }

    /**
     * Stopping a recording reports success or failure in a toast. Starting one shows a toast only
     * when it succeeds. Either way the record button then mirrors the viewer.
     */
    public void onRecord() {
        if (faceViewerViewModel == null) return;
        if (faceViewerViewModel.isRecording()) {
            RSDefine.RSErrorCode rsErrorCode = faceViewerViewModel.playbackStopRecord();
            int msg = RSDefine.RSErrorCode.rs_success == rsErrorCode ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED;
            ToastUtils.showShort(msg);
        } else {
            RSDefine.RSErrorCode rsErrorCode = faceViewerViewModel.playbackStartRecord();
            if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
                ToastUtils.showShort(R.string.PLAYBACK_START);
            }

        }
        updateRecordStatus();
    }

    /**
     * With no viewer the button shows as not recording.
     */
    private void updateRecordStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserRecordSelected.set(false);
            return;
        }
        viewStatus.obserRecordSelected.set(faceViewerViewModel.isRecording());
    }

    private void updatePauseStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserPause.set(false);
            return;
        }
        viewStatus.obserPause.set(faceViewerViewModel.getObserPause().get());
    }

    private void updateOpenSoundStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserAudioSelected.set(false);
            return;
        }
        viewStatus.obserAudioSelected.set(faceViewerViewModel.isOpenSound());
    }

    /**
     * The builder chain must end with saveSnapShot, which uses all of the values set before it.
     */
    private void startSnapShotAnimation(String path, int sourceWidth, int sourceHeight, int finalPosition, int[] ints) {
        snapShotUtil.setFilePath(path)
                .setSourceWidth(sourceWidth)
                .setSourceHeight(sourceHeight)
                .setFinalPosition(finalPosition)
                .setSourcePosition(ints)
                .saveSnapShot();
    }

    public void setFaceViewerViewModel(FaceVideoViewerViewModel faceViewerViewModel) {
        this.faceViewerViewModel = faceViewerViewModel;
    }

    /**
     * Returns null when no viewer is set, and searchVideoDataEixt then treats every time as
     * outside the data.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return faceViewerViewModel == null ? null : faceViewerViewModel.getVideoHourOfDayInfoList();
    }

    /**
     * The viewer calls this when a day's record search finishes. The time bar then gets the new
     * record hours, followed by the viewer's current time, or an empty string that falls back to
     * today.
     */
    @Override
    public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        buildTimeBar(videoHourOfDayInfoList);
    }

    private void buildTimeBar(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        timeBarRecordDataChange(videoHourOfDayInfoList);
        String time = faceViewerViewModel == null ? "" : faceViewerViewModel.getCurrentTime();
        timeBarPlayTimeChange(time);
    }

    @Override
    public void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String time) {
        if (!isDragingTimeBar && faceVideoViewerViewModel == this.faceViewerViewModel && faceViewerViewModel.isSelected()) {
            timeBarPlayTimeChange(time);
        }
    }

    /**
     * Both ends of each record span count as inside. A span from 1000 to 5000 ms contains 1000 and
     * 5000 but not 5001.
     */
    public boolean searchVideoDataEixt(String time) {
        long timeInMillisecond = DateUtils.string2Millis(time);

        List<VideoHourOfDayInfo> videoDataList = getVideoHourOfDayInfoList();
        if (videoDataList == null) return false;
        for (VideoHourOfDayInfo tmp : videoDataList) {
            if (tmp.getStartTimeInMillisecond() <= timeInMillisecond && tmp.getEndTimeInMillisecond() >= timeInMillisecond) {
                return true;
            }
        }

        return false;
    }

    /***************************************************************************
     *
     *                  相对应的时间轴回调
     *
     *
     ***************************************************************************/

    public void timeBarRecordDataChange(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                    ArrayList<VideoHourOfDayInfo> datas = new ArrayList<>();
                    datas.addAll(videoHourOfDayInfoList);
                    String json = GsonUtils.toJson(datas);

                    Intent intent = new Intent();
                    intent.setAction(IntelligenceConstants.ViewerEventType.event_type_record_data_change.getValue());
                    intent.putExtra("timeBarVideoHourOfDayInfoList", json);
                    emitter.onNext(intent);
                }
            });
        }
    }

    /**
     * Sends the play time and the day's bounds as epoch milliseconds in a JSON Intent. A time
     * "<day> 13:05:00" gives the left bound "<day> 00:00:00" and the right bound "<day> 24:00:00".
     * An empty time uses the start and end of today and also sets the label to today's start.
     */
    private void timeBarPlayTimeChange(String time) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {

                    long timeInMillisecond = 0L;
                    if (!TextUtils.isEmpty(time)) {
                        timeInMillisecond = DateUtils.string2Millis(time);
                        calendarDate.set(time);
                    } else {
                        timeInMillisecond = DateUtils.string2Millis(DateUtils.getNowDayStart());
                        calendarDate.set(DateUtils.getNowDayStart());
                    }

                    String beginTime;
                    String endTime;
                    if (!TextUtils.isEmpty(time)){
                        String[] s = time.split(" ");
                        beginTime = s[0] + " 00:00:00";
                        endTime = s[0] + " 24:00:00";
                    }else {
                        beginTime = DateUtils.getNowDayStart();
                        endTime = DateUtils.getNowDayEnd();
                    }

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("CurrentTime", timeInMillisecond);
                    jsonObject.put("MostLeftTime",DateUtils.string2Millis(beginTime));
                    jsonObject.put("MostRightTime",DateUtils.string2Millis(endTime));

                    Intent intent = new Intent();
                    intent.setAction(IntelligenceConstants.ViewerEventType.event_type_play_time_change.getValue());
                    intent.putExtra("timeBarPlayTime", jsonObject.toString());
                    emitter.onNext(intent);
                }
            });
        }
    }

    /**
     * Flags bound by the layout for pager and toolbar visibility and for the record, audio and
     * pause buttons. All of them start false and are changed only by the methods above.
     */
    public static class ViewStatus {
        public ObservableBoolean obserLandViewPagerVisibility = new ObservableBoolean(false);
        public ObservableBoolean obserLandToolBarVisibility = new ObservableBoolean(false);
        public ObservableBoolean obserRecordSelected = new ObservableBoolean(false);
        public ObservableBoolean obserAudioSelected = new ObservableBoolean(false);

        public ObservableBoolean obserPause = new ObservableBoolean(false);

    }

    /**
     * Stores the manager's current search result as JSON under a fixed key and returns that key,
     * the same kind of key the constructor's jsonKey reads back. With no manager it returns the
     * key without writing anything.
     */
    public String putJson(){
        if (snapedFacesResultManager == null) return "AI_getSnapedObjects";
        String jsonStr = GsonUtils.toJson(snapedFacesResultManager.getSnapedObjsInfoTempCallback());
        intelligenceUtil.putJosn("AI_getSnapedObjects", jsonStr);
        return "AI_getSnapedObjects";
    }
}
