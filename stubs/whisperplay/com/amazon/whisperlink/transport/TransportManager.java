/*
 * Stand-in for the WhisperLink SDK's transport manager: opens a transport to a service on a
 * device over one of the device's routes ("inet" first), or over the route the options name.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.util.ConnectionOptions;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();
    private static final int DEFAULT_TIMEOUT = 15000;

    public enum ApiLevel {
        API_LEVEL1,
        API_LEVEL2
    }

    public static final class Result {
        public final String channel;
        public final TTransport transport;

        public Result(String channel, TTransport transport) {
            this.channel = channel;
            this.transport = transport;
        }
    }

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Picks the channel (the one asked for, else "inet", else the device's first route not
     * excluded) and returns an unopened transport to the service on that route.
     */
    public Result connect(Device device, ServiceDescription description, String channel, String protocol,
            int retryCount, ConnectionOptions options, Set<String> exclude, ApiLevel apiLevel)
            throws TTransportException {
        Route route = options != null ? options.getRoute() : null;
        String chosen = channel;
        if (route == null) {
            if (device == null || device.getRoutes() == null || device.getRoutes().isEmpty()) {
                throw new ConnectionException(1, "No route to device");
            }
            List<String> candidates = new ArrayList<>();
            if (chosen != null) {
                candidates.add(chosen);
            } else {
                if (device.getRoutes().containsKey("inet")) {
                    candidates.add("inet");
                }
                candidates.addAll(device.getRoutes().keySet());
            }
            for (String c : candidates) {
                if ((exclude == null || !exclude.contains(c)) && device.getRoutes().get(c) != null) {
                    chosen = c;
                    route = device.getRoutes().get(c);
                    break;
                }
            }
            if (route == null) {
                throw new ConnectionException(1, "No route to device on channel " + channel);
            }
        }
        String host = route.getIpv4() != null ? route.getIpv4() : route.getIpv6();
        int port = route.getUnsecurePort() > 0 ? route.getUnsecurePort() : route.getSecurePort();
        if (host == null || port <= 0) {
            throw new ConnectionException(1, "Route has no address: " + route);
        }
        int timeout = options != null && options.getConnectTimeout() > 0 ? options.getConnectTimeout() : DEFAULT_TIMEOUT;
        String sid = description != null ? description.getServiceId() : null;
        return new Result(chosen != null ? chosen : "inet", new WhisperLinkTransport(sid, host, port, timeout));
    }

    public void applyHeaders(TTransport transport, String channel, TransportHeaders headers) {
        if (transport instanceof WhisperLinkTransport && headers.getTimeout() > 0) {
            ((WhisperLinkTransport) transport).setTimeout(headers.getTimeout());
        }
    }
}
