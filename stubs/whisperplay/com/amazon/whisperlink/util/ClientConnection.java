/*
 * Stand-in for the WhisperLink SDK's ClientConnection: a client of a service on a device (the
 * local device when none is given), connected on get() through the tree's ServiceConnection and
 * closed on release().
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.thrift.ServiceConnection;
import com.amazon.whisperlink.thrift.SyntheticClientFactory;

import org.apache.thrift.TException;

public class ClientConnection<T> {
    private final ServiceConnection<T> connection;

    public ClientConnection(ServiceDescription description, ServiceFactory<T> factory) {
        this(DeviceUtils.getLocalDevice(true), description, factory);
    }

    public ClientConnection(Device device, ServiceDescription description, ServiceFactory<T> factory) {
        connection = new ServiceConnection<>(device, description, factory.getServiceInterface(), null, null);
    }

    @SuppressWarnings("unchecked")
    public T get() throws TException {
        T client = connection.connect();
        // the synthetic client reads its replies through the connection it is handed
        if (client instanceof SyntheticClientFactory.ConnectionAware) {
            ((SyntheticClientFactory.ConnectionAware<T>) client).setConnection(connection);
        }
        return client;
    }

    public void release() {
        connection.close();
    }
}
