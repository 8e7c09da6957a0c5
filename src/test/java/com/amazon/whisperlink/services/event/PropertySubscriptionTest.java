/*
 * Both tests run a Thrift binary server on a free loopback port and publish that port through the
 * whisperlink.local.port system property. A thread answers the calls: it accepts one connection
 * per call, decodes the arguments using the field ids of the matching SubscriptionBroker or
 * PropertyBroker method, and writes a reply through reply(). The first test records each call's
 * name and arguments and checks them after subscribing, publishing and cancelling. The second
 * holds the first renewal review until renewal is stopped, then checks that no further review
 * arrives. The property is cleared after each test.
 */
package com.amazon.whisperlink.services.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceCallback2;
import com.amazon.whisperlink.service.Endpoint;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.service.event.CancelResult;
import com.amazon.whisperlink.service.event.EventEntry;
import com.amazon.whisperlink.service.event.Property;
import com.amazon.whisperlink.service.event.PropertyBroker;
import com.amazon.whisperlink.service.event.PropertyName;
import com.amazon.whisperlink.service.event.ReasonCode;
import com.amazon.whisperlink.service.event.ResultCode;
import com.amazon.whisperlink.service.event.SubscriptionBroker;
import com.amazon.whisperlink.service.event.SubscriptionReply;
import com.amazon.whisperlink.thrift.ThriftMarshalHelper;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperplay.thrift.ThriftMethod;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransport;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A subscriber registers for a publisher's property at the broker on loopback, the publisher's
 * change of that property is delivered to the broker, and the subscription is cancelled there.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertySubscriptionTest {

    @After
    public void clearSetting() {
        // Cleared so one test's closed server port does not carry over to another test.
        System.clearProperty("whisperlink.local.port");
    }

    @Test
    public void subscriptionRegisteredAndChangeDeliveredToBroker() throws Exception {
        // Port 0 lets the system choose a free port; the actual number is read back two lines
        // below.
        final TServerSocket server = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        server.listen();
        // Set before any client call, so the calls connect to this server.
        System.setProperty("whisperlink.local.port", String.valueOf(server.getServerSocket().getLocalPort()));
        // Synchronized because the broker thread adds to it while the test thread later reads it;
        // each entry is {method name, argument array}, in call order.
        final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        // the WhisperLink core's event broker on the device: answers subscribe, propertiesChanged, cancel
        Thread broker = new Thread(() -> {
            try {
                // Serves exactly three connections, one per call, in the order the test makes
                // them.
                for (int i = 0; i < 3; i++) {
                    TTransport t = server.accept();
                    TProtocol p = new TBinaryProtocol(t);
                    TMessage call = p.readMessageBegin();
                    Method m = method(call.name);
                    Object[] args = ThriftMarshalHelper.readFieldsById(p,
                            m.getAnnotation(ThriftMethod.class).ids(), m.getGenericParameterTypes(), null);
                    p.readMessageEnd();
                    calls.add(new Object[] {call.name, args});
                    Object result;
                    if (call.name.equals("subscribe")) {
                        EventEntry volume = new EventEntry();
                        volume.name = "volume";
                        volume.value = "3";
                        // The id sub-1, the timeout 60000 and the initial volume 3 are what the
                        // assertions below expect back.
                        result = new SubscriptionReply("sub-1", 60000, Collections.singletonList(volume))
                                .setResult(ResultCode.SUCCESS).setReason(ReasonCode.NONE);
                    } else if (call.name.equals("propertiesChanged")) {
                        result = ResultCode.SUCCESS;
                    } else {
                        result = CancelResult.CANCELLED;
                    }
                    reply(t, p, call, m, result);
                }
            } catch (Exception e) {
                // Wrapped because the lambda cannot throw checked exceptions; the error ends only
                // this thread, so a broker failure shows up as failed assertions on calls.
                throw new RuntimeException(e);
            }
        });
        broker.start();

        Device device = DeviceUtils.getLocalDevice(true);
        ServiceDescription player = new ServiceDescription("amzn.media.player", "Player", 0, 0, 0, (short) 1);
        // The callback names this device and the endpoint player.listener; the broker later finds
        // both in the subscribe arguments.
        DeviceCallback2 callback = new DeviceCallback2();
        callback.setDevice(device);
        Endpoint endpoint = new Endpoint();
        endpoint.setId("player.listener");
        callback.setEndpoint(endpoint);

        Subscription subscription = PropertySubscriberUtil.subscribeToProperty(callback, device, player,
                new PropertyName("volume"), false);
        ResultCode published = WpenPublisherUtil.updatePropertyOnDevice(player, new Property("volume", "5"), device);
        CancelResult cancelled = subscription.unsubscribe();
        // The wait is bounded at 5 s, so a broker that hangs cannot hang the test.
        broker.join(5000);
        server.close();

        assertEquals("sub-1", subscription.getSubscriptionId());
        assertEquals("3", subscription.getEntry("volume").value);
        // Element 1 of the first entry is the subscribe argument array: description, callback,
        // then property names.
        Object[] subscribe = (Object[]) calls.get(0)[1];
        assertEquals("amzn.media.player", ((Description) subscribe[0]).id);
        assertEquals("player.listener", ((DeviceCallback2) subscribe[1]).getEndpoint().getId());
        assertEquals("volume", ((List<PropertyName>) subscribe[2]).get(0).name);

        assertEquals(ResultCode.SUCCESS, published);
        assertEquals("propertiesChanged", calls.get(1)[0]);
        // The propertiesChanged arguments are the publisher's description, then the list of
        // changed properties.
        Object[] change = (Object[]) calls.get(1)[1];
        assertEquals("amzn.media.player", ((Description) change[0]).id);
        assertEquals("5", ((List<Property>) change[1]).get(0).value);

        assertEquals(CancelResult.CANCELLED, cancelled);
        // Cancel's first argument is the id from the subscribe reply, showing that unsubscribe
        // used the id it was given.
        assertEquals("sub-1", ((Object[]) calls.get(2)[1])[0]);
    }

    @Test
    public void renewalStoppedWhileReviewingStaysStopped() throws Exception {
        final TServerSocket server = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        server.listen();
        // The 1500 ms accept timeout ends the broker loop once reviews stop: accept throws and the
        // catch leaves the thread.
        server.getServerSocket().setSoTimeout(1500);
        System.setProperty("whisperlink.local.port", String.valueOf(server.getServerSocket().getLocalPort()));
        final CountDownLatch reviewing = new CountDownLatch(1);
        final CountDownLatch stopped = new CountDownLatch(1);
        // Exactly one review means the task that was stopped mid-review never ran again.
        final AtomicInteger reviews = new AtomicInteger();
        // the broker answers each review with a 100 ms timeout, the first one only once renewal is stopped
        Thread broker = new Thread(() -> {
            try {
                while (true) {
                    TTransport t = server.accept();
                    TProtocol p = new TBinaryProtocol(t);
                    TMessage call = p.readMessageBegin();
                    Method m = method(call.name);
                    ThriftMarshalHelper.readFieldsById(p,
                            m.getAnnotation(ThriftMethod.class).ids(), m.getGenericParameterTypes(), null);
                    p.readMessageEnd();
                    reviews.incrementAndGet();
                    reviewing.countDown();
                    // Holds the first reply until the test has stopped renewal, so the stop
                    // happens while the task is still inside reviewSubscription. Any later review
                    // passes both latches at once and is still counted.
                    stopped.await();
                    // With a 100 ms timeout, a rescheduled task would send another review well
                    // within the 1500 ms accept window.
                    reply(t, p, call, m, new SubscriptionReply("sub-1", 100, Collections.emptyList()).setResult(ResultCode.SUCCESS));
                }
            } catch (Exception e) {
                // no further review came within the accept timeout
            }
        });
        broker.start();

        DeviceSubscriptionRenewer renewer = new DeviceSubscriptionRenewer("sub-1", 100,
                DeviceUtils.getLocalDevice(true), true);
        // Waits until the review has reached the broker, so the stop below lands while it is in
        // flight.
        assertTrue(reviewing.await(5, TimeUnit.SECONDS));
        renewer.stopRenewal();
        // Releasing the reply lets the task finish its review and reach its timer check with
        // renewal already stopped.
        stopped.countDown();
        broker.join(5000);
        // Read after the broker thread has ended; the test expects null, showing that the finished
        // task did not restart renewal.
        Timer left = renewer.timer;
        // A second stop cleans up in case the task did restart, so a failing run leaves no timer
        // running.
        renewer.stopRenewal();
        server.close();

        assertEquals(1, reviews.get());
        assertNull(left);
    }

    /** Writes the method's reply with this result and closes the connection. */
    private static void reply(TTransport t, TProtocol p, TMessage call, Method m, Object result) throws Exception {
        // The reply carries the call's name and seqid, so the client matches it to its request.
        p.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
        p.writeStructBegin(new TStruct(call.name + "_result"));
        // The result goes in field 0 named success, which is Thrift's slot for a method's return
        // value.
        ThriftMarshalHelper.writeField(p, (short) 0, m.getGenericReturnType(), result, "success");
        p.writeFieldStop();
        p.writeStructEnd();
        p.writeMessageEnd();
        t.flush();
        // Each connection serves a single call; the broker loops back to accept for the next one.
        t.close();
    }

    private static Method method(String name) {
        // Searched in this order, and the first method with the name wins.
        for (Class<?> iface : new Class<?>[] {SubscriptionBroker.Iface.class, PropertyBroker.Iface.class}) {
            for (Method m : iface.getMethods()) {
                if (m.getName().equals(name)) {
                    return m;
                }
            }
        }
        // An unknown call name throws inside the broker thread.
        throw new IllegalArgumentException(name);
    }
}
