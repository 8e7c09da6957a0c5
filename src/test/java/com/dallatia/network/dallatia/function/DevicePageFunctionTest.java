/*
 * Reads a recorder's device page list from a RecorderHttpServer through DevicePageFunction. It
 * checks that the reply, both as a bean and as its toString text, carries the entries other code
 * searches for. Rx main-thread work goes to the trampoline scheduler so blockingFirst can wait in
 * place, and the hook is reset after each test.
 */
package com.dallatia.network.dallatia.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import envelope.ApiRequest;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The settings pages a new-API recorder offers, read through ApiImpl from the recorder stand-in.
 * RSDevice decides admin rights and alarm schedule support by searching the page reply's text,
 * so the text must name every page key and title.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePageFunctionTest {

    private RecorderHttpServer recorder;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        recorder = RecorderHttpServer.start(0);
    }

    @After
    public void tearDown() {
        recorder.stop();
        RxAndroidPlugins.reset();
    }

    @Test
    public void thePageReplyTextNamesEveryPage() {
        ApiLoginInfo info = new ApiLoginInfo();
        info.setIp("127.0.0.1");
        info.setPort(recorder.getPort());
        info.setCookie(RecorderHttpServer.DEFAULT_COOKIE);
        info.setToken(RecorderHttpServer.DEFAULT_TOKEN);

        // An empty request is enough here, because the login info alone tells the call which
        // recorder to reach.
        DevicePageResponseBean pages = DevicePageFunction.getDevicePageParameter(RuntimeEnvironment.getApplication(),
                new ApiRequest<DevicePageRequestBean>(), info).blockingFirst().getData();

        // The second main entry must be titled Alarm.
        assertEquals("Alarm", pages.getMain().get(1).getTitle());
        // The check is on toString and not on a field, because the text is what gets searched. A
        // toString that dropped nested pages would fail here.
        assertTrue(pages.toString().contains("schedules_alarm"));
        assertTrue(pages.toString().contains("Multi-User"));
    }
}
