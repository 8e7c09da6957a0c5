package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The thermal measurement page of a recorder of the HTTP API (stand-in), opened as the Thermal
 * menu's Measurement row opens it (that menu, RemoteAiSettingFragment, is another part's and not
 * built yet): the channel's settings load, a new emissivity typed in is saved, one out of range
 * shows the range and keeps save off.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    private MeasurementActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasurementActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        activity = Robolectric.buildActivity(MeasurementActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.measurement_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** The row view of the item with the label. */
    public static View row(RecyclerView list, String label) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof BaseSettingItem && label.equals(((BaseSettingItem<?>) item).getLabelText())) {
                int position = i;
                list.scrollToPosition(position);
                RemoteSettingHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        return null;
    }

    private double storedEmissivity() {
        return recorder.page("/API/Thermal/Setup/Measurement/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("emissivity").getAsDouble();
    }

    @Test
    public void aNewEmissivityIsSavedToTheRecorder() {
        View emissivity = row(list, activity.getString(R.string.IDS_EMISSIVITY));
        assertNotNull(emissivity);
        assertEquals("0.95", ((EditText) emissivity.findViewById(R.id.edit_text)).getText().toString());

        ((EditText) emissivity.findViewById(R.id.edit_text)).setText("0.8");
        activity.findViewById(R.id.iv_action).performClick();
        RemoteSettingHost.waitFor(() -> storedEmissivity() == 0.8);

        assertEquals(0.8, storedEmissivity(), 0);
    }

    @Test
    public void anEmissivityOutOfRangeShowsTheRangeAndTurnsSaveOff() {
        View emissivity = row(list, activity.getString(R.string.IDS_EMISSIVITY));
        assertTrue(activity.findViewById(R.id.iv_action).isEnabled());

        ((EditText) emissivity.findViewById(R.id.edit_text)).setText("2");
        RemoteSettingHost.waitFor(() -> !activity.findViewById(R.id.iv_action).isEnabled());

        assertFalse(activity.findViewById(R.id.iv_action).isEnabled());
        assertEquals("0.01~1.0", ((TextView) row(list, activity.getString(R.string.IDS_EMISSIVITY)).findViewById(R.id.tips_text_view)).getText().toString());
        assertEquals(0.95, storedEmissivity(), 0);
    }
}
