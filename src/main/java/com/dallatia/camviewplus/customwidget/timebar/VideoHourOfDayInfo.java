/*
 * Mutable holder for one time span, given as start and end times in milliseconds, with an int
 * type, an index and two lists of record types, one of Long values and one of String values. Each
 * field has a plain getter and setter, and nothing checks how the fields relate to one another.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import java.util.List;

public class VideoHourOfDayInfo {

    private long index;
    private int type;
    private List<Long> recordTypeEx;
    private List<String> recordTypeArr;
    /**
     * No rule keeps start at or before end. Each setter replaces its value on its own.
     */
    private long startTimeInMillisecond;
    private long endTimeInMillisecond;

    /**
     * Both lists are kept as the very objects passed in, not copies, so later changes the caller
     * makes to them show through the getters.
     */
    public VideoHourOfDayInfo(long index, int type, List<Long> recordTypeEx, List<String> recordTypeArr, long startTimeInMillisecond, long endTimeInMillisecond){
        this.type=type;
        this.recordTypeEx=recordTypeEx;
        this.recordTypeArr=recordTypeArr;
        this.startTimeInMillisecond=startTimeInMillisecond;
        this.endTimeInMillisecond=endTimeInMillisecond;
    }

    public long getEndTimeInMillisecond() {
        return endTimeInMillisecond;
    }

    public long getIndex() {
        return index;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this object's data.
     */
    public List<String> getRecordTypeArr() {
        return recordTypeArr;
    }

    public List<Long> getRecordTypeEx() {
        return recordTypeEx;
    }

    public long getStartTimeInMillisecond() {
        return startTimeInMillisecond;
    }

    public int getType() {
        return type;
    }

    public void setEndTimeInMillisecond(long endTimeInMillisecond) {
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setRecordTypeArr(List<String> recordTypeArr) {
        this.recordTypeArr = recordTypeArr;
    }

    public void setRecordTypeEx(List<Long> recordTypeEx) {
        this.recordTypeEx = recordTypeEx;
    }

    public void setStartTimeInMillisecond(long startTimeInMillisecond) {
        this.startTimeInMillisecond = startTimeInMillisecond;
    }

    public void setType(int type) {
        this.type = type;
    }
}
