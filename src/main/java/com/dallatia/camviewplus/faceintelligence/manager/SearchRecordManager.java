/*
 * Callers set times, types and stream through the setters, then call searchRecordByDay. That
 * method checks the device, packs the settings into a PlaybackInfo and starts the
 * DaySearchManager. The listener converts each found record's time range to milliseconds, drops
 * malformed ones, sorts the pieces by start and hands them to the DaySrearchCallback.
 * stopDaySearch cancels the running search.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One day search of a channel's recordings for the face playback: the recordings between the begin
 * and end time of the given types and stream, handed to the callback as time bar pieces in time
 * order (an empty list when there are none).
 */
public class SearchRecordManager {

    private final DaySrearchCallback callback;
    private final RSChannel channel;
    /**
     * One search manager per instance, so stopDaySearch reaches the search this instance started.
     */
    private final DaySearchManager daySearchManager = new DaySearchManager();
    private String beginTime;
    private String endTime;
    private int recordType;
    private List<Long> recordTypeEx;
    private RSDefine.StreamType streamType;

    public SearchRecordManager(DaySrearchCallback callback, RSChannel channel) {
        this.callback = callback;
        this.channel = channel;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeEx(List<Long> recordTypeEx) {
        this.recordTypeEx = recordTypeEx;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public RSDefine.RSErrorCode searchRecordByDay() {
        // Fails without searching when the channel has no device or the device isn't connected.
        if (channel == null || channel.getmDevice() == null || !channel.getmDevice().isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        PlaybackInfo info = new PlaybackInfo();
        info.setRsChannel(channel);
        info.setBeginTime(beginTime);
        info.setEndTime(endTime);
        info.setRecordType(recordType);
        info.setRecordTypeEx(recordTypeEx);
        info.setStreamType(streamType);
        daySearchManager.startDaySearch(info, false, new DaySearchManager.DaySearchListener() {
            // Stream changes reported by the search are ignored here.
            @Override
            public void changeStream(RSDefine.StreamType streamType, RSDefine.StreamType lastStreamType) {
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                // No data is reported as an empty list, so the callback is always called with a
                // list, never null.
                callback.daySearchOver(new ArrayList<>());
            }

            @Override
            public void daySearchOver(List<RecordInfo> list) {
                List<VideoHourOfDayInfo> pieces = new ArrayList<>();
                for (RecordInfo record : list) {
                    // The record's time is split on " - " into begin and end. A string such as "A
                    // - B" gives two parts, while one without the separator gives one part and is
                    // skipped.
                    String[] range = record.getTime().split(" - ");
                    if (range.length < 2) {
                        continue;
                    }
                    pieces.add(new VideoHourOfDayInfo(record.getIndex(), record.getType(), record.getNewRecordType(),
                            record.getRecordTypeArr(), DateUtils.string2Millis(range[0].trim()), DateUtils.string2Millis(range[1].trim())));
                }
                // Long.compare orders by start time without the overflow risk of subtracting
                // millis; the search's own order isn't relied on.
                Collections.sort(pieces, (a, b) -> Long.compare(a.getStartTimeInMillisecond(), b.getStartTimeInMillisecond()));
                callback.daySearchOver(pieces);
            }
        });
        // Success means the search started; results arrive later at the callback.
        return RSDefine.RSErrorCode.rs_success;
    }

    public void stopDaySearch() {
        daySearchManager.stopDaySearch();
    }

    public interface DaySrearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList);
    }
}
