/*
 * Plain holder for one zoom level's settings. It computes nothing, so whoever fills it decides
 * whether the values agree with each other.
 */
package com.dallatia.camviewplus.customwidget.timebar;

/**
 * One zoom level of the playback time bar: how many seconds the screen shows, the seconds between
 * small ticks and between labelled ticks, the label's time pattern, and the bar's whole length in
 * pixels at this level.
 */
public class TimebarTickCriterion {

    private int totalSecondsInOneScreen;
    /**
     * keyTickInSecond and minTickInSecond are intervals in seconds; for example, 3600 and 600 give
     * a labelled tick every hour with five small ticks between them.
     */
    private int keyTickInSecond;
    private int minTickInSecond;
    private String dataPattern;
    /**
     * Measured in pixels, unlike the other numbers, which are in seconds.
     */
    private int viewLength;

    public int getTotalSecondsInOneScreen() {
        return totalSecondsInOneScreen;
    }

    public void setTotalSecondsInOneScreen(int totalSecondsInOneScreen) {
        this.totalSecondsInOneScreen = totalSecondsInOneScreen;
    }

    public int getKeyTickInSecond() {
        return keyTickInSecond;
    }

    public void setKeyTickInSecond(int keyTickInSecond) {
        this.keyTickInSecond = keyTickInSecond;
    }

    public int getMinTickInSecond() {
        return minTickInSecond;
    }

    public void setMinTickInSecond(int minTickInSecond) {
        this.minTickInSecond = minTickInSecond;
    }

    public String getDataPattern() {
        return dataPattern;
    }

    public void setDataPattern(String dataPattern) {
        this.dataPattern = dataPattern;
    }

    public int getViewLength() {
        return viewLength;
    }

    public void setViewLength(int viewLength) {
        this.viewLength = viewLength;
    }
}
