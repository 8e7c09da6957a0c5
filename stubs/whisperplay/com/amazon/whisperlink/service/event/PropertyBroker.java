/*
 * Stand-in for the WhisperLink SDK's property broker service (PropertyBroker.Iface and its
 * client factories): publishers register, update and deregister the properties subscribers
 * can follow. Calls go over the wire through the tree's SyntheticClientFactory.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.util.ServiceFactory;
import com.amazon.whisperplay.thrift.ThriftMethod;

import org.apache.thrift.TException;

import java.util.List;

public final class PropertyBroker {
    private PropertyBroker() {
    }

    public interface Iface {
        @ThriftMethod(ids = {1, 2, 3})
        ResultCode registerProperties(Description publisher, List<Property> properties, Device device) throws TException;

        @ThriftMethod(ids = {1, 2, 3})
        ResultCode registerExtendedProperties(Description publisher, List<Property> properties, Device device) throws TException;

        @ThriftMethod(ids = {1, 2, 3})
        ResultCode registerServiceProperties(Description publisher, List<Property> properties, Device device) throws TException;

        @ThriftMethod(ids = {1, 2, 3})
        ResultCode updateProperties(Description publisher, List<Property> properties, Device device) throws TException;

        @ThriftMethod(ids = {1, 2, 3})
        ResultCode propertiesChanged(Description publisher, List<Property> properties, Device device) throws TException;

        @ThriftMethod(ids = {1, 2})
        ResultCode deregisterProperties(Description publisher, Device device) throws TException;

        @ThriftMethod(ids = {1, 2})
        ResultCode deregisterAllProperties(Description publisher, Device device) throws TException;
    }

    public static final class Client {
        private Client() {
        }

        public static class Factory implements ServiceFactory<Iface> {
            @Override
            public Class<Iface> getServiceInterface() {
                return Iface.class;
            }
        }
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
