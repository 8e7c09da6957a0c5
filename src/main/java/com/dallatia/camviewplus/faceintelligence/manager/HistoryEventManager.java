/*
 * One shared instance holds the last search the history list showed. setHistory replaces every
 * field at once, and the getters return what it stored.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The history event list the face playback was opened from (request codes 1537, 1538): the
 * channel and day searched, the record type and the records found (RecordInfo), by position.
 */
public enum HistoryEventManager {
    INSTANCE;

    private RSChannel channel;
    private String beginTime;
    private String endTime;
    private int recordType;
    /**
     * Starts empty rather than null, so the list can be read before any history is set.
     */
    private List<Object> datalist = new ArrayList<>();

    /** Keeps the search the list shows, for the playback opened from it. */
    public void setHistory(RSChannel channel, String beginTime, String endTime, int recordType, List<?> records) {
        this.channel = channel;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.recordType = recordType;
        // Copies the records, so later changes to the caller's list don't reach the playback; a
        // null list throws NullPointerException here.
        this.datalist = new ArrayList<>(records);
    }

    public RSChannel getChannel() {
        return channel;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public List<Object> getDatalist() {
        return datalist;
    }
}
