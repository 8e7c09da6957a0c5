/*
 * Marks the incoming intent as a record-kind schedule page for the given device and then lets the
 * shared schedule page do all the work; nothing else is overridden.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.os.Bundle;

import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.ScheduleType;

/**
 * The record schedule of a device (extra "DevicePrimaryKey"), from the record menu: the schedule
 * page of the record kind ({@link ScheduleType#REC}, /API/Schedules/Record/).
 */
public class RemoteSettingRecordSchedulerActivity extends SchedTimeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Copies the caller's "DevicePrimaryKey" extra into the key SchedTimeActivity reads, so an
        // intent without that extra carries -1 as the device key.
        getIntent().putExtra(DEVICE_PRIMARY_KEY, getIntent().getLongExtra("DevicePrimaryKey", -1L));
        getIntent().putExtra(WHAT_PAGE, ScheduleType.REC);
        // Both extras are written to the intent before super.onCreate runs, so the base class sees
        // them from its very first step.
        super.onCreate(savedInstanceState);
    }
}
