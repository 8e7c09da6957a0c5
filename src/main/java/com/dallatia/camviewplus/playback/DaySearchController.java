/*
 * Turns a channel-and-day request into a cached or fresh list of time-bar pieces for one window's
 * listener. Each start and each stop bumps a generation counter. Every native callback is posted
 * to the main thread tagged with the generation of its start, so only answers of the latest start
 * reach the listener. The cache is written on the search thread and read on the caller's thread,
 * both under a lock on mResults.
 */
package com.dallatia.camviewplus.playback;

import android.os.Handler;
import android.os.Looper;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Day search of one playback window: it runs a DaySearchManager search for a channel and time
 * range and hands the recordings on as time-bar pieces (VideoHourOfDayInfo, start and end in ms).
 * Finished searches are kept (per window) by channel, range and record types, so showing the same day again
 * does not search the device again unless the caller forces it. The native search reports on
 * its own thread; the listener, which works on the window's views, is called on the main thread,
 * unless a newer search or a stop has come since (a late answer would act on the new day's playback).
 */
public class DaySearchController {

    /**
     * Keyed by the request string built in startDaySearch; a forced search replaces the entry for
     * its key.
     */
    private final Map<String, List<VideoHourOfDayInfo>> mResults = new HashMap<>();

    private final DaySearchManager manager = new DaySearchManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True once the latest search has answered with data, no data or a cache hit; reset at every
     * start, and a stream change leaves it false.
     */
    private boolean searchOvered;
    /**
     * The value taken at each start tags all of that search's answers; see deliver.
     */
    private int generation;

    public void startDaySearch(RSChannel channel, String beginTime, String endTime, int recordType,
                               List<Long> recordTypeEx, List<String> cloudDeviceRecordType,
                               RSDefine.StreamType streamType, boolean forceSearch,
                               final DaySearchListener listener) {
        searchOvered = false;
        // Prefix increment, so the first search gets 1 and a search started after it gets 2, which
        // makes every answer of the first one stale.
        final int current = ++generation;
        // Combines the channel's hashCode with the text of the other fields, e.g. hashCode 77,
        // recordType 1 and two empty lists give "77|<begin>|<end>|1|[]|[]". The stream type is not
        // part of the key, so main and sub stream share an entry.
        final String key = channel.hashCode() + "|" + beginTime + "|" + endTime + "|" + recordType
                + "|" + recordTypeEx + "|" + cloudDeviceRecordType;
        List<VideoHourOfDayInfo> cached;
        synchronized (mResults) {
            cached = mResults.get(key);
        }
        // A cache hit answers at once on the caller's thread, bypassing deliver; forceSearch skips
        // the cache read but the fresh result still replaces the entry.
        if (!forceSearch && cached != null) {
            searchOvered = true;
            // Hands out a copy, so the listener cannot change the cached list.
            listener.daySearchOver(new ArrayList<>(cached));
            return;
        }

        PlaybackInfo info = new PlaybackInfo();
        info.setRsChannel(channel);
        info.setBeginTime(beginTime);
        info.setEndTime(endTime);
        info.setRecordType(recordType);
        info.setRecordTypeEx(recordTypeEx);
        info.setCloudDeviceRecordType(cloudDeviceRecordType);
        info.setStreamType(streamType);
        // The boolean argument is true for every stream type other than MainStream, including
        // null.
        manager.startDaySearch(info, !RSDefine.StreamType.MainStream.equals(streamType), new DaySearchManager.DaySearchListener() {
            @Override
            public void changeStream(RSDefine.StreamType newStreamType, RSDefine.StreamType lastStreamType) {
                // A stream change does not end the search, so it leaves searchOvered as it is.
                deliver(current, () -> listener.changeStream(newStreamType, lastStreamType));
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                deliver(current, () -> {
                    searchOvered = true;
                    listener.daySearchNoData(playbackInfo);
                });
            }

            @Override
            public void daySearchOver(List<RecordInfo> list) {
                // Pieces are built and cached on the search thread before the generation check, so
                // even an answer later dropped as stale still fills the cache.
                List<VideoHourOfDayInfo> pieces = new ArrayList<>();
                for (RecordInfo record : list) {
                    // Each record's time is read as start " - " end; a string without that
                    // separator splits into one part and the record is skipped.
                    String[] range = record.getTime().split(" - ");
                    if (range.length < 2) {
                        continue;
                    }
                    pieces.add(new VideoHourOfDayInfo(record.getIndex(), record.getType(),
                            record.getNewRecordType(), record.getRecordTypeArr(),
                            DateUtils.string2Millis(range[0].trim()), DateUtils.string2Millis(range[1].trim())));
                }
                synchronized (mResults) {
                    // The cache keeps its own copy, so the list passed to the listener can change
                    // without touching it.
                    mResults.put(key, new ArrayList<>(pieces));
                }
                deliver(current, () -> {
                    searchOvered = true;
                    listener.daySearchOver(pieces);
                });
            }
        });
    }

    /** Runs the answer on the main thread if its search is still the latest one. */
    private void deliver(int searchGeneration, Runnable answer) {
        mainHandler.post(() -> {
            // generation is read when the posted task runs, so a start or stop that comes after
            // the answer was posted but before it runs still drops the answer.
            if (searchGeneration == generation) {
                answer.run();
            }
        });
    }

    public boolean isSearchOvered() {
        return searchOvered;
    }

    public void stopSearch() {
        // Bumping the counter discards answers already posted but not yet run, as well as any
        // report the manager still makes after stopDaySearch; searchOvered is left as it was.
        generation++;
        manager.stopDaySearch();
    }

    public interface DaySearchListener {
        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList);

        void changeStream(RSDefine.StreamType newSteamType, RSDefine.StreamType lastStreamType);

        void daySearchNoData(PlaybackInfo playbackInfo);
    }
}
