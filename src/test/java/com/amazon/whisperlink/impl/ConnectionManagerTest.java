/*
 * Registers two connections with the shared ConnectionManager whose onEvent and close both throw
 * after recording the call. It then triggers accountChanged or shutdown and counts the recorded
 * calls to show that both connections were reached despite the first failure.
 */
package com.amazon.whisperlink.impl;

import static org.junit.Assert.assertEquals;

import app.recording.RecordingService2;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.thrift.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The connection registry fans an account change and a shutdown out to every tracked connection,
 * also when one of them fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {
    /**
     * The overridden methods add one entry per call, so a size of 2 means both connections were
     * called although the first one threw.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void everyConnectionHearsOfTheLostAuthenticationWhenOneFails() {
        List<ServiceConnection<RecordingService2>> two = failingConnections();
        try {
            ConnectionManager.getInstance().accountChanged();
        } finally {
            // Removed in finally so these throwing connections do not stay registered with the
            // process-wide singleton for later tests.
            two.forEach(ConnectionManager.getInstance()::removeConnection);
        }
        assertEquals(2, calls.size());
    }

    @Test
    public void shutdownClosesEveryConnectionWhenOneFails() {
        failingConnections();
        ConnectionManager.getInstance().shutdown();
        assertEquals(2, calls.size());
    }

    /** Two tracked connections to a recorder whose transport fails when it is closed. */
    private List<ServiceConnection<RecordingService2>> failingConnections() {
        Device dvr = new Device("dvr-uuid", "DVR", 0);
        ServiceDescription description = new ServiceDescription("amzn.dvr", "DVR", 0, 0, 0, (short) 1);
        List<ServiceConnection<RecordingService2>> two = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ServiceConnection<RecordingService2> connection =
                    new ServiceConnection<RecordingService2>(dvr, description, RecordingService2.class, null, null) {
                        @Override
                        public synchronized void onEvent(ConnectionEvent event) {
                            calls.add("onEvent");
                            throw new IllegalStateException("transport already closed");
                        }

                        @Override
                        public synchronized void close() {
                            calls.add("close");
                            throw new IllegalStateException("transport already closed");
                        }
                    };
            // Tracked by the singleton, so accountChanged and shutdown reach it.
            ConnectionManager.getInstance().addConnection(connection);
            two.add(connection);
        }
        return two;
    }
}
