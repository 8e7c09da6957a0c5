/*
 * Runs a local HttpServer on a free port as the receiving client. It answers /ClientReady with 200
 * and /DeviceData with 600, each with a "{}" body. The test registers on the default EventBus, so
 * every ImportDeviceEvent lands in a queue. Constructing ImportDeviceModel starts the handshake by
 * itself; the test then polls for a type 1 event for the handshake and a type 2 event for the
 * upload. The second test stops the server first, so the same port refuses the connection.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine.HttpStatus;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sending devices to a PC client: a client on 127.0.0.1 that takes the handshake and refuses the
 * upload it cannot decrypt (its status 600).
 */
@RunWith(RobolectricTestRunner.class)
public class ImportDeviceModelTest {

    /**
     * Events arrive on whatever thread posts them; the blocking queue lets the test thread wait
     * for them with a timeout, and poll returns null if none comes in time.
     */
    private final BlockingQueue<ImportDeviceEvent> events = new LinkedBlockingQueue<>();
    private HttpServer client;

    @Before
    public void startTheClient() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back through getAddress.
        client = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        client.createContext("/ClientReady", exchange -> answer(exchange, 200));
        client.createContext("/DeviceData", exchange -> answer(exchange, 600));
        client.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering keeps the bus from delivering later tests' events to this instance.
        EventBus.getDefault().unregister(this);
        client.stop(0);
    }

    @Subscribe
    public void onEvent(ImportDeviceEvent event) {
        events.add(event);
    }

    @Test
    public void theHandshakeSucceedsAndAnUploadTheClientCannotDecryptIsReportedAsSuch() throws Exception {
        ImportDeviceModel model = new ImportDeviceModel(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:" + client.getAddress().getPort(), "client-1", "token-1");
        // No call is made here; constructing the model alone produces this handshake event.
        ImportDeviceEvent ready = events.poll(10, TimeUnit.SECONDS);
        assertEquals(1, ready.getType());
        assertTrue(ready.isSuccess());

        model.sendDeviceData(Collections.singletonList(new DeviceImportBean("version2", "Front", "", "192.0.2.5",
                "192.0.2.5", 9000, "admin", "secret")));
        ImportDeviceEvent upload = events.poll(10, TimeUnit.SECONDS);
        assertEquals(2, upload.getType());
        assertFalse(upload.isSuccess());
        // The client's status 600 is reported as DecryptAESError, and the event's type 2 marks it
        // as the upload rather than the handshake.
        assertEquals(HttpStatus.DecryptAESError, upload.getHttpStatus());
    }

    @Test
    public void aClientThatIsNotThereIsAConnectError() throws Exception {
        // The port is read before stopping, so the URL points at a port that no longer has a
        // listener.
        int port = client.getAddress().getPort();
        client.stop(0);
        new ImportDeviceModel(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + port, "client-1", "token-1");
        ImportDeviceEvent ready = events.poll(20, TimeUnit.SECONDS);
        assertFalse(ready.isSuccess());
        assertEquals(HttpStatus.ConnectError, ready.getHttpStatus());
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, int status) throws java.io.IOException {
        byte[] body = "{}".getBytes();
        // The declared length is the body's 2 bytes, matching what is written below.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
