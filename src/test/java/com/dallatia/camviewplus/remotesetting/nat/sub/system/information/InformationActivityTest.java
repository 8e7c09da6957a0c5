package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.recorder.RecorderHttpServer;

/**
 * The information page of a recorder of the HTTP API (stand-in), opened from the System menu:
 * the recorder's base information is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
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

    @Test
    public void theRecordersInformationIsListed() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_system_info);
        assertEquals(InformationActivity.class.getName(), intent.getComponent().getClassName());
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.remote_setting_information_rv);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        List<Object> values = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof BaseSettingItem) {
                values.add(((BaseSettingItem<?>) row).getLabelValue().getValue());
            }
        }
        assertTrue(values.toString(), values.contains("SN0001"));
        assertTrue(values.toString(), values.contains("Recorder"));
    }
}
