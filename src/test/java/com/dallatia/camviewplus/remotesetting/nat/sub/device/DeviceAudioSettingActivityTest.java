/*
 * Opens DeviceAudioSettingActivity through MenuRows from the Storage menu against
 * RecorderHttpServer. It edits the output volume spinner and the audio switch rows, presses save
 * and polls CH1 of the recorder's Audio Get JSON. setUp clears stored devices, starts the recorder
 * and adds the device; tearDown stops both. Each test builds its own page from the intent that
 * MenuRows returns, and the second test edits the Audio range before opening.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The device audio page of a recorder of the HTTP API (stand-in), opened from the Storage menu's
 * audio row: audio switched off with a new output volume is saved to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAudioSettingActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private JsonObject stored() {
        // CH1 of the Audio Get JSON as the recorder holds it, re-read on each call so polling sees
        // the save.
        return ((JsonObject) recorder.page("/API/ChannelConfig/Audio/Get")).getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    @Test
    public void audioSwitchedOffWithANewVolumeIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_audio);
        assertEquals(DeviceAudioSettingActivity.class.getName(), intent.getComponent().getClassName());
        DeviceAudioSettingActivity activity = Robolectric.buildActivity(DeviceAudioSettingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows load after the recorder answers; a null or empty adapter means they are not there
        // yet.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SpinnerItem volume = null;
        BaseSettingItem<Boolean> audio = null;
        // Every row is cast to BaseSettingItem, so the page is expected to hold only such rows.
        // Rows are matched by the ordinals of DeviceAudioSettingRepository.ItemType.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            BaseSettingItem<?> item = (BaseSettingItem<?>) row;
            if (item.getId() == DeviceAudioSettingRepository.ItemType.OUT_VOLUME.ordinal()) {
                volume = (SpinnerItem) item;
            } else if (item.getId() == DeviceAudioSettingRepository.ItemType.AUDIO_ENABLE.ordinal()) {
                // The cast is unchecked; the audio row is expected to carry a Boolean value
                // because it is a switch.
                audio = (BaseSettingItem<Boolean>) item;
            }
        }
        assertNotNull(volume);
        assertNotNull(audio);
        // pick selects the spinner entry shown as "8". tap toggles audio, which the recorder
        // serves on, since the wait below is for it to turn false.
        MenuRows.pick(list, volume, "8");
        MenuRows.tap(list, audio);
        activity.findViewById(R.id.save_button).performClick();
        // The wait watches audio_enable alone; the volume arrives with the same save, so it is
        // asserted afterwards.
        RemoteSettingHost.waitFor(() -> !stored().get("audio_enable").getAsBoolean());

        assertFalse(stored().get("audio_enable").getAsBoolean());
        assertEquals(8, stored().get("out_volume").getAsInt());
    }

    /** A volume range starting at 1: the volume picked, not its place in the list, is saved. */
    @Test
    public void anOutputVolumePickedFromARangeStartingAtOneIsSavedAsPicked() {
        ((JsonObject) recorder.page("/API/ChannelConfig/Audio/Range")).getAsJsonObject("channel_info").getAsJsonObject("items")
                .getAsJsonObject("CH1").getAsJsonObject("items").getAsJsonObject("out_volume").addProperty("min", 1);
        // With the range's min raised to 1, the entry shown as "8" sits at position 7 in the
        // spinner, so saving the position would store 7 instead of 8.
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_STORAGE, R.id.setting_item_device_audio);
        DeviceAudioSettingActivity activity = Robolectric.buildActivity(DeviceAudioSettingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SpinnerItem volume = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((BaseSettingItem<?>) row).getId() == DeviceAudioSettingRepository.ItemType.OUT_VOLUME.ordinal()) {
                volume = (SpinnerItem) row;
            }
        }
        assertNotNull(volume);
        MenuRows.pick(list, volume, "8");
        activity.findViewById(R.id.save_button).performClick();
        // The test takes 5 as the stored volume before saving; any change from it marks the save
        // as done, so the assertion below can tell 8 from 7.
        RemoteSettingHost.waitFor(() -> stored().get("out_volume").getAsInt() != 5);

        assertEquals(8, stored().get("out_volume").getAsInt());
    }
}
