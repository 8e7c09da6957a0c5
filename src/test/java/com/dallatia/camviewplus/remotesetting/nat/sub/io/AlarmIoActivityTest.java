package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The IO alarm page of a recorder of the HTTP API (stand-in), opened from the Alarm menu: the
 * alarm input's message switched off is saved to the recorder. (The page's title bar,
 * toolbar_layout, shows no save button, so the save is the page title's onSave.)
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmIoActivityTest {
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

    private boolean storedShowMessage() {
        return ((JsonObject) recorder.page("/API/AlarmConfig/IO/Get")).getAsJsonObject("channel_info")
                .getAsJsonObject("Local<-1").get("show_message").getAsBoolean();
    }

    @Test
    public void theInputsMessageSwitchedOffIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_io);
        assertEquals(AlarmIoActivity.class.getName(), intent.getComponent().getClassName());
        AlarmIoActivity activity = Robolectric.buildActivity(AlarmIoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        BaseSettingItem<Boolean> showMessage = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((BaseSettingItem<?>) row).getId() == AlarmIoRepository.ItemType.SHOW_MESSAGE) {
                showMessage = (BaseSettingItem<Boolean>) row;
            }
        }
        assertNotNull(showMessage);
        showMessage.getLabelValue().setValue(false);
        ActivityAlarmIoBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ((SettingPageViewModel) binding.getTitle()).onSave();
        RemoteSettingHost.waitFor(() -> !storedShowMessage());

        assertFalse(storedShowMessage());
    }
}
