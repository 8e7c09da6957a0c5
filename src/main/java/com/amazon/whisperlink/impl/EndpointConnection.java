/*
 * Wraps one `ServiceConnection` for a single endpoint and client interface. It turns the string
 * option maps used by callers into `ConnectionOptions`. The constructor accepts only
 * `ServiceEndpointImpl`, passing its device name, its service description and the discovered
 * channel ids stored in its extended info. `connect` validates the connect timeout and builds the
 * options. It then makes either a single attempt or a retrying one, may swap in the direct client,
 * and hands the connection to `ConnectionAware` clients. `updateOptions` runs the same option
 * validation and resends the options as headers. `connect` and `close` synchronize on the
 * instance.
 */
package com.amazon.whisperlink.impl;

import androidx.annotation.Nullable;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.thrift.ServiceConnection;
import com.amazon.whisperlink.thrift.SyntheticClientFactory.ConnectionAware;
import com.amazon.whisperlink.util.ConnectionOptions;
import com.amazon.whisperlink.util.StringUtils;
import org.apache.thrift.TException;
import app.whisper.DeviceService;

import java.util.List;
import java.util.Map;

public class EndpointConnection<T> {
    static final int DEFAULT_IDLE_TIMEOUT = 60000;
    static final int DEFAULT_READ_TIMEOUT = 15000;
    private static final int NO_TIMEOUT = 0;
    private static final String TAG = "EndpointConnection";
    private ServiceConnection<T> connection;

    public EndpointConnection(DeviceService serviceEndpoint, Class<T> iface) {
        if (serviceEndpoint instanceof ServiceEndpointImpl) {
            ServiceEndpointImpl ept = (ServiceEndpointImpl) serviceEndpoint;
            // `ServiceConnection` is built with a new `ClientFactoryImpl` for each endpoint
            // connection.
            this.connection = new ServiceConnection(buildEndpointInfo(ept), buildClientInfo(ept), iface, getDiscoveredChannels(ept), new ClientFactoryImpl());
            return;
        }
        // Any other `DeviceService` implementation is rejected, because the connection needs
        // fields that only `ServiceEndpointImpl` exposes.
        throw new IllegalArgumentException("Invalid endpoint object");
    }

    private static List<String> getDiscoveredChannels(ServiceEndpointImpl ept) {
        // The ids are stored as one comma-joined string; a missing key yields an empty list.
        return ServiceEndpointImpl.split(ept.getExtendedInfo().getValue(ExtendedInfoImpl.DISCOVERED_CHANNEL_IDS));
    }

