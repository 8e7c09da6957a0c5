/*
 * Each test reads one settings group from a RecorderHttpServer, changes a field, sends the bean
 * back and reads again. This checks that the save carried the change and left the rest of the bean
 * as it was. The shared info built in setUp supplies the recorder's port, cookie and token to
 * every call, and Rx main-thread work runs on the trampoline scheduler so blockingFirst waits in
 * place. Where a range call exists, the edited value is taken from it, so the test only sets
 * values the recorder lists. The server is stopped and the Rx hook reset after each test.
 */
package com.dallatia.network.dallatia.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.LoginRangeBean;
import com.dallatia.network.dallatia.bean.SmartHomeGetCastUrlResponse;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * Settings pages of a new-API recorder, one group a test, through ApiImpl against the recorder
 * stand-in: what a Set sends is what the next Get reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderSettingsApiTest {

    private RecorderHttpServer recorder;
    private Context context;
    private ApiLoginInfo info;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        recorder = RecorderHttpServer.start(0);
        context = RuntimeEnvironment.getApplication();
        info = new ApiLoginInfo();
        info.setIp("127.0.0.1");
        info.setPort(recorder.getPort());
        info.setCookie(RecorderHttpServer.DEFAULT_COOKIE);
        info.setToken(RecorderHttpServer.DEFAULT_TOKEN);
    }

    @After
    public void tearDown() {
        recorder.stop();
        RxAndroidPlugins.reset();
    }

    @Test
    public void dateTimeSetIsWhatTheNextGetGives() {
        DateTimeGetResponseBean dateTime = SystemConfigApi.getDateTime(context, info).blockingFirst().getData();
        // Two fields are changed, so a save that kept only one of them would fail the equality
        // below.
        dateTime.setTimeZone("GMT+08:00");
        dateTime.setTimeFormat(12);

        assertEquals("success", SystemConfigApi.setDateTime(context, dateTime, info).blockingFirst().getResult());
        // Whole-bean equality after a fresh Get shows that nothing else was lost or reset.
        assertEquals(dateTime, SystemConfigApi.getDateTime(context, info).blockingFirst().getData());
    }

    @Test
    public void diskOverwriteFromTheRangeIsKeptWithTheDiskInfo() {
        DiskResponseBean disk = DiskApi.getDiskParam(context, info).blockingFirst().getData();
        // The overwrite value is the second item the disk range offers, so it is one the recorder
        // accepts.
        String off = DiskApi.getDiskRangeInfo(context, info).blockingFirst().getData().getOverWrite().getItems().get(1);
        disk.setOverWrite(off);

        DiskApi.setDiskParam(context, info, disk).blockingFirst();
        DiskResponseBean again = DiskApi.getDiskParam(context, info).blockingFirst().getData();

        assertEquals(off, again.getOverWrite());
        // Saving the overwrite choice must not drop the disk list; its first entry still has the
        // serial number the recorder reports.
        assertEquals("HDD0001", again.getDiskInfo().get(0).getSerialNo());
    }

    @Test
    public void ioAlarmSetIsWhatTheNextGetGives() {
        IoAlarmBean io = IoAlarmConfigApi.getAlarmIoConfig(context, info).blockingFirst().getData();
        // Edits whichever channel the map yields first, so the test does not depend on its key.
        IoAlarmBean.ChannelDetail local = io.getChannelDetailMap().values().iterator().next();
        local.setAlarmType("NC");
        local.setLatchTime("40");

        assertEquals("success", IoAlarmConfigApi.setAlarmIoConfig(context, info, io).blockingFirst().getResult());
        // The whole bean is compared, so the edited channel and any others must both match after
        // the save.
        assertEquals(io, IoAlarmConfigApi.getAlarmIoConfig(context, info).blockingFirst().getData());
    }

    @Test
    public void pushSubscribeSetIsReadBackAndTheCastUrlIsGiven() {
        // Turns the AI subscription flag on and saves it, then asks for the cast URL before
        // reading the subscription back.
        PushSubscribeBean subscribe = NotificationApi.getPushSubscribe(context, new ApiRequest<>(), info).blockingFirst().getData();
        subscribe.setSupportAiNotificationSubscribe(true);
        NotificationApi.setPushSubscribe(context, new ApiRequest<>(subscribe), info).blockingFirst();
        ApiResponse<?> cast = SmartHomeApi.getSmartHomeCastScreenUrl(context, new ApiRequest<>(), info).blockingFirst();

        assertTrue(NotificationApi.getPushSubscribe(context, new ApiRequest<>(), info).blockingFirst().getData()
                .getSupportAiNotificationSubscribe());
        // The response is typed with a wildcard, so its data is cast to
        // SmartHomeGetCastUrlResponse. The URL must end in .m3u8.
        assertTrue(((SmartHomeGetCastUrlResponse) cast.getData()).getCastScreenGoogleUrl().endsWith(".m3u8"));
    }

    @Test
    public void loginRangeIsReadBeforeLogin() {
        AtomicReference<LoginRangeBean> range = new AtomicReference<>();
        // getLoginRange takes host and port instead of login info and hands its result to a
        // callback. The test reads the reference straight after the call, so the callback is
        // expected to have run by then.
        LoginRangeApi.getLoginRange("127.0.0.1:" + recorder.getPort(), range::set);

        // This call needs no login; the range must report isPasswordEnc as false.
        assertFalse(range.get().isPasswordEnc());
    }

    @Test
    public void aUserPasswordSetIsWhatTheNextGetGives() {
        UserInfoResponseBean users = UserApi.getUser(context, new ApiRequest<EmptyData>(), info).blockingFirst().getData();
        // Users are keyed by string id. Only id 2's password changes, and id 1 must keep the admin
        // name.
        users.getUserInfo().get("2").setPassword("n3wPass!");
        UserApi.setUser(context, new ApiRequest<>(users), info).blockingFirst();

        UserInfoResponseBean again = UserApi.getUser(context, new ApiRequest<EmptyData>(), info).blockingFirst().getData();
        assertEquals("n3wPass!", again.getUserInfo().get("2").getPassword());
        assertEquals("admin", again.getUserInfo().get("1").getUserName());
    }

    @Test
    public void aMainStreamBitrateFromThePerModeDefaultsIsWhatTheNextGetGives() {
        StreamResponseBean stream = StreamConfigApi.getMainStreamParam(context, info).blockingFirst().getData();
        // Walks the main stream range down to the per-mode bitrate defaults of CH1's first stream
        // entry.
        BitrateDefaultWithMode defaults = StreamConfigApi.getMainStreamRange(context, info).blockingFirst().getData().getChannelInfo()
                .getItems().get("CH1").getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();
        // The default is looked up by resolution, then frame rate, then codec. For 1920x1080 at 25
        // with H.264, the test expects 6144 to be read back after the save.
        stream.getChannelInfo().get("CH1").setBitrate(defaults.resolutionMap.get("1920x1080").fpsMap.get("25").videoModeMap.get("H.264").defaultValue);
        StreamConfigApi.saveMainStreamParam(context, info, stream).blockingFirst();

        assertEquals(Integer.valueOf(6144),
                StreamConfigApi.getMainStreamParam(context, info).blockingFirst().getData().getChannelInfo().get("CH1").getBitrate());
    }

    @Test
    public void imageGainsKeepTheirNumberOrWordThroughSetAndGet() {
        ImageControlBean image = ImageControlApi.getPageData(context, info).blockingFirst().getData();
        // The gain maximum comes from CH1's range, so the set value is the top of the allowed
        // span, which the test expects to be 100.
        Integer max = ImageControlApi.getPageRange(context, info).blockingFirst().getData().getChannelInfo().getItems().get("CH1")
                .getItems().getGainIntType().getMax();
        // Daylight gain is held as a number and night gain as a word. Setting the number must
        // leave the night word as it was read.
        image.getChannelInfo().get("CH1").getDaylight().setGainIntType(max);
        ImageControlApi.setPageData(context, info, image).blockingFirst();

        ImageControlBean.ChannelInfo again = ImageControlApi.getPageData(context, info).blockingFirst().getData().getChannelInfo().get("CH1");
        assertEquals(Integer.valueOf(100), again.getDaylight().getGainIntType());
        assertEquals("Auto", again.getNight().getGainStringType());
    }

    @Test
    public void anEmailScheduleSetIsWhatTheNextGetGives() {
        ApiRequest<EmailScheduleRequestBean> ask = new ApiRequest<>(new EmailScheduleRequestBean());
        EmailScheduleResponseBean schedule = EmailScheduleApi.getEmailScheduleData(context, ask, info).blockingFirst().getData();
        // Sets the first time slot of the first day in CH1's first schedule to 0. The whole beans
        // are then compared, so every other slot must survive.
        schedule.getChannelInfo().get("CH1").getSchedule().get(0).getWeek().get(0).getTime().set(0, 0);
        EmailScheduleApi.setEmailScheduleData(context, new ApiRequest<>(schedule), info).blockingFirst();

        assertEquals(schedule, EmailScheduleApi.getEmailScheduleData(context, ask, info).blockingFirst().getData());
    }

    @Test
    public void anEventPlanSetIsWhatTheNextGetGives() {
        // The plan is looked up by channel and ability, and the same EventSettingData is reused
        // for the second read so both reads ask for the same plan.
        EventSettingData event = new EventSettingData();
        event.setChannel("CH1");
        event.setAbility("motion");
        EventAlarmLinkageRequest plan = EventPlanApi.getData(context, event, info).blockingFirst().getData();
        plan.getChannelInfo().get("CH1").setBuzzer(true);
        EventPlanApi.setData(context, info, plan).blockingFirst();

        EventAlarmLinkageRequest again = EventPlanApi.getData(context, event, info).blockingFirst().getData();
        // The buzzer change must be kept, while post-recording keeps the value the recorder
        // already had, 30.
        assertTrue(again.getChannelInfo().get("CH1").getBuzzer());
        assertEquals("30", again.getChannelInfo().get("CH1").getPostRecording());
    }
}
