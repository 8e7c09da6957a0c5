/*
 * Fills the alarm repository and its database table with alarms for one registered device, then
 * opens MainActivity's Notifications page. The tests drive the page's tabs, type panel, calendar
 * and device-channel panel, its delete and clear buttons and its playback button. setUp empties
 * the devices and alarms and inserts "Garage" with two channels, using the push ID the alarms
 * carry, so every stored alarm maps to a known channel. Lists are measured and laid out by hand
 * before rows are searched. After each action the main looper clock is advanced a short, fixed
 * time so posted work can run.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.MonthView;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.push.parse.MessageReceiverHelper;

/**
 * Jobs of the Notifications page (the alarm list kept in the app's database, filled by pushes):
 * the stored alarms are listed by tab, filtered by type, day and device channel, deleted and
 * cleared, and opened to playback; the page is opened in MainActivity as its side menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    /**
     * Alarm days are set within the current month, which the calendar tap in the filter test
     * relies on.
     */
    private final Calendar today = Calendar.getInstance();
    /**
     * The one device; its push ID ties all stored alarms to its two channels.
     */
    private RSDevice garage;

    @Before
    public void setUp() throws Exception {
        // Starting from no devices leaves Garage as the only device in the channel panel.
        RemoteSettingHost.clearDevices();
        // the alarm titles MainActivity loads at its start
        MessageReceiverHelper.initData();
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        // The DAO session is created only once and reused if an earlier test already made it.
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        // A copy is passed because the repository's own list is the one being emptied.
        AlarmInfoRepostiory.INSTANCE.deleteRsAlarmInfoList(new ArrayList<>(AlarmInfoRepostiory.INSTANCE.getList()));
        DeviceModel model = new DeviceModel();
        model.setDevName("Garage");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("notif-test");
        // This push ID and push type are the same pair storeAlarm gives every alarm.
        model.setPushID("PUSH-NOTIF");
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        garage = new RSDevice(model);
        List<RSChannel> channels = new ArrayList<>();
        // Channels 0 and 1 are named "Cam 1" and "Cam 2", the names the channel panel shows.
        for (int no = 0; no < 2; no++) {
            ChannelModel channelModel = new ChannelModel();
            channelModel.setChannelNO(no);
            channelModel.setChannelName("Cam " + (no + 1));
            RSChannel channel = new RSChannel(channelModel);
            channel.setDevice(garage);
            channels.add(channel);
        }
        garage.setChannelList(channels);
        DeviceRepostiory.INSTANCE.insertDevice(garage);
    }

    /** Stores an alarm the way a received push does (newest first in the repository). */
    private RSAlarmInfo storeAlarm(RSDefine.RSAlarmType type, int channelNo, int day, int hour) {
        // Cloned so that the shared calendar stays at the current time. Setting only DAY_OF_MONTH
        // and HOUR_OF_DAY keeps the current year, month, minute and second in the alarm time.
        Calendar time = (Calendar) today.clone();
        time.set(Calendar.DAY_OF_MONTH, day);
        time.set(Calendar.HOUR_OF_DAY, hour);
        AlarmInfoModel model = new AlarmInfoModel();
        model.setAlarmType(type.getValue());
        model.setPushID("PUSH-NOTIF");
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setChannelID(String.valueOf(channelNo));
        model.setChannelName("Cam " + (channelNo + 1));
        model.setAlarmTime(time.getTimeInMillis());
        // The formatted time always has zero minutes and seconds; for example, day 2 at hour 9
        // gives a string ending in "-02 09:00:00" in the current year and month.
        model.setAlarmTimeFormat(String.format(Locale.US, "%1$tY-%1$tm-%1$td %1$tH:00:00", time));
        // Not selected means unread, and the tab badges count these alarms.
        model.setSelected(false);
        RSAlarmInfo info = new RSAlarmInfo(model);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        return info;
    }

    /** MainActivity with its side menu's Notifications page shown. */
    private Fragment openPage() {
        // setup takes the activity through create, start and resume before the page is swapped in
        // by name.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("Notifications", null);
        idle();
        // Returns null if the page was not added under that tag.
        return main.getSupportFragmentManager().findFragmentByTag("Notifications");
    }

    private static void idle() {
        // Advances the main looper's clock by 50 ms instead of only idling, so delayed posts due
        // within that time also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static RecyclerView alarmList(Fragment page) {
        return page.requireView().findViewById(R.id.notification_recyclerview);
    }

    /** The alarm-type titles of the rows shown, top to bottom. */
    private static List<String> shownTypes(Fragment page) {
        RecyclerView list = alarmList(page);
        // A 1080x4000 area is tall enough for every alarm row in these tests to be bound as a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.tv_alarm_type);
            // Children without a type title are skipped, so only alarm rows are counted.
            if (type != null) {
                types.add(type.getText().toString());
            }
        }
        return types;
    }

    private static View rowButton(Fragment page, int position, int id) {
        // Called for its layout pass, which binds the rows so the view holder at the position
        // exists.
        shownTypes(page);
        return alarmList(page).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void storedAlarmsAreListedByTab() throws Exception {
        // Stored in hour order 8, 9 and 10, so the newest event, IO at 9, lists above motion at 8.
        storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 0, 1, 8);
        storeAlarm(RSDefine.RSAlarmType.INTF_IO_ALARM_E, 1, 1, 9);
        storeAlarm(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E, 0, 1, 10);

        Fragment page = openPage();

        // event tab (first): newest first, the storage alarm is not an event
        assertEquals(Arrays.asList(text(R.string.NOTIFICATIONS_PUSH_IO), text(R.string.NOTIFICATIONS_PUSH_MOTION)), shownTypes(page));
        com.google.android.material.tabs.TabLayout tabs = page.requireView().findViewById(R.id.tab_layout);
        // each tab's badge: its unread alarms
        assertEquals("2", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.count_badge)).getText().toString());
        // The last tab holds only the storage-full alarm, so its badge reads 1 and selecting that
        // tab shows one row.
        assertEquals("1", ((TextView) tabs.getTabAt(tabs.getTabCount() - 1).getCustomView().findViewById(R.id.count_badge)).getText().toString());
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        assertEquals(1, shownTypes(page).size());
    }

    @Test
    public void listIsFilteredByTypeDayAndChannel() throws Exception {
        // Four alarms: motion on channel 0, day 1; motion on channel 1, day 2; motion on channel
        // 0, day 2; IO on channel 1, day 2. Each filter below narrows the previous result.
        storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 0, 1, 8);
        storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 1, 2, 8);
        storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 0, 2, 9);
        storeAlarm(RSDefine.RSAlarmType.INTF_IO_ALARM_E, 1, 2, 10);
        Fragment page = openPage();
        View root = page.requireView();

        // type: the type panel's "motion" row
        root.findViewById(R.id.notification_select_type).performClick();
        idle();
        RecyclerView typeList = root.findViewById(R.id.alarm_type_recyclerview);
        typeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        typeList.layout(0, 0, 1080, 4000);
        // Clicks every row named motion; the type list was laid out first so its children exist.
        for (int i = 0; i < typeList.getChildCount(); i++) {
            TextView name = typeList.getChildAt(i).findViewById(R.id.alarm_type_name);
            if (text(R.string.NOTIFICATIONS_PUSH_MOTION).equals(name.getText().toString())) {
                typeList.getChildAt(i).performClick();
            }
        }
        idle();
        // The motion filter drops the IO alarm, leaving 3 of the 4.
        assertEquals(3, shownTypes(page).size());

        // day: a tap on day 2 of the calendar
        root.findViewById(R.id.notification_search).performClick();
        idle();
        // A square 1080x1080 area gives the month view a real size to hit.
        View calendar = root.findViewById(R.id.calendar_view);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 1080);
        RecyclerView months = root.findViewById(R.id.calendar_recycler);
        MonthView month = null;
        // Among the month pages, the last one with a non-zero width after layout is taken as the
        // one shown.
        for (int i = 0; i < months.getChildCount(); i++) {
            View child = months.getChildAt(i).findViewById(R.id.monthview);
            if (child != null && child.getWidth() > 0) {
                month = (MonthView) child;
            }
        }
        assertNotNull(month);
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so cell is day 1's index in a Sunday-first grid
        // plus one, which is day 2's index; for example, day 1 on a Wednesday (4) gives cell 4.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 1; // day 2
        // The grid is taken as 7 by 7 with one row above the dates, and the touch lands at the
        // centre of a cell. Cell 4 gives 4.5 columns across and 1.5 rows down; cell 7 wraps to
        // column 0.5 and 2.5 rows down.
        float x = month.getWidth() / 7f * (cell % 7 + 0.5f);
        float y = month.getHeight() / 7f * (cell / 7 + 1.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap through the month view's own touch
        // handling.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // Day 2 keeps its two motion alarms.
        assertEquals(2, shownTypes(page).size());

        // device channel: Garage's arrow shows its channels, "Cam 1" (channel 0) is picked
        root.findViewById(R.id.notification_select_channel).performClick();
        idle();
        RecyclerView devices = root.findViewById(R.id.dev_channel_recyclerview);
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 4000);
        // Garage's arrow expands its channels into the same list, so the list is laid out again
        // before the channel rows are searched.
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView name = devices.getChildAt(i).findViewById(R.id.tv_dev_name);
            if (name != null && "Garage".equals(name.getText().toString())) {
                devices.getChildAt(i).findViewById(R.id.rl_dev_arrow).performClick();
            }
        }
        idle();
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 4000);
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView name = devices.getChildAt(i).findViewById(R.id.tv_channel_name);
            if (name != null && "Cam 1".equals(name.getText().toString())) {
                devices.getChildAt(i).performClick();
            }
        }
        idle();
        // Channel 0 then leaves only the motion alarm on day 2 at hour 9.
        assertEquals(1, shownTypes(page).size());
        // the panel's head names the pick; a tap on it closes the panel
        ViewGroup devicePanel = root.findViewById(R.id.notification_dev_view);
        // The panel's first child is its heading, which reads the device name, a dash, then the
        // channel name.
        TextView picked = (TextView) devicePanel.getChildAt(0);
        assertEquals("Garage-Cam 1", picked.getText().toString());
        picked.performClick();
        idle();
        assertEquals(View.GONE, devicePanel.getVisibility());
    }

    @Test
    public void alarmIsDeletedAndShownListCleared() throws Exception {
        storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 0, 1, 8);
        // Row 0 of the event tab is this alarm, the newest event: channel 1 at hour 9.
        RSAlarmInfo newest = storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 1, 1, 9);
        storeAlarm(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E, 0, 1, 10);
        Fragment page = openPage();

        rowButton(page, 0, R.id.iv_alarm_deleted).performClick();
        idle();
        // The deletion reaches the database: loading by the alarm's primary key finds nothing.
        assertNull(GreenDaoHelper.getAlarmInfoModelDao().load(newest.getAlarmInfoModel().getPrimaryKey()));
        assertEquals(1, shownTypes(page).size());

        // clear deletes the alarms shown (the event tab's) once confirmed
        page.requireView().findViewById(R.id.notification_done).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The clear is confirmed through the AlertDialog's positive button.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, shownTypes(page).size());
        // Only the storage alarm, which sits on another tab, survives the clear.
        assertEquals(1, GreenDaoHelper.getAlarmInfoModelDao().loadAll().size());
        assertEquals(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue(),
                GreenDaoHelper.getAlarmInfoModelDao().loadAll().get(0).getAlarmType());
    }

    @Test
    public void alarmIsOpenedToPlayback() throws Exception {
        RSAlarmInfo alarm = storeAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 1, 1, 8);
        Fragment page = openPage();

        rowButton(page, 0, R.id.iv_alarm_playback).performClick();
        idle();

        // opened means read, in the database too
        assertTrue(GreenDaoHelper.getAlarmInfoModelDao().load(alarm.getAlarmInfoModel().getPrimaryKey()).getSelected());
        // Playback starts PNotificationService, not an activity, and Robolectric records the
        // intent instead of running the service.
        Intent toService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PNotificationService.class.getName(), toService.getComponent().getClassName());

        // The service is created from the recorded intent and its onStartCommand is run by hand;
        // that call is what starts MainActivity.
        PNotificationService service = Robolectric.buildService(PNotificationService.class, toService).create().get();
        service.onStartCommand(toService, 0, 1);
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The action and the playModel extra mark this start as alarm-video playback in
        // remote-playback mode.
        assertEquals(RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue(), toMain.getAction());
        assertEquals("remote_playback", toMain.getStringExtra("playModel"));
        RSAlarmInfo opened = (RSAlarmInfo) toMain.getSerializableExtra("RSAlarmInfo");
        // The alarm arrives serialised in the intent, so it is compared by primary key rather than
        // by identity.
        assertEquals(alarm.getAlarmInfoModel().getPrimaryKey(), opened.getAlarmInfoModel().getPrimaryKey());
    }
}
