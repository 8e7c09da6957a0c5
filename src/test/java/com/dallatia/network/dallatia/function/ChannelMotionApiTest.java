/*
 * Round-trips a recorder's channel motion settings through ChannelMotionApi against a
 * RecorderHttpServer on a free local port. setUp sends Rx main-thread work to the trampoline
 * scheduler so blockingFirst returns without an Android looper, and it builds the login info every
 * call needs. tearDown stops the server and resets the Rx hook. The test reads the range and the
 * current settings, edits a deep copy, saves it and reads it again.
 */
package com.dallatia.network.dallatia.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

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
 * The channel motion page of a new-API recorder through ApiImpl, against the recorder stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelMotionApiTest {

    private RecorderHttpServer recorder;
    private Context context;
    private ApiLoginInfo info;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the server take any free port, which getPort then reports for the login
        // info.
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

    /**
     * Asks for the ChannelConfig page with a fresh request each time, so no two reads share a
     * request object.
     */
    private ChannelMotionResponseBean read() {
        ChannelMotionRequestBean page = new ChannelMotionRequestBean();
        page.setPageType("ChannelConfig");
        return ChannelMotionApi.getChannelMotionParamData(context, new ApiRequest<>(page), info).blockingFirst().getData();
    }

    @Test
    public void aSavedChannelIsWhatTheNextGetGivesAndCountsAsChanged() {
        ChannelMotionRequestBean page = new ChannelMotionRequestBean();
        page.setPageType("ChannelConfig");
        ChannelMotionRangeBean range = ChannelMotionApi.getChannelMotionPageRange(context, new ApiRequest<>(page), info)
                .blockingFirst().getData();
        ChannelMotionResponseBean original = read();
        // Editing a deep copy leaves original as it was read before the save, which the inequality
        // check below relies on.
        ChannelMotionResponseBean edited = DeepCopyUtils.copy(original);
        edited.getChannelInfo().get("CH1").setSwitchX(false);
        // The sensitivity comes from the second item the range lists for CH1, so the saved value
        // is one the recorder offers.
        edited.getChannelInfo().get("CH1").setSensitivity(range.getChannelInfo().getChannelDetailInfo().get("CH1")
                .getItems().getSensitivity().getItems().get(1));

        ApiResponse<ResponseData> saved = ChannelMotionApi.setChannelMotionParamData(context, new ApiRequest<>(edited), info)
                .blockingFirst();
        ChannelMotionResponseBean again = read();

        assertEquals("success", saved.getResult());
        // Whole-bean equality shows the save kept every field. A non-empty region setting shows
        // that nested lists survived the round trip.
        assertEquals(edited, again);
        assertNotEquals(original, again);
        assertTrue(again.getChannelInfo().get("CH1").getRegionSetting().size() > 0);
    }
}
