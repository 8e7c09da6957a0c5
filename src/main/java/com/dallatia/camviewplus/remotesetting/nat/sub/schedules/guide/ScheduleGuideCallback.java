/*
 * An activity implements this to be called when the schedule guide is dismissed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide;

/** The host of the schedule guide: told when the user has read it. */
public interface ScheduleGuideCallback {
    void onGotIt();
}
