/*
 * Mutable holder for one playback search request, adding a time range, record-type filters, a
 * detail flag, a date, a current time and a count to what PlayInfo carries. DaySearchManager reads
 * the channel, times, stream type, record types, cloud record types and detail flag from it to
 * start a search. When a main-stream retry happens, DaySearchManager sets the stream type to main.
 */
package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.playback.PlaybackDate;

import java.util.List;

public class PlaybackInfo extends PlayInfo {
    /**
     * Begin and end times are kept as strings and passed unchanged to RecordSearch.startSearch.
     */
    private String beginTime;
    private List<String> cloudDeviceRecordType;
    private int count;
    private String currentTime;
    private PlaybackDate date;
    private boolean detailInfo;
    private String endTime;
    private int recordType;
    /**
     * Extended record-type list, passed to the search together with recordType.
     */
    private List<Long> recordTypeEx;

    public String getBeginTime() {
        return beginTime;
    }

    public List<String> getCloudDeviceRecordType() {
        return cloudDeviceRecordType;
    }

    public int getCount() {
        return count;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public PlaybackDate getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<Long> getRecordTypeEx() {
        return recordTypeEx;
    }

    public boolean isDetailInfo() {
        return detailInfo;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCloudDeviceRecordType(List<String> cloudDeviceRecordType) {
        this.cloudDeviceRecordType = cloudDeviceRecordType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDate(PlaybackDate date) {
        this.date = date;
    }

    public void setDetailInfo(boolean detailInfo) {
        this.detailInfo = detailInfo;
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
}
