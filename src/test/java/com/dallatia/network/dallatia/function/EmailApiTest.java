/*
 * Reads a recorder's e-mail range through EmailApi, which returns the raw JSON string, and decodes
 * it step by step with the app's Gson. login builds the connection info with a chosen token, so
 * one test can use the recorder's accepted token and the other an unknown one. Rx main-thread work
 * runs on the trampoline scheduler during each test.
 */
package com.dallatia.network.dallatia.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailRange;
import com.dallatia.network.dallatia.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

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
 * The e-mail range of a new-API recorder, read as raw JSON the way the e-mail settings screen
 * reads it, against the recorder stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailApiTest {

    private RecorderHttpServer recorder;
    private Context context;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        recorder = RecorderHttpServer.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        recorder.stop();
        RxAndroidPlugins.reset();
    }

    /**
     * Only the token varies between tests. Address, port and cookie always match the running
     * recorder.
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
    public void rangeItemsKeepTheirJsonShapeForTheScreen() {
        String json = EmailApi.getEmailRange(context, login(RecorderHttpServer.DEFAULT_TOKEN)).blockingFirst();
        EmailRange range = GsonUtils.getGson().fromJson(json, EmailRange.class);

        // Each range entry stays as raw JSON in the data map and is decoded into ItemData only
        // when needed, so one class covers every field.
        EmailRange.ItemData type = GsonUtils.getGson().fromJson(range.getData().get("email_type"), EmailRange.ItemData.class);
        // The items are reparsed from their string form to check their JSON kind: email_type must
        // be an array and recvemail an object keyed by receiver.
        JsonElement typeItems = JsonParser.parseString(type.getItems().toString());
        EmailRange.ItemData receivers = GsonUtils.getGson().fromJson(range.getData().get("recvemail"), EmailRange.ItemData.class);
        EmailRange.ItemData port = GsonUtils.getGson().fromJson(range.getData().get("smtp_port"), EmailRange.ItemData.class);

        assertTrue(typeItems.isJsonArray());
        assertEquals("Outlook", typeItems.getAsJsonArray().get(1).getAsString());
        assertTrue(JsonParser.parseString(receivers.getItems().toString()).getAsJsonObject().has("recvemail_2"));
        // The smtp_port entry must carry its numeric maximum through the same decoding.
        assertEquals(65535, port.getMax());
    }

    @Test
    public void aStaleTokenGivesTheFixedFailedJson() {
        // With a token the recorder does not accept, getEmailRange still emits a value instead of
        // an error, and that value is the fixed failed result.
        String json = EmailApi.getEmailRange(context, login("stale-token")).blockingFirst();

        assertEquals("{\"result\":\"failed\"}", json);
    }
}
