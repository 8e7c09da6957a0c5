/*
 * Stand-in for the WhisperLink SDK's platform singleton (com.amazon.whisperlink.platform
 * Platform): the local device id, platform services by type, and transport factories by URI
 * scheme (each turns "scheme://host:port" into a Route).
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.transport.TransportFactory;
import com.amazon.whisperlink.util.DeviceUtils;

import org.apache.thrift.transport.TTransportException;

import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ConcurrentHashMap;

public class Platform {
    private static final Platform INSTANCE = new Platform();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public static Platform getInstance() {
        return INSTANCE;
    }

    public String getLocalDeviceId() {
        return DeviceUtils.getLocalDevice(false).getUuid();
    }

    public <T> void putService(Class<T> type, T service) {
        services.put(type, service);
    }

    /** Platform features (such as PlatformInfoFeature) are kept like services, by type. */
    public boolean hasFeature(Class<?> type) {
        return hasService(type);
    }

    public <T> T getFeature(Class<T> type) {
        return getService(type);
    }

    public boolean hasService(Class<?> type) {
        return services.containsKey(type);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    /** Registers a platform listener (time or account changes). */
    public void registerListener(Object listener) {
        listeners.add(listener);
    }

    public void deregisterListener(Object listener) {
        listeners.remove(listener);
    }

    /** The system clock changed: tells every registered time-change listener. */
    public void notifySystemTimeChanged() {
        for (Object l : listeners) {
            if (l instanceof listener.TimeChangeListener) {
                ((listener.TimeChangeListener) l).onSystemTimeChanged();
            }
        }
    }

    /** The account changed: tells every registered account-change listener. */
    public void notifyAccountChanged() {
        for (Object l : listeners) {
            if (l instanceof listener.AccountChangeListener) {
                ((listener.AccountChangeListener) l).accountChanged();
            }
        }
    }

    /** A factory for plain TCP routes ("tcp", "inet"); null for other schemes. */
    public TransportFactory getTransportFactory(String scheme) {
        if (!"tcp".equals(scheme) && !"inet".equals(scheme)) {
            return null;
        }
        return connectionInfo -> {
            try {
                URI uri = URI.create(connectionInfo);
                if (uri.getHost() == null || uri.getPort() <= 0) {
                    throw new TTransportException("No host/port in " + connectionInfo);
                }
                Route route = new Route();
                route.setIpv4(uri.getHost());
                route.setUnsecurePort(uri.getPort());
                return route;
            } catch (IllegalArgumentException e) {
                throw new TTransportException(e);
            }
        };
    }
}
