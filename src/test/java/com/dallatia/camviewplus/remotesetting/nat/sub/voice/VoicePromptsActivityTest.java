/*
 * Starts a recorder server and registers a device for it, then opens VoicePromptsActivity for that
 * device with a current audio selection of index 0 on channel 1. The test picks the third listed
 * audio, presses save and checks the returned result. setUp and tearDown bracket every test, so
 * neither the server nor the device outlives it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.recorder.RecorderHttpServer;

/**
 * The voice prompt page of an alarm on a recorder of the HTTP API (stand-in): the recorder's audio
 * files are listed and the one picked is handed back to the alarm page on save.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptsActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // The server is started before the device is added, and tearDown hands both back to stop
        // together.
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    @Test
    public void thePickedAudioIsHandedBackOnSave() {
        // "Voice Audio" carries the current selection as a list of indices, here [0]. Picking
        // position 2 below makes the returned list differ from the one passed in, so the final
        // assertion can only pass if the pick was applied.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoicePromptsActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey())
                .putIntegerArrayListExtra("Voice Audio", new ArrayList<>(Collections.singletonList(0)))
                .putExtra("Voice Channel", new long[]{1});
        VoicePromptsActivity activity = Robolectric.buildActivity(VoicePromptsActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.voice_prompts_rv);
        // Waits for all three rows and also for a bound holder at position 2, because
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, and the click
        // below would then throw.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(2) != null);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(R.id.voice_prompts_save).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The expected [2] shows that the pick replaces the original [0] rather than being added
        // to it.
        assertEquals(Collections.singletonList(2), shadow.getResultIntent().getIntegerArrayListExtra("Voice Audio"));
    }
}
