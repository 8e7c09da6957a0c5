/*
 * Stand-in for the WhisperLink SDK's transport factory: turns direct-connection info
 * ("scheme://host:port") into a Route.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.service.Route;

import org.apache.thrift.transport.TTransportException;

public interface TransportFactory {
    Route parse(String connectionInfo) throws TTransportException;
}
