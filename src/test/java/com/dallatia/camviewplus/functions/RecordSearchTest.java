/*
 * Checks the two record searches for yesterday on a logged-in device. DaySearchManager lists one
 * day's recordings through a DaySearchListener. MonthRecordSearch reports the days of a month that
 * have recordings through PlaybackCallback.month_callback. Both answer asynchronously, so the
 * results go into CopyOnWriteArrayLists that the test polls with RemoteSettingHost.waitFor before
 * asserting.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordSearchTest {

    @Test
    public void aDaySearchListsTheDaysRecordingsNewestFirst() {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        String day = RemoteSettingHost.yesterday();
        // PlaybackInfo carries the query: channel index 0, the main stream, and the whole day from
        // 00:00:00 to 23:59:59.
        PlaybackInfo info = new PlaybackInfo();
        info.setRsChannel(device.getChannelList().get(0));
        info.setStreamType(StreamType.MainStream);
        info.setBeginTime(day + " 00:00:00");
        info.setEndTime(day + " 23:59:59");
        List<List<RecordInfo>> results = new CopyOnWriteArrayList<>();

        new DaySearchManager().startDaySearch(info, false, new DaySearchManager.DaySearchListener() {
            @Override
            public void changeStream(StreamType streamType, StreamType streamType2) {
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                // An empty result is stored as an empty list. The wait then ends either way, and a
                // failure shows up as a wrong size rather than a timeout.
                results.add(Collections.emptyList());
            }

            @Override
            public void daySearchOver(List<RecordInfo> list) {
                results.add(list);
            }
        });
        RemoteSettingHost.waitFor(() -> !results.isEmpty());

        // Only the first reported result is checked.
        List<RecordInfo> records = results.get(0);
        assertEquals(3, records.size());
        // Newest first: index 0 is the 20:00 to 20:45 recording, and index 2, the last of three,
        // is the 08:00 one. Each time reads as "begin - end".
        assertEquals(day + " 20:00:00 - " + day + " 20:45:00", records.get(0).getTime());
        assertEquals(day + " 08:00:00 - " + day + " 08:30:00", records.get(2).getTime());
        device.logout();
    }

    @Test
    public void aMonthSearchReportsTheDaysWithRecordings() throws Exception {
        RSDevice device = RemoteSettingHost.login(RemoteSettingHost.PASSWORD);
        String day = RemoteSettingHost.yesterday();
        List<String> days = new CopyOnWriteArrayList<>();
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void playback_callback(String param) {
            }

            @Override
            public void day_callback(String param) {
            }

            @Override
            public void month_callback(String param) {
                // String.valueOf turns a null param into the text "null", which the test treats as
                // the end of the month's results.
                days.add(String.valueOf(param));
            }
        };

        // The month is passed as the first seven characters of the day string, which is its year
        // and month part in the yyyy-MM-dd layout the other calls use.
        assertEquals(RSErrorCode.rs_success, new MonthRecordSearch().startSearch(device.getChannelList().get(0),
                day.substring(0, 7), StreamType.MainStream, 0, new ArrayList<>(), callback));
        // The wait lasts until the "null" end marker arrives.
        RemoteSettingHost.waitFor(() -> days.contains("null"));

        // substring(8) takes the day-of-month digits. parseInt drops a leading zero, so "07"
        // becomes 7, the unpadded form the day JSON is built with.
        int dayOfMonth = Integer.parseInt(day.substring(8));
        assertTrue(days.contains(new JSONObject().put("day", String.valueOf(dayOfMonth)).toString()));
        // The end marker must come after every day entry.
        assertEquals("null", days.get(days.size() - 1));
        device.logout();
    }
}
