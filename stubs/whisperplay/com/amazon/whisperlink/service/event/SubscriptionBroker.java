/*
 * Stand-in for the WhisperLink SDK's subscription broker service: subscribe a callback to a
 * publisher's properties, review (renew) and cancel a subscription. Calls go over the wire
 * through the tree's SyntheticClientFactory.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperlink.service.DeviceCallback2;
import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.util.ServiceFactory;
import com.amazon.whisperplay.thrift.ThriftMethod;

import org.apache.thrift.TException;

import java.util.List;

public final class SubscriptionBroker {
    private SubscriptionBroker() {
    }

    public interface Iface {
        @ThriftMethod(ids = {1, 2, 3})
        SubscriptionReply subscribe(Description publisher, DeviceCallback2 callback, List<PropertyName> properties) throws TException;

        @ThriftMethod(ids = {1})
        SubscriptionReply review(String subscriptionId) throws TException;

        @ThriftMethod(ids = {1})
        CancelResult cancel(String subscriptionId) throws TException;
    }

    public static final class Factory {
        private Factory() {
        }

        public static class Default implements ServiceFactory<Iface> {
            @Override
            public Class<Iface> getServiceInterface() {
                return Iface.class;
            }
        }
    }
}
