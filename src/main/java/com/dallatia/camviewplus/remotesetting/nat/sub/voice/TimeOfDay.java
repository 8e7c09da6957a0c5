/*
 * A time of day held as separate hour, minute and second ints, with no range checks, so values
 * such as 25 or -1 are stored as given. isLeft and isRight order two times field by field, hour
 * first, and both return false for equal times.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

/**
 * 时间对象
 *
 */
public class TimeOfDay {
    int hour;
    int minute;
    int second;

    public TimeOfDay(int hour, int min, int second) {
        this.hour = hour;
        this.minute = min;
        this.second = second;
    }

    /**
     * Reads positions 0, 1 and 2 as hour, minute and second; the array needs at least three
     * elements and any more are ignored.
     */
    public TimeOfDay(int[] time) {
        this.hour = time[0];
        this.minute = time[1];
        this.second = time[2];
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /**
     * True only when this time is strictly earlier: hours decide first, and minutes, then seconds,
     * only break ties. Example: 10:30:00 against 10:30:05 gives true, 10:31:00 against 10:30:59
     * gives false, and equal times give false.
     */
    public boolean isLeft(TimeOfDay tod) {
        boolean isLeft = false;
        if (hour < tod.getHour()) {
            isLeft = true;
        } else if (hour == tod.getHour()) {
            if (minute < tod.getMin()) {
                isLeft = true;
            } else if (minute == tod.getMin()) {
                if (second < tod.getSecond()) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            } else {
                isLeft = false;
            }
        } else {
            isLeft = false;
        }
        return isLeft;
    }

    /**
     * Mirror of isLeft: true only when this time is strictly later, so for two different times
     * exactly one of the two methods is true.
     */
    public boolean isRight(TimeOfDay tod) {

        boolean isRight = false;
        if (hour > tod.getHour()) {
            isRight = true;
        } else if (hour == tod.getHour()) {
            if (minute > tod.getMin()) {
                isRight = true;
            } else if (minute == tod.getMin()) {
                if (second > tod.getSecond()) {
                    isRight = true;
                } else {
                    isRight = false;
                }
            } else {
                isRight = false;
            }
        } else {
            isRight = false;
        }

        return isRight;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.minute = min;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
