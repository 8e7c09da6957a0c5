/*
 * Stand-in for the WhisperLink SDK's in-process transport: instead of bytes it hands over a
 * client object kept in a process-wide cache under a key.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectCacheTransport extends TTransport {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    private final String cacheKey;
    private boolean open;

    public ObjectCacheTransport(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public static void putCachedClient(String key, Object client) {
        CACHE.put(key, client);
    }

    public static Object getCachedClient(String key) {
        return key == null ? null : CACHE.get(key);
    }

    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void open() {
        open = true;
    }

    @Override
    public void close() {
        open = false;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        throw new TTransportException(TTransportException.NOT_OPEN, "object transport carries no bytes");
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        throw new TTransportException(TTransportException.NOT_OPEN, "object transport carries no bytes");
    }
}