    /**
     * A null or empty map gives the defaults: channels `FILTERED_CHANNELS`, read timeout 15000 ms,
     * connect timeout 0, idle timeout 60000 ms and no server read timeout. Any malformed or
     * out-of-range value throws `IllegalArgumentException`.
     */
    static ConnectionOptions buildOptions(@Nullable Map<String, String> opt) {
        String fastAndUnreliable;
        String highBandwidth;
        String deprecatedConnectionChannels;
        String deprecatedReadTimeout;
        String deprecatedConnectTimeout;
        String deprecatedIdleTimeout;
        String deprecatedServerReadTimeout;
        if (opt == null || opt.isEmpty()) {
            fastAndUnreliable = null;
            highBandwidth = null;
            deprecatedConnectionChannels = null;
            deprecatedReadTimeout = null;
            deprecatedConnectTimeout = null;
            deprecatedIdleTimeout = null;
            deprecatedServerReadTimeout = null;
        } else {
            fastAndUnreliable = opt.get("FAST_UNRELIABLE");
            highBandwidth = opt.get("HIGH_BANDWIDTH");
            deprecatedConnectionChannels = opt.get("COMMUNICATION_CHANNELS");
            deprecatedReadTimeout = opt.get("READ_TIMEOUT");
            deprecatedConnectTimeout = opt.get("CONNECT_TIMEOUT");
            deprecatedIdleTimeout = opt.get("IDLE_TIMEOUT");
            deprecatedServerReadTimeout = opt.get("SERVER_READ_TIMEOUT");
        }
        ConnectionOptions.Builder clientOpt = new ConnectionOptions.Builder();
        // `Boolean.valueOf` is true only for "true", ignoring case, so any other text leaves the
        // defaults. This option sets fast and unreliable together.
        if (!StringUtils.isEmpty(fastAndUnreliable) && Boolean.valueOf(fastAndUnreliable).booleanValue()) {
            clientOpt.setFast(true);
            clientOpt.setReliable(false);
        }
        if (!StringUtils.isEmpty(highBandwidth) && Boolean.valueOf(highBandwidth).booleanValue()) {
            clientOpt.setHighBandwidth(true);
        }
        String connectionChannels = "FILTERED_CHANNELS";
        if (!StringUtils.isEmpty(deprecatedConnectionChannels)) {
            connectionChannels = deprecatedConnectionChannels;
        }
        // Only these four channel values are accepted; anything else skips this block and hits the
        // exception at the end of the method.
        if ("ANY_CHANNEL".equals(connectionChannels) || "FILTERED_CHANNELS".equals(connectionChannels) || "LOCAL_NETWORK".equals(connectionChannels) || "cloud".equals(connectionChannels)) {
            clientOpt.setChannels(connectionChannels);
            int readTimeout = DEFAULT_READ_TIMEOUT;
            if (!StringUtils.isEmpty(deprecatedReadTimeout)) {
                // The negative-value exception thrown inside this `try` is not caught by the
                // `NumberFormatException` handler, so it reaches the caller with its own message.
                try {
                    readTimeout = Integer.parseInt(deprecatedReadTimeout);
                    if (readTimeout >= 0) {
                        clientOpt.setReadTimeout(readTimeout);
                    } else {
                        throw new IllegalArgumentException("Read timeout cannot be negative: " + deprecatedReadTimeout);
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Invalid read timeout: " + deprecatedReadTimeout);
                }
            } else {
                clientOpt.setReadTimeout(DEFAULT_READ_TIMEOUT);
            }
            // 0 is passed through as the "no timeout" value when the key is absent.
            int connectTimeout = NO_TIMEOUT;
            if (!StringUtils.isEmpty(deprecatedConnectTimeout)) {
                try {
                    connectTimeout = Integer.parseInt(deprecatedConnectTimeout);
                    if (connectTimeout >= 0) {
                        clientOpt.setConnectTimeout(connectTimeout);
                    } else {
                        throw new IllegalArgumentException("Connect timeout cannot be negative: " + deprecatedConnectTimeout);
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Invalid connect timeout: " + deprecatedConnectTimeout);
                }
            } else {
                clientOpt.setConnectTimeout(NO_TIMEOUT);
            }
            if (StringUtils.isEmpty(deprecatedIdleTimeout)) {
                clientOpt.setIdleTimeout(DEFAULT_IDLE_TIMEOUT);
            } else {
                try {
                    // Negative idle values are accepted only when exactly -1: "-1" is stored as
                    // -1, while "-5" throws.
                    int idleTime = Integer.parseInt(deprecatedIdleTimeout);
                    if (idleTime < 0) {
                        try {
                            if (idleTime != Integer.parseInt("-1")) {
                                throw new IllegalArgumentException("Invalid idle timeout: " + deprecatedIdleTimeout);
                            }
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException("Invalid idle timeout: " + deprecatedIdleTimeout);
                        }
                    }
                    clientOpt.setIdleTimeout(idleTime);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Invalid idle timeout: " + deprecatedIdleTimeout);
                }
            }
            // Unlike the other timeouts, the server read timeout is left unset when the key is
            // absent.
            if (!StringUtils.isEmpty(deprecatedServerReadTimeout)) {
                try {
                    int serverReadTimeout = Integer.parseInt(deprecatedServerReadTimeout);
                    if (serverReadTimeout >= 0) {
                        clientOpt.setServerReadTimeout(serverReadTimeout);
                    } else {
                        throw new IllegalArgumentException("Server read timeout cannot be negative:" + serverReadTimeout);
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Invalid server read timeout: " + deprecatedServerReadTimeout);
                }
            }
            return clientOpt.build();
        }
        throw new IllegalArgumentException("Invalid communication channels: " + connectionChannels);
    }

    private static ServiceDescription buildClientInfo(ServiceEndpointImpl ept) {
        return new ServiceDescription(ept.getServiceId(), ept.getServiceName(), ept.getAccessLevel(), ept.getSecurity(), ept.getFlags(), ept.getVersion());
    }

    private static Device buildEndpointInfo(ServiceEndpointImpl ept) {
        // Only the endpoint's device name is carried into the `Device`; the other two arguments
        // are fixed at null and 0.
        return new Device(null, ept.getDeviceName(), 0);
    }

    public synchronized void close() {
        this.connection.close();
    }

    /**
     * A timeout of 0 or an absent value makes a single `connectWithOptions` attempt. A positive
     * value such as "5000" uses `connectWithOptionsAndRetry` with 5000. A negative or non-numeric
     * value throws before any connection is tried. `buildOptions` checks the same key again.
     */
    public synchronized T connect(Map<String, String> opt) throws TException {
        int connectTimeout;
        String connTimeoutStr = opt == null ? null : opt.get("CONNECT_TIMEOUT");
        if (StringUtils.isEmpty(connTimeoutStr)) {
            connectTimeout = NO_TIMEOUT;
        } else {
            try {
                connectTimeout = Integer.valueOf(connTimeoutStr).intValue();
                if (connectTimeout < 0) {
                    throw new IllegalArgumentException(String.format("Invalid connect timeout value: %s", new Object[]{connTimeoutStr}));
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(String.format("Invalid connect timeout value: %s", new Object[]{connTimeoutStr}));
            }
        }
        Object result;
        ConnectionOptions options = buildOptions(opt);
        if (connectTimeout == 0) {
            result = this.connection.connectWithOptions(options);
        } else {
            result = this.connection.connectWithOptionsAndRetry(options, connectTimeout);
        }
        // When the options ask for a direct client, it replaces the client returned by the connect
        // call.
        if (options != null && options.isDirect()) {
            result = this.connection.getDirectClient();
        }
        // Clients that implement `ConnectionAware` receive the underlying `ServiceConnection`.
        if (result instanceof ConnectionAware) {
            ((ConnectionAware) result).setConnection(this.connection);
        }
        return (T) result;
    }

    /**
     * Invalid option values throw from `buildOptions` before any headers are sent.
     */
    public void updateOptions(Map<String, String> opt) {
        this.connection.sendHeaders(buildOptions(opt));
    }
}
