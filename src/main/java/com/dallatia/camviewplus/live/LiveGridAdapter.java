/*
 * Drives a paged grid of live video cells through two maps keyed by grid position: channelMap says
 * which channel belongs in each cell, and viewModelMap says which video view model currently
 * renders that cell. getView keeps viewModelMap in step as views are created or reused. On a page
 * change, models outside the current page's position range are stopped and those inside it are
 * started with their mapped channel. Drops, inserts, swaps and closes edit both maps so that the
 * channel and the model at a position stay paired. setShowView sets the split size, recomputes the
 * page count from the highest channel position, redraws, and reports the change through
 * LiveGridCallback.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.blankj.utilcode.util.RomUtils;
import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelMapSorter;
import com.dallatia.camviewplus.utils.DeviceModeUtils;
import com.dallatia.camviewplus.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger;

import org.json.JSONException;

/**
 * Live preview GridView Adapter
 */

public class LiveGridAdapter extends RSBaseGridAdapter {

    /**
     * Positions can be sparse after removals or swaps, so size() is not always the highest
     * position plus one.
     */
    private Map<Integer, RSChannel> channelMap = new HashMap<>();
    /**
     * Filled only by getView; when a view is reused for another position, its model moves to the
     * new key.
     */
    private Map<Integer, LiveVideoViewViewModel> viewModelMap = new HashMap<>();


    private static final String TAG = "LiveGridAdapter";

    LayoutInflater layoutInflater;
    private Context appContext;
    private boolean useHWDecode;

    private LiveGridCallback listener;
    /**
     * Updated only when the selected position has a bound view model; starts at 0.
     */
    private int currentPosition = INITIAL_INDEX;
    private static final int INITIAL_INDEX = 0;

    public LiveGridAdapter(Context context, LiveGridCallback listener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Reaches only cells that already have a view model; positions without a view are not
     * affected.
     */
    public void setPreviewStatues(Boolean isPreview) {
        Iterator<Map.Entry<Integer, LiveVideoViewViewModel>> diter = viewModelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, LiveVideoViewViewModel> item = diter.next();
            LiveVideoViewViewModel model = item.getValue();
            model.clickForcePreview(isPreview);
        }
    }

