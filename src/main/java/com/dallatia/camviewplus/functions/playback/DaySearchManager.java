/*
 * Runs a one-day record search and delivers the results to a DaySearchListener. startDaySearch
 * resets all state, then creates a RecordSearch and a fresh DayCallback. The callback collects
 * each JSON record sent through day_callback, and on the end marker or a null string it hands a
 * copy to searchOver once. searchOver either reports the list sorted newest-first or, when the
 * list is empty and switchToMain is set, switches to the main stream and restarts the search on
 * the main thread. stopDaySearch and clearInfo mark the current callback finished and drop the
 * listener, so a late end marker is not reported.
 */
package com.dallatia.camviewplus.functions.playback;

import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RecordSearch;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.DateUtils;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import functional.ResultConsumer;

public class DaySearchManager {

    /**
     * End-of-search string, compared exactly against each value passed to day_callback.
     */
    private static final String OVER_MARKER = "Day serach over";
    private static final String TAG = "DaySearchManager";

    private DaySearchListener listener;
    private PlaybackInfo playbackInfo;
    private RecordSearch searcher;
    private boolean switchToMain;
    private boolean searchOver;
    private DayCallback dayCallback;

    private long getStartTime(RecordInfo recordInfo) {
        // Takes the text before the first " - " of the record's time range, trims it, and converts
        // it to milliseconds with DateUtils.
        return DateUtils.string2Millis(recordInfo.getTime().split(" - ")[0].trim());
    }

    private void searchOver(List<RecordInfo> parsedRecordInfoLists) {
        if (CollectionUtils.isEmpty(parsedRecordInfoLists)) {
            Logger.error(TAG, "Day search no data!");
            // The flag is cleared first so the retried search cannot switch streams a second time.
            if (switchToMain) {
                switchToMain = false;
                if (playbackInfo != null) {
                    if (listener == null) {
                        return;
                    }
                    // Only a non-main stream triggers the switch; if the stream is already main,
                    // the no-data report below is sent instead.
                    if (!StreamType.MainStream.equals(playbackInfo.getStreamType())) {
                        Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@  Day search switch stream!");
                        // The listener gets the new type first and the previous one second, and
                        // then playbackInfo is updated to match.
                        listener.changeStream(StreamType.MainStream, playbackInfo.getStreamType());
                        playbackInfo.setStreamType(StreamType.MainStream);
                        // The restart is posted to the main thread instead of being called here,
                        // and the return skips the no-data report. The fields are read when the
                        // task runs, before startDaySearch's clearInfo resets them, so the retry
                        // uses the main-stream info and the already cleared flag.
                        Observable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultConsumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        startDaySearch(playbackInfo, switchToMain, listener);
                                    }
                                });
                        return;
                    }
                }
                if (listener == null) {
                    return;
                }
            } else {
                if (listener == null) {
                    return;
                }
            }
            // Reached for an empty result when no switch happened: switchToMain was false,
            // playbackInfo was null, or the stream was already main.
            listener.daySearchNoData(playbackInfo);
        } else {
// 生成新的list，保持原list不变
            List<RecordInfo> recordInfos = new ArrayList<>(parsedRecordInfoLists);
            Collections.sort(recordInfos, new Comparator<RecordInfo>() {
                @Override
                public int compare(RecordInfo o1, RecordInfo o2) {
                    long st1 = getStartTime(o1);
                    long st2 = getStartTime(o2);
                    // Orders by start time, descending. For starts 1000 and 2000 this returns 2000
                    // - 1000 = 1000 > 0, which puts the 2000 record first.
                    return (int) (st2 - st1);
                }
            });
            Logger.error(TAG, "Day search over!");
            if (listener != null) {
                // The listener receives a read-only view of the sorted copy.
                listener.daySearchOver(Collections.unmodifiableList(recordInfos));
            }
        }
    }

    public void clearInfo() {
        Logger.error(TAG, " clear ");
        // Stopping first marks the old callback finished, so its end marker cannot reach this
        // manager after the reset.
        stopDaySearch();
        searcher = null;
        playbackInfo = null;
        listener = null;
        switchToMain = false;
        searchOver = false;
    }

    public PlaybackInfo getPlaybackInfo() {
        return playbackInfo;
    }

    public boolean isSearchOver() {
        return searchOver;
    }

    public void startDaySearch(PlaybackInfo playbackInfo, boolean switchToMain, DaySearchListener listener) {
        // Any running search is stopped and all state is reset before the new search starts, even
        // when playbackInfo turns out to be null.
        clearInfo();

        if (playbackInfo == null)
            return;

        searchOver = false;

        this.playbackInfo = playbackInfo;
        this.switchToMain = switchToMain;
        this.listener = listener;

        searcher = new RecordSearch();
        // A new callback for each search, so the finished flag and collected records never carry
        // over from an earlier run.
        dayCallback = new DayCallback(this);
        searcher.startSearch(playbackInfo.getRsChannel(),
                playbackInfo.getBeginTime(),
                playbackInfo.getEndTime(),
                playbackInfo.getStreamType(),
                playbackInfo.getRecordType(),
                playbackInfo.getRecordTypeEx(),
                playbackInfo.getCloudDeviceRecordType(),
                playbackInfo.isDetailInfo(),
                dayCallback);
    }

    public void stopDaySearch() {
        if (searcher != null) {
            searcher.stopSearch();
        }
        if (dayCallback != null) {
            dayCallback.markFinished();
        }
        // Without a listener, every later searchOver call returns without reporting.
        listener = null;
    }

    public static class DayCallback implements PlaybackCallback {
        /**
         * Records parsed so far for this search; they are copied and emptied when the end marker
         * arrives.
         */
        final List<RecordInfo> records = new ArrayList<>();
        Gson gson = new Gson();
        DaySearchManager manager;
        /**
         * Guarded by this callback's monitor; once true, any later end marker is ignored.
         */
        boolean finished;

        DayCallback(DaySearchManager searchManager) {
            manager = searchManager;
        }

        private void processDayCallback(String searchRet) {
            // "Day serach over"
            if (OVER_MARKER.equals(searchRet)) {
                synchronized (DayCallback.this) {
                    if (!finished) {
                        finished = true;
                        // A copy is passed on, so clearing records below does not empty the list
                        // that searchOver received.
                        ArrayList<RecordInfo> parsedRecordInfoLists = new ArrayList<>(records);
                        manager.searchOver(parsedRecordInfoLists);
                        records.clear();
                    }
                }
            } else {
                try {
                    // A string that is not valid JSON for RecordInfo is logged and skipped, and
                    // collection continues.
                    RecordInfo recordInfo = gson.fromJson(searchRet, RecordInfo.class);
                    records.add(recordInfo);
                } catch (JsonSyntaxException e) {
                    Logger.warnFormat(TAG, "param: %s", searchRet);
                    e.printStackTrace();
                }
            }
        }

        void markFinished() {
            synchronized (DayCallback.this) {
                finished = true;
            }
        }

        /**
         * Month and playback reports are ignored, since this callback handles day results only.
         */
        @Override
        public void month_callback(String s) {

        }

        @Override
        public void day_callback(String s) {
            // A null report is treated as the end marker.
            if (s == null)
                s = OVER_MARKER;
            processDayCallback(s);
        }

        @Override
        public void playback_callback(String s) {

        }
    }

    public interface DaySearchListener {
        void changeStream(StreamType streamType, StreamType streamType2);

        void daySearchNoData(PlaybackInfo playbackInfo);

        void daySearchOver(List<RecordInfo> list);
    }
}
