package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.os.Bundle;

import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.ScheduleType;

/**
 * The e-mail schedule of a device (extra "DevicePrimaryKey"), from the network menu: the schedule
 * page of the e-mail kind ({@link ScheduleType#EMAIL}, /API/Schedules/Email/).
 */
public class RemoteSettingEmailSchedulerActivity extends SchedTimeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(DEVICE_PRIMARY_KEY, getIntent().getLongExtra("DevicePrimaryKey", -1L));
        getIntent().putExtra(WHAT_PAGE, ScheduleType.EMAIL);
        super.onCreate(savedInstanceState);
    }
}
