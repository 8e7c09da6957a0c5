/*
 * Runs a one-shot Thrift service on a loopback socket. It reads a single call's two string
 * arguments under ids 1 and 2, records the method name and arguments, and replies with int 1 as
 * field 0. The test builds a device whose inet route points at that socket and connects a
 * ServiceConnection for RecordingService2 to it. It then makes one deleteRecordingRule call and
 * compares what the service received and what the client returned. The synthetic client must be
 * given its connection before the call, so it can read the reply.
 */
package com.amazon.whisperlink.thrift;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.recording.RecordingService2;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.service.ServiceDescription;

import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A service call made through ServiceConnection and the synthetic client reaches a service on
 * the device's loopback route with its arguments under the annotated ids, and the service's reply
 * comes back as the call's result.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {

    @Test
    public void callReachesServiceOnDeviceRouteAndReturnsItsReply() throws Exception {
        final TServerSocket server = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        final AtomicReference<Object[]> received = new AtomicReference<>();
        final AtomicReference<String> method = new AtomicReference<>();
        // Handles exactly one connection and one call, then its thread ends.
        Thread service = new Thread(() -> {
            try {
                TTransport t = server.accept();
                TProtocol p = new TBinaryProtocol(t);
                TMessage call = p.readMessageBegin();
                method.set(call.name);
                // Ids and types are fixed here, not taken from the interface. Arguments written
                // under other ids or types would not land in the array compared at the end.
                received.set(ThriftMarshalHelper.readFieldsById(p, new short[] {1, 2},
                        new Type[] {String.class, String.class}, null));
                p.readMessageEnd();
                p.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
                p.writeStructBegin(new TStruct(call.name + "_result"));
                // The int result goes in field 0, the slot a Thrift client reads a return value
                // from.
                ThriftMarshalHelper.writeField(p, (short) 0, int.class, 1, "success");
                p.writeFieldStop();
                p.writeStructEnd();
                p.writeMessageEnd();
                t.flush();
                t.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // listen runs before the thread starts, so accept waits on a socket that is already
        // listening.
        server.listen();
        service.start();

        Device dvr = new Device("dvr-uuid", "DVR", 0);
        Route inet = new Route();
        inet.setIpv4("127.0.0.1");
        // Only the unsecure port is set, and it points at the server's system-chosen port. The
        // call can only succeed through this route.
        inet.setUnsecurePort(server.getServerSocket().getLocalPort());
        dvr.getRoutes().put("inet", inet);
        ServiceDescription description = new ServiceDescription("amzn.dvr", "DVR", 0, 0, 0, (short) 1);

        ServiceConnection<RecordingService2> connection =
                new ServiceConnection<>(dvr, description, RecordingService2.class, null, null);
        RecordingService2 client = connection.connect();
        // as EndpointConnection does: the synthetic client reads replies through its connection
        ((SyntheticClientFactory.ConnectionAware<RecordingService2>) client).setConnection(connection);
        int result = client.deleteRecordingRule("dvr-1", "rule-7");
        // The service closes its side after replying, so join normally returns well before its
        // 5000 ms limit.
        connection.close();
        service.join(5000);
        server.close();

        assertEquals(1, result);
        assertEquals("deleteRecordingRule", method.get());
        assertArrayEquals(new Object[] {"dvr-1", "rule-7"}, received.get());
    }
}
