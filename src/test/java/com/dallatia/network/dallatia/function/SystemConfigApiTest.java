/*
 * Drives SystemConfigApi's general-settings calls against a RecorderHttpServer on a local port and
 * blocks on each reply. Each test builds login info that points at that server. One test saves a
 * changed page and reads it back with a second get. The other sends a token the server rejects and
 * checks the failed reply. setUp must swap the main-thread scheduler before any call, and tearDown
 * stops the server and resets the Rx plugins so other tests see the normal scheduler.
 */
package com.dallatia.network.dallatia.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;

import envelope.ApiResponse;
import envelope.EmptyData;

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
 * The system settings pages of a new-API recorder through ApiImpl, against the recorder stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigApiTest {

    private RecorderHttpServer recorder;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Replies are handed to the main thread; the test waits for them on its own thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the system pick a free port, and login reads the real one back through
        // getPort, so tests never clash over a fixed port.
        recorder = RecorderHttpServer.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        recorder.stop();
        // Undoes the trampoline hook set in setUp so it doesn't carry into other test classes in
        // the same run.
        RxAndroidPlugins.reset();
    }

    /**
     * Every test uses the server's default cookie and only the token varies, so one test can log
     * in with the accepted token and another with one the server refuses.
     */
    private ApiLoginInfo login(String token) {
        ApiLoginInfo info = new ApiLoginInfo();
        info.setIp("127.0.0.1");
        info.setPort(recorder.getPort());
        info.setCookie(RecorderHttpServer.DEFAULT_COOKIE);
        info.setToken(token);
        return info;
    }

    @Test
    public void aSavedGeneralPageIsWhatTheNextGetGives() {
        ApiLoginInfo info = login(RecorderHttpServer.DEFAULT_TOKEN);
        // blockingFirst waits for the first emission, and with the trampoline main scheduler the
        // reply arrives without a running Looper.
        GeneralGetResponseBean general = SystemConfigApi.getGeneral(context, info).blockingFirst().getData();
        general.setDeviceName("Front door");
        general.setSessionTimeout(12);

        // The whole bean read earlier is sent back, so every field except the two changed ones
        // goes back with the values the server gave.
        ApiResponse<EmptyData> saved = SystemConfigApi.setGeneralParameter(context, general, info).blockingFirst();
        ApiResponse<GeneralGetResponseBean> again = SystemConfigApi.getGeneral(context, info).blockingFirst();

        assertEquals("success", saved.getResult());
        assertEquals("Front door", again.getData().getDeviceName());
        assertEquals(Integer.valueOf(12), again.getData().getSessionTimeout());
    }

    @Test
    public void aStaleTokenGivesTheFailedReplyWithItsErrorCode() {
        ApiResponse<GeneralGetResponseBean> response =
                SystemConfigApi.getGeneral(context, login("stale-token")).blockingFirst();

        assertEquals("failed", response.getResult());
        assertEquals("token_invalid", response.getErrorCode());
        // On this failed reply getData is still non-null and only its fields are empty, which is
        // why the check reads a field instead of testing data for null.
        assertNull(response.getData().getDeviceName());
    }
}
