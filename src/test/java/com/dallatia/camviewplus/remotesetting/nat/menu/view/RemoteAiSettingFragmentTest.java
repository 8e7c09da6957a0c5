package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The AI section of the remote-setting menu of a recorder reporting AI pages (stand-in): each row
 * opens its page for the device, and the face database asks for the personal-data notice to be
 * agreed to once before it opens; the Thermal section is the same menu over the recorder's
 * thermal pages.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteAiSettingFragmentTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        NamedBindings.install();
        SharedPrefsUtils.setBoolean(RuntimeEnvironment.getApplication(), "agreePersonal", false);
        recorder = RemoteSettingHost.startRecorder();
        AiSettingMenu.reportAiPages(recorder);
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private void assertOpens(BaseSettingSubContentsFragment<?> section, int rowId, Class<?> page) {
        Intent intent = AiSettingMenu.click(section, rowId);
        assertNotNull(page.getSimpleName(), intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertEquals(device.getModel().getPrimaryKey().longValue(), intent.getLongExtra("DevicePrimaryKey", -1L));
    }

    @Test
    public void theAiSectionOpensAndEachRowOpensItsPage() {
        BaseSettingSubContentsFragment<?> section = AiSettingMenu.openAiSection(device);
        assertEquals(section.getString(R.string.IDS_SETTINGS_CONTENT_AI),
                section.requireActivity().<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());

        Intent fd = AiSettingMenu.click(section, R.id.setting_item_chn_ai_fd);
        assertEquals(AiSetup1Activity.class.getName(), fd.getComponent().getClassName());
        assertEquals("/API/AI/Setup/FD/Get", fd.getStringExtra("AIRemoteSettingGetApi"));
        assertOpens(section, R.id.setting_item_chn_ai_pid, AiSetup2Activity.class);
        assertOpens(section, R.id.setting_item_chn_ai_lpd, LicensePlateActivity.class);
        assertOpens(section, R.id.setting_item_chn_sound_detection, SoundDetectionActivity.class);
        assertOpens(section, R.id.setting_item_chn_measurement, MeasurementActivity.class);
        assertOpens(section, R.id.setting_item_ai_schedules, AiScheduleActivity.class);
        assertOpens(section, R.id.setting_item_ai_database_management, PersonalPolicyActivity.class);
        assertOpens(section, R.id.setting_item_ai_license_plate_management, AddLicensePlateActivity.class);
    }

    @Test
    public void theFaceDatabaseOpensOnceThePersonalDataNoticeIsAgreedTo() {
        BaseSettingSubContentsFragment<?> section = AiSettingMenu.openAiSection(device);
        Intent notice = AiSettingMenu.click(section, R.id.setting_item_ai_database_management);
        PersonalPolicyActivity policy = Robolectric.buildActivity(PersonalPolicyActivity.class, notice).setup().get();

        policy.findViewById(R.id.personal_policy_agree).performClick();

        Intent faces = shadowOf(policy).getNextStartedActivity();
        assertEquals(FaceCameraActivity.class.getName(), faces.getComponent().getClassName());
        assertEquals(device.getModel().getPrimaryKey().longValue(), faces.getLongExtra("DevicePrimaryKey", -1L));
        assertTrue(policy.isFinishing());
        assertOpens(section, R.id.setting_item_ai_database_management, FaceCameraActivity.class);
    }

    @Test
    public void theThermalSectionListsTheRecordersThermalPagesOnly() {
        BaseSettingSubContentsFragment<?> section = AiSettingMenu.openSection(device, R.string.PLAYBACK_TOOLBAR_THERMAL);
        assertEquals(section.getString(R.string.PLAYBACK_TOOLBAR_THERMAL),
                section.requireActivity().<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());

        assertOpens(section, R.id.setting_item_chn_measurement, MeasurementActivity.class);
        assertNull(AiSettingMenu.click(section, R.id.setting_item_chn_ai_fd));
    }
}
