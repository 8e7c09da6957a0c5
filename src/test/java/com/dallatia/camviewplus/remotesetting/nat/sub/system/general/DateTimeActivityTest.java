package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The date and time page of a recorder of the HTTP API (stand-in), opened the way the System menu
 * opens it: the date format loads from the recorder and a new one is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private String storedDateFormat() {
        return ((JsonObject) recorder.page("/API/SystemConfig/DateTime/Get")).get("date_format").getAsString();
    }

    @Test
    public void aChosenDateFormatIsSavedToTheRecorder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateTimeActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey())
                .putExtra("Date and Time", true)
                .putExtra("Dst", false);
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.remote_setting_date_time_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SpinnerItem dateFormat = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SpinnerItem && ((SpinnerItem) row).getId() == 2) {
                dateFormat = (SpinnerItem) row;
            }
        }
        assertNotNull(dateFormat);
        assertEquals("YYYY/MM/DD", dateFormat.getItems().get(dateFormat.getCheckedPosition().getValue()));

        dateFormat.getCheckedPosition().setValue(dateFormat.getItems().indexOf("MM/DD/YYYY"));
        activity.findViewById(R.id.date_time_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> "MM/DD/YYYY".equals(storedDateFormat()));

        assertEquals("MM/DD/YYYY", storedDateFormat());
    }
}
