/*
 * Drives a paged grid of remote-playback windows. channelInfos maps each window position to what
 * should play there, and playViews maps positions to the view model of the view handed out for
 * that slot. cachedInfos holds infos set aside by cleanAllPlayers, which replacePlaybackInfoMap
 * can put back. A page covers positions from mCurrentPageIndex*showView up to, but not including,
 * (mCurrentPageIndex+1)*showView; a page change stops windows off the page and restarts those on
 * it. In sync mode each info is stamped with the shared time from SyncPlaybackManager before it
 * plays.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.DateUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackGridAdapter extends RSBaseGridAdapter {


    // 重连缓存信息
    private Map<Integer, BasePlaybackInfo> cachedInfos = new HashMap<>();
    // 窗口播放信息
    private Map<Integer, BasePlaybackInfo> channelInfos = new HashMap<>();
    // 各窗口的viewmodel
    private Map<Integer, RemotePlaybackVideoViewViewModel> playViews = new HashMap<>();

    /**
     * Gets selection, tap, split and page callbacks; it may be null, so every call to it is
     * guarded.
     */
    private PlaybackEventListener listener;
    /**
     * When true, infos take the shared sync time before playing, and onDestroy clears that time.
     */
    private boolean syncPlay = false;
    private Context context;
    /**
     * One-shot flags read by playCurrentPageVideo, which resets both to false at the end of each
     * run.
     */
    private boolean alarm = false;
    private boolean replay = false;
    /**
     * Set by setSyncCurrentTime and cleared by onDestroy; while it is set, playCurrentPageVideo
     * keeps each info's own current time.
     */
    private boolean syncTimeSet = false;
    LayoutInflater layoutInflater;


    public PlaybackGridAdapter(Context context,List<BasePlaybackInfo> items,PlaybackEventListener listener) {

        layoutInflater = LayoutInflater.from(context);
        // The application context is kept, so the adapter does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();

        // Items are keyed by list index, so window 0 gets the first item; an empty list leaves
        // every window empty.
        if (items.size() > 0) {
            for (int index = 0; index < items.size(); index++) {
                channelInfos.put(index,items.get(index));
            }
        }

        this.listener = listener;

    }

    /**
     * Stops every known window outside the current page. Example: with showView 4 on page 1,
     * positions 4 to 7 are kept while 2 and 9 are stopped.
     */
    private void closeNoCurrentPageVideo() {


        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : playViews.entrySet()) {

            int pos = entry.getKey();
            RemotePlaybackVideoViewViewModel vm = entry.getValue();

            int viewMinIndex = mCurrentPageIndex * getShowView();
            int viewMaxIdnex = (mCurrentPageIndex + 1) * getShowView();
            boolean inCurrentPage = pos >= viewMinIndex && pos < viewMaxIdnex;
            if (!inCurrentPage) {
                stopPlay(vm);
            }

        }
    }

    /**
     * Restarts the windows on the current page from their infos, and resets every known window, on
     * the page or not, to "normal" mode.
     */
    private void playCurrentPageVideo() {

        // Only a replay request without an alarm counts as no network; the flag goes straight to
        // startPlayBack.
        boolean noNetwork = !alarm && replay;

        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : playViews.entrySet()) {

            int pos = entry.getKey();
            RemotePlaybackVideoViewViewModel vm = entry.getValue();
            vm.setCurrentPlayMode("normal");

            int viewMinIndex = mCurrentPageIndex * getShowView();
            int viewMaxIdnex = (mCurrentPageIndex + 1) * getShowView();
            boolean inCurrentPage = pos >= viewMinIndex && pos < viewMaxIdnex;
            if (inCurrentPage) {

                RSChannel vmChannel = vm.getRsChannel();
                BasePlaybackInfo info = channelInfos.get(pos);
                RSChannel infoChannel = null;
                if (info != null) {
                    infoChannel = info.getmChannel();
                    // In sync mode, unless an alarm or replay is pending or a time was set
                    // explicitly, the info is moved to the shared clock, which falls back to the
                    // start of today.
                    if (syncPlay && !alarm && !replay && !syncTimeSet) {
                        info.setmCurrentTime(getSyncCurrentTime());
                    }
                }

                // An empty window starts only if its info has a channel. A bound window is always
                // stopped and then restarted, and with a null info startPlay does nothing, which
                // leaves the window cleared.
                if (vmChannel == null) {
                    if (infoChannel != null) {
                        vm.setDelete(false);
                        startPlay(vm,info,noNetwork);
                    }
                } else {
                    vm.setDelete(false);
                    stopPlay(vm);
                    startPlay(vm,info,noNetwork);
                }
            }

        }
        // Clearing the flags here limits an alarm or replay request to this one page refresh.
        replay = false;
        alarm = false;
    }



    /**
     * Does nothing for a null view model, a null info or an info without a channel; otherwise it
     * binds the channel before starting so the view model knows its source.
     */
    private void startPlay(RemotePlaybackVideoViewViewModel vm,BasePlaybackInfo basePlaybackInfo,boolean noNetwork) {
        if (vm != null && basePlaybackInfo != null) {

            RSChannel channel = basePlaybackInfo.getmChannel();
            if (channel == null) {
                return;
            }
            vm.setRsChannel(channel);

            vm.setSyncPlay(syncPlay);
            vm.startPlayBack(basePlaybackInfo,true,noNetwork);
        }

    }

    /**
     * Windows with no bound channel are skipped; otherwise their playback is cleared.
     */
    private void stopPlay(RemotePlaybackVideoViewViewModel vm) {
        if (vm == null) {
            return;
        }
        RSChannel rsChannel = vm.getRsChannel();
        if (rsChannel == null) {
            return;
        }
        BasePlaybackInfo info = channelInfos.get(vm.getPosition());
        if (info != null) {
            String ctime = vm.getCurrentTime();
        }
        vm.clearPlayback();
    }

    /**
     * Compares by reference, so only the same RSChannel object matches. It returns the first
     * matching key in HashMap order, or -1.
     */
    private int getPositionByChannel(RSChannel channel) {
        Set<Map.Entry<Integer,BasePlaybackInfo>> entries = channelInfos.entrySet();
        for (Map.Entry<Integer,BasePlaybackInfo> entry:entries) {
            if (entry.getValue().getmChannel() == channel) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * Counts pages up to the highest occupied position, so gaps count too. Example: keys {0, 5}
     * with showView 4 give totalCount 6, then 6/4 = 1 plus 1 for the remainder, so 2 pages; an
     * empty map gives 1 page.
     */
    private int calculationTotalPageCount() {
        int maxIndex = 0;
        for (Integer index:channelInfos.keySet()) {
            if (maxIndex < index) {
                maxIndex = index;
            }
        }
        int totalCount = maxIndex + 1;
        int pageCount = totalCount / getShowView() + (totalCount % getShowView() > 0 ? 1 : 0);
        if (pageCount > 0) {
            return pageCount;
        }
        return 1;
    }


    /**
     * 在当前分页中，修改播放的录像类型
     * @param recordType
     * @param recordTypeEx
     * @param cloudDeviceRecordType
     */
    private void changeCurrentPageRecordType(int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType) {

        // Only current-page windows get the change live; setRecordType has already stored it in
        // every info, so other windows pick it up when they are next played.
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : playViews.entrySet()) {

            int pos = entry.getKey();
            RemotePlaybackVideoViewViewModel vm = entry.getValue();

            int viewMinIndex = mCurrentPageIndex * getShowView();
            int viewMaxIdnex = (mCurrentPageIndex + 1) * getShowView();
            boolean inCurrentPage = pos >= viewMinIndex && pos < viewMaxIdnex;
            if (inCurrentPage) {
                vm.playbackChangeRecordType(recordType,recordTypeEx,cloudDeviceRecordType);
            }

        }

    }
    /**
     * 在当前分页中，修改回放时间
     * @param playbackTime
     */
    private void changeCurrentPagePlayTime(String playbackTime) {

        // Same paging rule as the record-type change; the mode is reset to "normal" before each
        // window seeks to the new time.
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : playViews.entrySet()) {

            int pos = entry.getKey();
            RemotePlaybackVideoViewViewModel vm = entry.getValue();

            int viewMinIndex = mCurrentPageIndex * getShowView();
            int viewMaxIdnex = (mCurrentPageIndex + 1) * getShowView();
            boolean inCurrentPage = pos >= viewMinIndex && pos < viewMaxIdnex;
            if (inCurrentPage) {
                vm.setCurrentPlayMode("normal");
                vm.playbackChangePlayTime(playbackTime);
            }

        }

    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public boolean isReplay() {
        return replay;
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public boolean isSyncPlay() {
        return syncPlay;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    /**
     * Touches are always accepted, both for dispatch and for interception at any position.
     */
    @Override
    public boolean canDispatcherTouchEvent() {
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        return true;
    }


    /**
     * 关闭某个通道的播放
     * @param position
     */
    @Override
    public boolean closePlayView(int position) {

        // Returns false when the slot has no view model or nothing is bound to it. Otherwise the
        // info is dropped first, so a later page change will not restart the window, and then the
        // view model is cleared and marked deleted.
        RemotePlaybackVideoViewViewModel vm = playViews.get(position);
        if (vm == null) {
            return false;
        }

        RSChannel channel = vm.getRsChannel();
        if (channel == null) {
            return false;
        }

        channelInfos.remove(position);

        vm.clearPlayback();
        vm.setDelete(true);
        return true;
    }

    /**
     * 处理DragEvent
     * @param position 当前位置
     * @param event 拖拽事件
     * @return
     */
    @Override
    public boolean dragEventProcess(int position,DragEvent event) {
        // Drag events are never handled here.
        return false;
    }

    /**
     * 交换两个view的位置
     * @param position0 第一个view的位置
     * @param position1 第二个view的位置
     */
    @Override
    public void exchangeView(int position0, int position1) {

        // Swaps both the info and view model entries. When one side is absent its key is removed
        // instead, so an empty slot moves rather than being duplicated. Example: info at 2 and
        // none at 5 becomes info at 5 with key 2 gone. Each moved view model then takes its new
        // position, so vm.getPosition() keeps matching its map key.
        BasePlaybackInfo info0 = channelInfos.get(position0);
        BasePlaybackInfo info1 = channelInfos.get(position1);

        RemotePlaybackVideoViewViewModel vm0 = playViews.get(position0);
        RemotePlaybackVideoViewViewModel vm1 = playViews.get(position1);

        if (info0 != null) {
            channelInfos.put(position1,info0);
        } else {
            channelInfos.remove(position1);
        }

        if (info1 != null) {
            channelInfos.put(position0,info1);
        } else {
            channelInfos.remove(position0);
        }

        if (vm0 != null) {
            playViews.put(position1,vm0);
        } else {
            playViews.remove(position1);
        }

        if (vm1 != null) {
            playViews.put(position0,vm1);
        } else {
            playViews.remove(position0);
        }


        if (vm0 != null) {
            vm0.setPosition(position1);
        }

        if (vm1 != null) {
            vm1.setPosition(position0);
        }

    }

    /**
     * 通过position到map中取出BasePlaybackInfo数据
     * @param position 窗口指示
     * @return
     */
    public BasePlaybackInfo getInfo(int position) {
        // Returns null for an empty window.
        return channelInfos.get(position);
    }

    /**
     * Serializes each window that has an info, a channel and a channel model into a JSON array, in
     * HashMap order. An entry records the primary key, window index, current time (the view
     * model's time when it reports one, else the info's begin time), record type, extended record
     * types and stream type. A JSONException drops only that entry.
     */
    public String getStopChannelsInfo() {

        JSONArray jsonArray = new JSONArray();
        Set<Map.Entry<Integer, BasePlaybackInfo>> entries = channelInfos.entrySet();
        for (Map.Entry<Integer, BasePlaybackInfo> entry : entries) {

            int index = entry.getKey();
            BasePlaybackInfo basePlaybackInfo = entry.getValue();

            if (basePlaybackInfo == null) continue;

            RSChannel channel = basePlaybackInfo.getmChannel();
            if (channel == null)continue;

            ChannelModel channelModel = channel.getModel();
            if (channelModel == null)continue;

            JSONObject object = new JSONObject();
            JSONArray recordTypeEx = new JSONArray();

            try {
                object.put("channelKeyPlayBackInfo",channelModel.getPrimaryKey());
                object.put("indexPlaybackInfo",index);
                RemotePlaybackVideoViewViewModel vm = playViews.get(index);
                String ctime = null;
                if (vm != null && vm.getCurrentTime() != null) {
                    ctime = vm.getCurrentTime();
                } else {
                    ctime = basePlaybackInfo.getmBeginTime();
                }
                object.put("ctimePlaybackInfo",ctime);
                object.put("recordTypePlaybackInfo",basePlaybackInfo.getRecordType());

                for (int i = 0; i < basePlaybackInfo.getRecordTypeEx().size(); i++) {
                    recordTypeEx.put(basePlaybackInfo.getRecordTypeEx().get(i));
                }

                object.put("recordTypeExPlaybackInfo",recordTypeEx);
                object.put("streamTypePlaybackInfo",basePlaybackInfo.getmStreamType());

                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return jsonArray.toString();
    }

    /**
     * 获取position处的view,contentView为空时创建一个新的view
     * @param position master中的索引
     * @param contentView 可复用的view
     * @param parent 这个view所属master
     * @return
     */
    @Override
    public View getView(int position, View contentView, ViewParent parent) {

        // A non-null contentView is reused and cast to RemotePlaybackVideoView; otherwise a new
        // one is built. Registering its view model under position keeps playViews in step with the
        // latest view handed out for each slot.
        RemotePlaybackVideoViewViewModel vm;

        if (contentView == null) {
            RemotePlaybackVideoView remotePlaybackVideoView = new RemotePlaybackVideoView(context);
            contentView = remotePlaybackVideoView;
            vm = remotePlaybackVideoView.getVideoViewModel();
        } else {
            RemotePlaybackVideoView remotePlaybackVideoView = (RemotePlaybackVideoView)contentView;
            vm = remotePlaybackVideoView.getVideoViewModel();
        }
        vm.setPosition(position);

        playViews.put(position,vm);

        return contentView;

    }

    /**
     * Does nothing until getView has produced a view model for winIndex.
     */
    public void insertData(int winIndex,BasePlaybackInfo basePlaybackInfo) {

        RemotePlaybackVideoViewViewModel vm = playViews.get(winIndex);
        if (vm == null) {
            return;
        }
        // If the channel already shows in another window, that window's info is dropped and its
        // view model unbound, so a channel appears in one window only.
        int channelIndex = getPositionByChannel(basePlaybackInfo.getmChannel());
        if (channelIndex != -1) {
            RemotePlaybackVideoViewViewModel orignVM = playViews.get(channelIndex);
            channelInfos.remove(channelIndex);
            if (orignVM != null) {
                orignVM.setRsChannel(null);
            }
        }

        RSChannel channel = vm.getRsChannel();

        if (syncPlay) {
            basePlaybackInfo.setmCurrentTime(getSyncCurrentTime());
        }

        // A window that is already playing is stopped and its old info removed before the new info
        // starts.
        if (channel != null && channel.isPlaybackPlaying.get()) {
            stopPlay(vm);
            channelInfos.remove(winIndex);
        }

        vm.setDelete(false);
        startPlay(vm,basePlaybackInfo,false);

        // The key is the view model's position, which equals winIndex as long as getView and
        // exchangeView have kept positions in step.
        channelInfos.put(vm.getPosition(),basePlaybackInfo);
    }

    /**
     * 销毁时重置同步播放时间
     */
    public void onDestroy() {

        // Clears the explicit-time flag; in sync mode it also clears the shared time so the next
        // session starts from the default.
        syncTimeSet = false;
        if (syncPlay) {
            SyncPlaybackManager.getInstance().setSyncCurrentTime(null);
        }

    }

    /**
     * 处理双击事件
     * @param position 双击事件产生的位置，锁定调用view
     * @return 始终返回true
     */
    @Override
    public boolean onDoubleTap(int position) {
        // Toggles between a single window and the previous layout and resets the page. Example: a
        // 4-window layout goes to 1, and 1 goes back to getPreShowView().
        setShowView(getShowView() == 1 ? getPreShowView() : 1, true);
        return true;
    }


    /**
     * 处理单点击事件
     */
    @Override
    public void onSingleTap() {
        // Passes single taps on to the listener.
        if (listener != null) {
            listener.onSingleTap();
        }
    }


    /**
     * 释放一个view
     * @param position
     */
    @Override
    public void willReleaseView(int position) {

    }

    /**
     * 将要显示的pos位置上的view
     * @param position 将要显示的位置
     */
    @Override
    public void willShowView(int position) {
    }

    /**
     *
     * @param oldPageIndex 之前的页指示
     * @param pageIndex 要显示的页指示
     */
    @Override
    public void pageIndexChanged(int oldPageIndex, int pageIndex) {
        // The base class updates mCurrentPageIndex first, so the range checks below use the new
        // page. Off-page windows are stopped before on-page ones start, and the listener then gets
        // the new page index and the total page count.
        super.pageIndexChanged(oldPageIndex, pageIndex);
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (listener != null) {
            listener.pageIndexChanged(pageIndex, mTotalPageCount);
        }
    }


    /**
     * Stops all playback, drops infos whose channel has playback explicitly disabled (null or true
     * is kept), then lays out again without resetting the page. Removal goes through the iterator,
     * which avoids a ConcurrentModificationException.
     */
    public void refreshListData() {

        stopAllPlay();
        Iterator<Map.Entry<Integer, BasePlaybackInfo>> iterator = channelInfos.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, BasePlaybackInfo> entry = iterator.next();
            BasePlaybackInfo value = entry.getValue();
            if (value != null && value.getmChannel() != null) {
                Boolean support = value.getmChannel().playBackEnable.getValue();
                if (Boolean.FALSE.equals(support)) {
                    iterator.remove();
                }
            }
        }

        setShowView(getShowView(),false);
    }

    /**
     * 当前窗口屏幕布局发生变化需要更新图片等显示总操作
     * @param showView 要设置的屏幕布局窗口画面个数
     * @param needResetCurPage 是否有需要重置页指示
     */
    public void setShowView(int showView,boolean needResetCurPage) {

        // The window count must be set before the page count, because calculationTotalPageCount
        // divides by it. notifyDataSetChanged then redraws with the new count, and the listener
        // learns whether the grid is now in single-window mode.
        setmShowView(showView);
        mTotalPageCount = calculationTotalPageCount();
        if (needResetCurPage) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSplitChanged(showView == 1);
        }

    }

    /**
     *
     * @param pos 现在的active位置
     */
    @Override
    public void selectedViewChanged(int pos) {
        // The view model may be null when no view has been created for pos.
        super.selectedViewChanged(pos);
        RemotePlaybackVideoViewViewModel vm = playViews.get(pos);
        if (listener != null) {
            listener.selectedView(vm);
        }
    }

    /**
     * Unknown channels are ignored. A playing channel is stopped through its window before its
     * info is removed.
     */
    public void removeChannel(RSChannel channel) {

        int index = getPositionByChannel(channel);
        if (index == -1) {
            return;
        }
        if (channel.isPlaybackPlaying.get()) {

            RemotePlaybackVideoViewViewModel vm = playViews.get(index);
            if (vm == null) {
                return;
            }
            stopPlay(vm);
        }
        channelInfos.remove(index);
    }

    /**
     * 设置列表数据后，重置当前adapter数据，并更修改数据后进行马上渲染显示
     * @param listData 列表数据
     */
    public void replaceListData(List<BasePlaybackInfo> listData) {
        // An empty list is ignored; more than one item picks a 4-window layout, and a single item
        // picks 1.
        if (listData.isEmpty()) {
            return;
        }
        int showView = listData.size() > 1 ? 4 : 1;
        replaceListData(listData,showView);
    }


    /**
     * 设置列表数据后，重置当前adapter数据，并更修改数据后进行马上渲染显示
     * @param listData 列表数据
     * @param showView 屏幕上窗口个数
     */
    public void replaceListData(List<BasePlaybackInfo> listData,int showView) {

        // Stops everything, keys the new items from 0 and lays out without resetting the page.
        if (listData.isEmpty()) {
            return;
        }

        stopAllPlay();

        channelInfos.clear();

        for (int index = 0; index < listData.size(); index++) {
            channelInfos.put(index,listData.get(index));
        }

        setShowView(showView,false);
    }

    /**
     * The given map itself becomes the window map; the page count is not recomputed here.
     */
    public void replaceMapData(Map<Integer, BasePlaybackInfo> listData) {
        channelInfos = listData;
        notifyDataSetChanged();
    }

    /**
     * Puts back the infos set aside by cleanAllPlayers, overwriting matching positions and
     * re-timing them in sync mode; cachedInfos itself is left intact.
     */
    public void replacePlaybackInfoMap() {
        Set<Map.Entry<Integer, BasePlaybackInfo>> entries = cachedInfos.entrySet();
        for (Map.Entry<Integer, BasePlaybackInfo> entry : entries) {
            BasePlaybackInfo basePlaybackInfo = entry.getValue();
            if (syncPlay) {
                basePlaybackInfo.setmCurrentTime(getSyncCurrentTime());
            }
           channelInfos.put(entry.getKey(),basePlaybackInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * Every info gets the new time so off-page windows start there when paged in, while only
     * current-page windows seek live.
     */
    public void setPlayTime(String playbackTime) {
        for (BasePlaybackInfo info : channelInfos.values()) {
            if (info != null) {
                info.setmBeginTime(playbackTime, playbackTime);
            }
        }
        changeCurrentPagePlayTime(playbackTime);
    }

    /**
     * Same split as setPlayTime: every info stores the new types, and only the current page
     * changes live.
     */
    public void setRecordType(int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType) {
        for (BasePlaybackInfo info : channelInfos.values()) {
            if (info != null) {
                info.setRecordType(recordType);
                info.setRecordTypeEx(recordTypeEx);
                info.setCloudDeviceRecordType(cloudDeviceRecordType);
            }
        }
        changeCurrentPageRecordType(recordType, recordTypeEx, cloudDeviceRecordType);
    }

    /**
     * Clears every known window, on the page or not, but leaves the infos in place.
     */
    public void stopAllPlay() {
        Set<Map.Entry<Integer, RemotePlaybackVideoViewViewModel>> entries = playViews.entrySet();
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry:entries) {
            entry.getValue().clearPlayback();
        }
    }

    /**
     * Stops all players and sync playback, moves every info into the cache (replacing the old
     * cache), empties the window map and marks every view model deleted. replacePlaybackInfoMap
     * can restore the infos afterwards.
     */
    public void cleanAllPlayers() {
        stopAllPlay();
        cachedInfos.clear();
        SyncPlaybackManager.getInstance().stopSyncPlay();
        Set<Map.Entry<Integer,BasePlaybackInfo>> entries = channelInfos.entrySet();
        for (Map.Entry<Integer, BasePlaybackInfo> entry:entries) {
            BasePlaybackInfo basePlaybackInfo = entry.getValue();
            cachedInfos.put(entry.getKey(),basePlaybackInfo);
        }
        channelInfos.clear();

        Set<Map.Entry<Integer, RemotePlaybackVideoViewViewModel>> entriesVM = playViews.entrySet();
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry:entriesVM) {
            RemotePlaybackVideoViewViewModel vm = entry.getValue();
            vm.setDelete(true);
        }
    }

    /**
     * Marks the time as explicitly set, so the next page change keeps each info's own time.
     */
    public void setSyncCurrentTime(String time) {
        syncTimeSet = true;
        SyncPlaybackManager.getInstance().setSyncCurrentTime(time);
    }

    /**
     * Falls back to the start of the current day when no shared time exists.
     */
    private String getSyncCurrentTime() {
        if (SyncPlaybackManager.getInstance().getSyncCurrentTime() == null) {
            return DateUtils.getNowDayStart();
        }
        return SyncPlaybackManager.getInstance().getSyncCurrentTime();
    }

    /**
     * Runs a main-stream month search only for windows on the current page.
     */
    public void startMainStreamMonthSearch(String date,int recordType,List<Long> recordTypeEx) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : playViews.entrySet()) {

            int pos = entry.getKey();
            RemotePlaybackVideoViewViewModel vm = entry.getValue();

            int viewMinIndex = mCurrentPageIndex * getShowView();
            int viewMaxIdnex = (mCurrentPageIndex + 1) * getShowView();
            boolean inCurrentPage = pos >= viewMinIndex && pos < viewMaxIdnex;
            if (inCurrentPage) {
                vm.searchMainStreamRecordByMonth(date,RSDefine.StreamType.MainStream,recordType,recordTypeEx);
            }

        }
    }

    /**
     * Sub-stream version of the month search, also limited to the current page.
     */
    public void startSubStreamMonthSearch(String date,int recordType,List<Long> recordTypeEx) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : playViews.entrySet()) {

            int pos = entry.getKey();
            RemotePlaybackVideoViewViewModel vm = entry.getValue();

            int viewMinIndex = mCurrentPageIndex * getShowView();
            int viewMaxIdnex = (mCurrentPageIndex + 1) * getShowView();
            boolean inCurrentPage = pos >= viewMinIndex && pos < viewMaxIdnex;
            if (inCurrentPage) {
                vm.searchSubStreamRecordByMonth(date,RSDefine.StreamType.SubStream,recordType,recordTypeEx);
            }

        }
    }
}
