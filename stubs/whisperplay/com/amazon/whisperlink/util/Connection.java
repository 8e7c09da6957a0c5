/*
 * Stand-in for the WhisperLink SDK's Connection: a client of a service on the local device,
 * opened by connect() through the tree's ServiceConnection and closed by close().
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.thrift.ServiceConnection;
import com.amazon.whisperlink.thrift.SyntheticClientFactory;

import org.apache.thrift.TException;

public class Connection<T> {
    private final ServiceConnection<T> connection;

    public Connection(ServiceDescription description, ServiceFactory<T> factory) {
        connection = new ServiceConnection<>(DeviceUtils.getLocalDevice(true), description,
                factory.getServiceInterface(), null, null);
    }

    @SuppressWarnings("unchecked")
    public T connect() throws TException {
        T client = connection.connect();
        // the synthetic client reads its replies through the connection it is handed
        if (client instanceof SyntheticClientFactory.ConnectionAware) {
            ((SyntheticClientFactory.ConnectionAware<T>) client).setConnection(connection);
        }
        return client;
    }

    public void close() {
        connection.close();
    }
}