    public void setVideoProportion(String proportion) {
        Iterator<Map.Entry<Integer, LiveVideoViewViewModel>> diter = viewModelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, LiveVideoViewViewModel> item = diter.next();
            LiveVideoViewViewModel model = item.getValue();
            model.setVideoProportion(proportion);
        }
    }

    /**
     * Unlike the overload above, each model derives the proportion itself.
     */
    public void setVideoProportion() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            LiveVideoViewViewModel model = item.getValue();
            model.setVideoProportion();
        }
    }

    public void setUseHWDecode(boolean useHWDecode) {
        this.useHWDecode = useHWDecode;
    }

    public boolean isUseHWDecode() {
        return this.useHWDecode;
    }

    /**
     * With autoStop false the channel assignments survive, so a later page change can start them
     * again.
     */
    public void cleanAllPlayers(boolean autoStop) {
        stopAllPlay();
        if (autoStop){
            channelMap.clear();
        }
    }

    /**
     * Playback is stopped but not restarted here; the new split from setShowView leads to a
     * redraw, and a later page change starts the cells again.
     */
    public void refreshLiveEnableCH() {
        stopAllPlay();
        Iterator<Map.Entry<Integer, RSChannel>> diter = channelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, RSChannel> item = diter.next();
            if (item.getValue() != null) {
                // Boolean.FALSE.equals keeps channels whose liveEnable value is null; only an
                // explicit false removes them.
                if (Boolean.FALSE.equals(item.getValue().liveEnable.getValue())) {
                    diter.remove();
                }
            }
        }

        setShowView();
    }

    public void stopAllPlay() {
        Iterator<Map.Entry<Integer, LiveVideoViewViewModel>> diter = viewModelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, LiveVideoViewViewModel> item = diter.next();
            LiveVideoViewViewModel model = item.getValue();
            model.clear();
        }
    }

    /**
     * Channels go to positions 0..n-1 in list order, and page and selection indexes go back to 0,
     * but nothing is redrawn; dragEventProcess calls setShowView right after.
     */
    public void replaceListData(List<RSChannel> channelList) {
        stopAllPlay();

        channelMap.clear();
        for (int i = 0; i < channelList.size(); i++) {
            channelMap.put(i, channelList.get(i));
        }

        mCurrentPageIndex = INITIAL_INDEX;
        mSelectedPosition = INITIAL_INDEX;
    }

    public void replaceMapData(Map<Integer, RSChannel> channelMap) {
        // Stores the caller's map object itself, so later edits made here also change the caller's
        // map.
        this.channelMap = channelMap;
    }

    @Override
    public void selectedViewChanged(int position) {
        super.selectedViewChanged(position);
        // Positions that have no view model yet leave currentPosition unchanged and are not
        // reported to the listener.
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel == null) {
            return;
        }

        currentPosition = position;

        if (listener != null) {
            listener.selectedView(videoViewModel);
        }
    }

    @Override
    public void willShowView(int position) {

    }

    @Override
    public void willReleaseView(int position) {

    }

    @Override
    public void pageIndexChanged(int oldIndex, int newIndex) {
        super.pageIndexChanged(oldIndex, newIndex);

        // Off-page models are stopped before on-page ones are started.
        closeNoCurrentPageVideo();
        playCurrentPageVideo();

        if (listener != null) {
            listener.pageIndexChanged(newIndex, mTotalPageCount);
        }
    }

    private void closeNoCurrentPageVideo() {
        Iterator<Map.Entry<Integer, LiveVideoViewViewModel>> diter = viewModelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, LiveVideoViewViewModel> item = diter.next();
            int position = item.getKey();
            LiveVideoViewViewModel model = item.getValue();
            // The current page covers positions [split*page, split*(page+1)); for example, with a
            // 4-split on page 2 that is 8..11.
            int curPageStartPosition = getShowView() * mCurrentPageIndex;
            int curPageEndPosition = getShowView() * (mCurrentPageIndex + 1);
            if (position >= curPageStartPosition && position < curPageEndPosition) {
                continue;
            }
            stopPlay(model);
        }
    }

    /**
     * For each on-page model, the loop skips it when it is empty and has nothing mapped, or when
     * it already shows the mapped channel and that channel is playing. If it shows a different
     * channel, it is stopped first, and then the mapped channel is started.
     */
    private void playCurrentPageVideo() {
        Iterator<Map.Entry<Integer, LiveVideoViewViewModel>> diter = viewModelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, LiveVideoViewViewModel> item = diter.next();
            int position = item.getKey();
            LiveVideoViewViewModel model = item.getValue();
            int curPageStartPosition = getShowView() * mCurrentPageIndex;
            int curPageEndPosition = getShowView() * (mCurrentPageIndex + 1);
            if (position >= curPageStartPosition && position < curPageEndPosition) {
                RSChannel shownChannel = model.getRsChannel();
                RSChannel mappedChannel = channelMap.get(position);
                if (shownChannel == null) {
                    if (mappedChannel == null) {
                        continue;
                    }
                } else {
                    // This compares references, so an equal but distinct RSChannel object counts
                    // as a different channel and gets restarted.
                    if (shownChannel == mappedChannel) {
                        if (mappedChannel.isPreviewPlaying.get()) {
                            continue;
                        }
                    } else {
                        stopPlay(model);
                    }
                }

                // When mappedChannel is null and shownChannel is not, the model is cleared by
                // stopPlay, but startPlay returns early because the channel is null.
                startPlay(model, mappedChannel);
            }
        }
    }

    /**
     * A channel may sit in only one cell: if it is already mapped elsewhere, that position loses
     * its mapping and its model's channel. Drops onto a position with no view model change
     * nothing.
     */
    public void insertData(int position, RSChannel insertChannel) {
        LiveVideoViewViewModel model = viewModelMap.get(position);
        if (model == null) {
            return;
        }
        int previousPosition = getPositionByChannel(insertChannel);
        if (previousPosition != -1) {
            LiveVideoViewViewModel modelPrevious = viewModelMap.get(previousPosition);
            channelMap.remove(previousPosition);
            if (modelPrevious != null) {
                modelPrevious.setRsChannel(null);
            }
        }

        RSChannel oldChannel = model.getRsChannel();

        if (oldChannel != null && oldChannel.isPreviewPlaying.get()) {
            stopPlay(model);
            // The mapping is removed only when the old channel was playing; the put below
            // overwrites the position either way.
            channelMap.remove(position);
        }

        startPlay(model, insertChannel);

        // model.getPosition() matches its viewModelMap key because getView and exchangeView keep
        // the two in step.
        channelMap.put(model.getPosition(), insertChannel);

    }

    @Override
    public boolean closePlayView(int position) {
        LiveVideoViewViewModel model = viewModelMap.get(position);
        // An empty cell needs no work; in both cases the cell reports the close as handled.
        if (model.getRsChannel() == null) {
            return true;
        }

        channelMap.remove(position);
        model.clear();


        return true;
    }

    @Override
    public boolean onDoubleTap(int position) {
        LiveVideoViewViewModel model = viewModelMap.get(position);
        if (model != null && model.getRsChannel() != null) {
            // Toggles between a single cell and the previous split, and resets the page index;
            // double taps on empty cells are ignored.
            setShowView(getShowView() == 1 ? getPreShowView() : 1, true, true);
        }
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        // Returns false only when the cell has a channel and its sleep image is showing; empty or
        // unbound cells allow interception.
        LiveVideoViewViewModel model = viewModelMap.get(position);
        if (model == null) {
            return true;
        } else if (model.getRsChannel() == null) {
            return true;
        } else return !(model.sleepImageVisible.get());
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        // With no listener, touch events are always dispatched.
        return listener == null || listener.canDispatchTouchEvent();
    }

    @Override
    public void onSingleTap() {
        if (listener != null) {
            listener.onSingleTap();
        }
    }

    /**
     * Unknown channels are ignored. A playing channel's preview is flagged for sync stop before
     * the model is cleared. The method returns early, keeping the mapping, only when the channel
     * is playing but its cell has no model.
     */
    public void removeChannel(RSChannel channel) {
        int position = getPositionByChannel(channel);
        if (position == -1) {
            return;
        }

        if (channel.isPreviewPlaying.get()) {
            LiveVideoViewViewModel model = viewModelMap.get(position);
            if (model == null) {
                return;
            }
            if (model.getRsPreview() != null) {
                model.getRsPreview().setSyncStop(true);
            }
            stopPlay(model);
        }

        channelMap.remove(position);

    }

    private void startPlay(LiveVideoViewViewModel videoModel, RSChannel channel) {
        if (videoModel == null) return;

        if (channel == null) {
            return;
        }
        videoModel.setRsChannel(channel);
        // Starts from the adapter-wide setting and may only turn hardware decoding off, never on.
        boolean isFullUseHW = isUseHWDecode();

        if (isUseHWDecode() && getShowView() == 16) {

            // On these devices only the first views of a 16-split page use hardware decoding
            if (DeviceModeUtils.isS21Mode() || RomUtils.isGoogle()) {
                // For example, on page 1 of a 16-split the limit is 16+6=22, so positions 16..22
                // keep hardware decoding and 23..31 fall back to software.
                int pageCount = getShowView() * mCurrentPageIndex + 6;
                if (videoModel.getPosition() > pageCount) {
                    isFullUseHW = false;
                }
            }
        }
        videoModel.setUseHWDecode(isFullUseHW);
        videoModel.startPlay();
    }

    private void stopPlay(LiveVideoViewViewModel model) {
        if (model == null) return;
        model.clear();
    }

    /**
     * Matches by reference and returns the first matching position, or -1 if the channel is not
     * mapped.
     */
    private int getPositionByChannel(RSChannel channel) {
        for (Map.Entry<Integer, RSChannel> entry : channelMap.entrySet()) {
            RSChannel value = entry.getValue();
            if (value == channel) {
                return entry.getKey();
            }
        }
        return -1;
    }

    public RSChannel getChannel(int position) {
        return channelMap.get(position);
    }

    @Override
    public boolean dragEventProcess(int position, DragEvent e) {

        LiveVideoViewViewModel model = viewModelMap.get(position);

        if (e.getAction() == DragEvent.ACTION_DROP) {
            ClipData data = e.getClipData();
            if (data == null) return false;
            ClipDescription description = data.getDescription();
            if (description == null) return false;
            ClipData.Item item = data.getItemAt(0);
            if (item == null) return false;
            if ("device".equals(description.getLabel())) {
                long deviceKey = Long.parseLong(item.getText().toString());

                RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);

                if (device == null) return false;
                List<RSChannel> channelList = getChannelList(device);

                // A device with no online channels leaves the grid unchanged.
                if (channelList.size() <= 0) {
                    return false;
                }
                replaceListData(channelList);
                setShowView();

            } else if ("channel".equals(description.getLabel())) {
                if (model == null) return false;

                CharSequence sequence = item.getText();
                String[] keyItems = sequence.toString().split(",");
                // For example, "12,3" gives device key 12 and channel key 3; any other comma count
                // is rejected.
                if (keyItems.length != 2) {
                    return false;
                }
                long deviceKey = Long.parseLong(keyItems[0]);
                long channelKey = Long.parseLong(keyItems[1]);

                RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(deviceKey, channelKey);
                if (channel == null) return false;

                insertData(position, channel);
            } else return false;

        }

        return true;
    }

    /**
     * Keeps the device's channel order and drops channels whose isOnline is false.
     */
    private List<RSChannel> getChannelList(RSDevice device) {
        List<RSChannel> channels = new ArrayList<>();
        for (RSChannel channel : device.getChannelList()) {
            if (channel.isOnline.get()) {
                channels.add(channel);
            }
        }
        return channels;
    }

    private int getPositionByModel(LiveVideoViewViewModel model) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            int key = entry.getKey();
            LiveVideoViewViewModel value = entry.getValue();
            if (model == value) {
                return key;
            }
        }
        return -1;
    }

    /**
     * New cells get a fresh LiveVideoView; reused cells keep their view and model, which is
     * re-keyed to the new position.
     */
    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        LiveVideoViewViewModel videoViewModel;
        if (convertView == null) {
            LiveVideoView videoView = new LiveVideoView(appContext);
            videoViewModel = videoView.getVideoViewModel();
            convertView = videoView;
        } else {
            LiveVideoView videoView = (LiveVideoView) convertView;
            videoViewModel = videoView.getVideoViewModel();
        }
        videoViewModel.setPosition(position);
        // The lookup uses map keys rather than the model's stored position, so it finds where the
        // model was registered before this call.
        int oldPosition = getPositionByModel(videoViewModel);
        if (oldPosition != position) {
            if (oldPosition != -1) {
                viewModelMap.remove(oldPosition);
            }
            // If another model was already registered at this position, put replaces it, leaving
            // that model out of the map.
            viewModelMap.put(position, videoViewModel);
        }

        return convertView;
    }

    /**
     * Swaps both the channel and the model entries of the two positions, and deletes the entry on
     * one side when the other side had none. Each model's stored position is then updated to its
     * new key. Playback is neither stopped nor restarted.
     */
    @Override
    public void exchangeView(int fromPosition, int toPosition) {
        RSChannel firstChannel = channelMap.get(fromPosition);
        RSChannel secondPosition = channelMap.get(toPosition);
        LiveVideoViewViewModel fromVideoViewModel = viewModelMap.get(fromPosition);
        LiveVideoViewViewModel toVideoViewModel = viewModelMap.get(toPosition);

        if (firstChannel != null) {
            channelMap.put(toPosition, firstChannel);
        } else {
            channelMap.remove(toPosition);
        }
        if (secondPosition != null) {
            channelMap.put(fromPosition, secondPosition);
        } else {
            channelMap.remove(fromPosition);
        }

        if (fromVideoViewModel != null) {
            viewModelMap.put(toPosition, fromVideoViewModel);
        } else {
            viewModelMap.remove(toPosition);
        }
        if (toVideoViewModel != null) {
            viewModelMap.put(fromPosition, toVideoViewModel);
        } else {
            viewModelMap.remove(fromPosition);
        }

        if (fromVideoViewModel != null) {
            fromVideoViewModel.setPosition(toPosition);
        }
        if (toVideoViewModel != null) {
            toVideoViewModel.setPosition(fromPosition);
        }
    }

    public void setShowView() {
        // AppUtil chooses the split size from the channel count; the page index is kept and the
        // change is reported as not user-initiated.
        setShowView(AppUtil.getShowView(channelMap.size()), false, false);
    }

    public void setShowView(int showView, boolean isResetCurPageIndex, boolean isUserTap) {
        LogUtils.e(TAG, "setShowView:" + showView);
        super.setmShowView(showView);

        // Computed after setmShowView so that getShowView already returns the new split.
        mTotalPageCount = calculationTotalPageCount();

        if (isResetCurPageIndex) {
            super.resetCurPageIndex();
        }

        notifyDataSetChanged();
        if (listener != null) {
            listener.onSplitChanged(showView == 1, isUserTap);
        }
    }

    /**
     * Pages = highest position / split + 1. For example, highest position 9 with a 4-split gives 3
     * pages, and an empty map gives 1 page.
     */
    private int calculationTotalPageCount() {
        int maxPosition = INITIAL_INDEX;
        Set<Integer> set = channelMap.keySet();
        for (int position : set) {
            if (maxPosition < position) {
                maxPosition = position;
            }
        }

        int pageCount;

        pageCount = maxPosition / getShowView() + 1;

        return pageCount;
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        Iterator<Map.Entry<Integer, LiveVideoViewViewModel>> diter = viewModelMap.entrySet().iterator();
        while (diter.hasNext()) {
            Map.Entry<Integer, LiveVideoViewViewModel> item = diter.next();
            LiveVideoViewViewModel model = item.getValue();
            try {
                // A JSONException from one model is printed, and the loop goes on with the rest.
                model.changeStreamType(streamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the channels in the order of the map from ChannelMapSorter.sortMapByKey. Empty
     * positions have no entry, so the list is compact and does not keep position gaps.
     */
    public List<RSChannel> getPlayChannels() {
        if (channelMap == null || channelMap.size() <= 0) {
            Logger.e(TAG, "channel map is null");
            return Collections.emptyList();
        }
        Map<Integer, RSChannel> sortMap = ChannelMapSorter.sortMapByKey(channelMap);
        return new ArrayList<>(sortMap.values());
    }

    /**
     * Builds "primaryKey:position;" for each mapped channel, such as "5:0;7:3;", in HashMap
     * iteration order; an empty map gives an empty string.
     */
    public String getStopChannels() {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<Integer, RSChannel> entry : channelMap.entrySet()) {
            int position = entry.getKey();
            RSChannel channel = entry.getValue();
            if (channel == null) continue;

            sb.append(channel.getModel().getPrimaryKey());
            sb.append(":");
            sb.append(position);
            sb.append(";");
        }
        return sb.toString();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Returns the live map rather than a copy, so callers' edits change the grid's state.
     */
    public Map<Integer, RSChannel> getChannelMap(){
        return this.channelMap;
    }
}
