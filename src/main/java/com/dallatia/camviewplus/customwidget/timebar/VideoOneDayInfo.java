/*
 * Holds a date and its segment list, with a finished flag that also resets the list: clearing the
 * flag empties the list, while setting it keeps the list.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Record-search result of one calendar day: the day, its recording segments for the timebar and
 * whether the day search has finished.
 */
public class VideoOneDayInfo {

    private int year;
    /**
     * Stored as given; no range is checked.
     */
    private int month;
    private int day;
    private boolean mSearchOvered;
    /**
     * Final and returned directly by the getter, so callers fill this same list.
     */
    private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

    public VideoOneDayInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean ismSearchOvered() {
        return mSearchOvered;
    }

    /** A search marked unfinished is run again (another day, record type or stream): its segments go. */
    public void setmSearchOvered(boolean searchOvered) {
        // Only false clears; setting true again keeps the segments gathered since the last clear.
        if (!searchOvered) {
            videoHourOfDayInfoList.clear();
        }
        this.mSearchOvered = searchOvered;
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }
}
