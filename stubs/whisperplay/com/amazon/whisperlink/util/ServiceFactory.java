/*
 * Helper of the WhisperLink SDK stand-in: what a service's client factory tells Connection and
 * ClientConnection, the service interface to call (its methods carry @ThriftMethod, so the
 * tree's SyntheticClientFactory makes the client).
 */
package com.amazon.whisperlink.util;

public interface ServiceFactory<T> {
    Class<T> getServiceInterface();
}
