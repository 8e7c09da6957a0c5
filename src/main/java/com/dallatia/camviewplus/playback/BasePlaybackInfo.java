/*
 * Holds one playback query for a channel: the day window (begin and end strings), the current
 * playback position, the stream type and the record-type filters, plus the VideoOneDayInfo that
 * holds that day's search result. The setters for record type, extended record types and stream
 * type, and setmBeginTime when the calendar day changes, call setmSearchOvered(false) on that
 * result so readers know the day must be searched again. The end-time and current-time setters
 * leave the flag alone. Each constructor builds the day result from the parsed begin time.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public class BasePlaybackInfo {

    private RSChannel mChannel;
    private String mBeginTime;
    private String mEndTime;

    /**
     * Set by the constructors, setmBeginTime and setmCurrentTime; none of these alone marks the
     * day's search unfinished.
     */
    private String mCurrentTime;
    private RSDefine.StreamType mStreamType;
    /**
     * Starts at -1, but every constructor overwrites it with its recordType argument.
     */
    private int mRecordType=-1;
    private List<Long> mRecordTypeEx;
    private List<String> mCloudDeviceRecordType;//这个成员保存的是设备端实际录像类型
    // 本实例代表的日中所有数据
    private VideoOneDayInfo mDaySearchResult;

    public List<String> getCloudDeviceRecordType() {
        return mCloudDeviceRecordType;
    }

    public void setCloudDeviceRecordType(List<String> mCloudDeviceRecordType) {
        this.mCloudDeviceRecordType = mCloudDeviceRecordType;
    }

    public int getRecordType() {
        return mRecordType;
    }

    public void setRecordType(int mRecordType) {
        // A plain int comparison, so setting the same type twice (for example 3 then 3) leaves the
        // previous search finished.
        if(this.mRecordType != mRecordType) {
            this.getmDaySearchResult().setmSearchOvered(false);
        }
        this.mRecordType = mRecordType;
    }

    public List<Long> getRecordTypeEx() {
        return mRecordTypeEx;
    }

    public void setRecordTypeEx(List<Long> mRecordTypeEx) {
        // This compares references, so a different list object with identical contents still marks
        // the search unfinished, while changing the stored list in place does not.
        if(this.mRecordTypeEx != mRecordTypeEx) {
            this.getmDaySearchResult().setmSearchOvered(false);
        }
        this.mRecordTypeEx = mRecordTypeEx;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    /**
     * Unlike the first constructor, value is stored as given and is not passed through
     * beginTimeStringFromDateTimeString; only the end time is derived from it. If value cannot be
     * parsed, the method returns before changing any field.
     */
    public void setmBeginTime(String value, String currentTime) {
        PlaybackDate pd = PlaybackDate.dataTimeFromString(value);
        String beginDate = value;
        String endDate = PlaybackDate.endTimeStringFromDateTimeString(beginDate);
        if(pd == null) {
            return;
        }
        mBeginTime = beginDate;
        mEndTime = endDate;

        mCurrentTime = currentTime;

        // Only a change of calendar day moves the cached result to the new date and clears its
        // finished flag. Moving the begin time within the same date keeps that day's search
        // result.
        if(!(pd.getYear() == getmDaySearchResult().getYear() &&
                pd.getMonth() == getmDaySearchResult().getMonth() &&
                pd.getDay() == getmDaySearchResult().getDay())) {
            getmDaySearchResult().setYear(pd.getYear());
            getmDaySearchResult().setMonth(pd.getMonth());
            getmDaySearchResult().setDay(pd.getDay());

            getmDaySearchResult().setmSearchOvered(false);
        }
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmCurrentTime() {
        return mCurrentTime;
    }

    public void setmCurrentTime(String mCurrentTime) {
        this.mCurrentTime = mCurrentTime;
    }



    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public void setmStreamType(RSDefine.StreamType streamType) {
        if(mStreamType != streamType) {
            this.getmDaySearchResult().setmSearchOvered(false);
        }
        this.mStreamType = streamType;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    /**
     * Builds the day result lazily from the year, month and day of mBeginTime. Every constructor
     * shown already assigns it, so this branch only runs if the field is null.
     */
    public VideoOneDayInfo getmDaySearchResult() {
        if(mDaySearchResult == null) {
            PlaybackDate pd = PlaybackDate.dataTimeFromString(mBeginTime);
            mDaySearchResult = new VideoOneDayInfo(pd.getYear(), pd.getMonth(), pd.getDay());
        }
        return mDaySearchResult;
    }

    /**
     * Takes a full date-time: PlaybackDate derives the begin and end strings from it, while the
     * exact value becomes the current playback position.
     */
    public BasePlaybackInfo(RSChannel channel, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType, String beginTime) {
        this.mChannel = channel;
        String beginDate = PlaybackDate.beginTimeStringFromDateTimeString(beginTime);
        String endDate = PlaybackDate.endTimeStringFromDateTimeString(beginTime);
        mBeginTime=beginDate;
        mEndTime=endDate;
        mCurrentTime=beginTime;
        this.mStreamType = streamType;
        this.mRecordType = recordType;
        this.mRecordTypeEx = recordTypeEx;
        this.mCloudDeviceRecordType=cloudDeviceRecordType;
        PlaybackDate pd = PlaybackDate.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(pd.getYear(), pd.getMonth(), pd.getDay());

    }
    /**
     * Stores beginDate unchanged as both the begin time and the starting current time; only the
     * end time is derived.
     */
    public BasePlaybackInfo(RSChannel channel, String beginDate, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx,List<String> cloudDeviceRecordType) {
        this.mChannel = channel;
        mBeginTime=beginDate;
        mEndTime=PlaybackDate.endTimeStringFromDateTimeString(beginDate);
        mCurrentTime=mBeginTime;
        this.mStreamType = streamType;
        this.mRecordType = recordType;
        this.mRecordTypeEx = recordTypeEx;
        this.mCloudDeviceRecordType=cloudDeviceRecordType;
        PlaybackDate pd = PlaybackDate.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(pd.getYear(), pd.getMonth(), pd.getDay());
    }

    /**
     * Same as the constructor above, except that the current position is passed in instead of
     * starting at the begin time.
     */
    public BasePlaybackInfo(RSChannel channel, String beginDate, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx,List<String> cloudDeviceRecordType, String currentTime) {
        this.mChannel = channel;
        mBeginTime=beginDate;
        mEndTime=PlaybackDate.endTimeStringFromDateTimeString(beginDate);
        mCurrentTime=currentTime;
        this.mStreamType = streamType;
        this.mRecordType = recordType;
        this.mRecordTypeEx = recordTypeEx;
        this.mCloudDeviceRecordType=cloudDeviceRecordType;
        PlaybackDate pd = PlaybackDate.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(pd.getYear(), pd.getMonth(), pd.getDay());
    }
}
