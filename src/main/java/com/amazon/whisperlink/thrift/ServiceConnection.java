/*
 * Manages one client connection to a remote service, given by a Device and a ServiceDescription,
 * and produces a Thrift client of type T over a transport that the TransportManager picks. Every
 * public connect method leads to connectInternal, which records attempt metrics and calls
 * connectWithFailover. That loop calls connectOnce, which opens the transport, may swap it for a
 * direct connection, and then builds or re-initializes the client. Failures in connectOnce are
 * turned into typed ConnectionExceptions by translateException and handleTransportError, and the
 * loop then retries the same channel, excludes the channel and tries again, or rethrows. The
 * transport, client, protocol and channel fields are shared state written during an attempt and
 * guarded by the instance lock. ConnectionManager is told when a client is obtained and when the
 * connection closes, and closeIfIdle uses lastUsedTime and the in-use flag to close unused
 * connections.
 */
package com.amazon.whisperlink.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import com.amazon.whisperlink.impl.ConnectionManager;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.service.ServiceFlags;
import com.amazon.whisperlink.transport.AuthTokenManager;
import com.amazon.whisperlink.transport.ObjectCacheTransport;
import com.amazon.whisperlink.transport.TransportFactory;
import com.amazon.whisperlink.transport.TransportHeaders;
import com.amazon.whisperlink.transport.TransportManager;
import com.amazon.whisperlink.transport.WhisperLinkTransport;
import com.amazon.whisperlink.util.ConnectionOptions;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log;
import com.amazon.whisperlink.util.Log.Metrics.Recorder;
import com.amazon.whisperlink.util.Log.Metrics.Type;
import com.amazon.whisperlink.util.ServiceUtils;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperlink.util.ThreadPool;
import org.apache.thrift.TException;
import com.amazon.whisperlink.transport.ConnectionException;
import com.amazon.whisperlink.transport.RetryException;
import serialization.EndpointSerializer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A class to manage a service-level connection.
 */
public class ServiceConnection<T> {
    /**
     * A enumeration of connection events
     */
    public enum ConnectionEvent {
        /**
         * This is the only event that onEvent acts on: it closes the connection, but only when the
         * service description carries the direct-connection flag.
         */
        AUTHENTICATION_LOST
    }

    // logging
    private static final String LOG_TAG = "ConnectionV2";

    // static constants
    private static final int NO_IDLE_TIMEOUT = Integer.parseInt("-1");

    /**
     * Matched as a substring of an exception message by isConnectionRefused, so any message
     * containing this text counts, whatever else it says.
     */
    private static final String CONNECTION_REFUSED_MESSAGE = "Connection refused";

    /**
     * Found anywhere in an exception message, this text makes connectWithFailover record the
     * failure under metric code 1007 instead of the exception's own type.
     */
    private static final String SOCKET_TIMEOUT_MESSAGE = "SocketTimeoutException";

    /**
     * isHostUnreachable scans these in order and stops at the first name found in the exception
     * message, so when a message holds several names, the earliest in this array decides the
     * metric name.
     */
    private static final String[] RETRYABLE_ERRNO_NAMES = new String[] {
            "ETIMEDOUT",
            "EHOSTUNREACH",
            "ECONNREFUSED"
    };

    // counting attempts too, so (MAX_ATTEMPTS - 1) retries.
    private static final int MAX_ATTEMPTS = 2;

    /**
     * Used to build clientFactory and passed to initClient when an existing client object is
     * re-pointed at a new transport.
     */
    protected Class<T> clientInterface;

    /**
     * Stored at construction and only handed back by getListener; no connection step reads it.
     */
    private EndpointSerializer listener;

    /**
     * Set from the caller's argument at the start of each connectWithFailover call.
     * handleErrorCode may replace it with a server-offered protocol on a 501 response, and the
     * next retry then uses that value.
     */
    @GuardedBy("this")
    protected String protocol;

    /**
     * Written as a side effect of openTransport from the TransportManager result. Metric names,
     * direct-connection checks and failover exclusion all read it, so it reflects the most
     * recently opened transport, not the channel the caller asked for.
     */
    @GuardedBy("this")
    protected String channel;

    /**
     * The client handed to callers. close() clears it. If it is still set when connectOnce builds
     * a transport, the same object is re-initialized in place, so references already given out
     * keep working.
     */
    @GuardedBy("this")
    protected T client;

    /**
     * Built from the WhisperLink transport's input protocol, while client uses the output
     * protocol. It stays null for other transport types.
     */
    @GuardedBy("this")
    protected T directClient;

    @GuardedBy("this")
    protected Device device;

    @GuardedBy("this")
    protected ServiceDescription serviceDescription;

    /**
     * Replaced by each openTransport call and set to null by close(). isConnected and the idle
     * logic depend on it.
     */
    @GuardedBy("this")
    protected TTransport transport;

    @GuardedBy("this")
    protected SyntheticClientFactory.ClientFactory clientFactory;

    /**
     * A private copy of the caller's list, or null when that list was null or empty.
     * connectWithOptionsAndRetry reorders this copy in place, so the order set by one call carries
     * into later calls.
     */
    private List<String> filteredChannels;

    private int connectTimeout;

    /**
     * Set only when a connectOnce call receives options; until then it keeps its default of 0,
     * which closeIfIdle adds to lastUsedTime.
     */
    private int idleTimeout;

    /**
     * Epoch milliseconds of the last touch() or the last move from in-use to not-in-use. It is
     * volatile because closeIfIdle compares it with the current time.
     */
    private volatile long lastUsedTime;

    /**
     * The value -1 means no stream id is applied. A value taken from options stays in effect for
     * later connectOnce calls that pass no options.
     */
    private int streamId = -1;

    private volatile boolean inUse = false;

    /**
     * The options of the latest connectWithFailover call, possibly null. reconnect reuses them,
     * and isIdleCloseAllowed reads their idle timeout.
     */
    private ConnectionOptions options;

    /**
     * True when the service description's flags include ServiceFlags.DIRECT_CONNECTION; only
     * onEvent reads it.
     */
    private boolean directConnection = false;

    /**
     * The attempt number of the latest connectWithFailover call, passed on again by reconnect.
     */
    private int attemptCount;

    private boolean metricsEnabled;

    private Recorder metricsRecorder;

    /**
     * The local device id for a local service, otherwise the service name. It forms the middle
     * part of every metric name, such as CONNECTION_SUCCESS_<prefix>_<channel>.
     */
    private String metricPrefix;

    public ServiceConnection(@NonNull Device device,
                             @NonNull ServiceDescription description,
                             @NonNull Class<T> clientInterface,
                             List<String> filteredChannels,
                             EndpointSerializer listener) {
        // Delegates to the full constructor with metrics recording turned on.
        this(device, description, clientInterface, filteredChannels, listener, true);
    }

    public ServiceConnection(@NonNull Device device, @NonNull ServiceDescription description,
                             @NonNull Class<T> clientInterface, List<String> filteredChannels, EndpointSerializer listener, boolean metricsEnabled) {
        // The @NonNull annotations are not enforced at run time, so null arguments are rejected
        // here before initialize dereferences the description.
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        }

        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }

        if (clientInterface == null) {
            throw new IllegalArgumentException("Input client interface is null");
        }

        initialize(device, description, clientInterface, filteredChannels, listener, metricsEnabled);
    }

    /**
     * Pick a protocol supported in current connection. Example: Input will be a List- "Y,N,K".
     * Suppose connection currently has protocol "K" in use.
     * We will pick a protocol whose support is registered and which is not equal to "K"
     * such as a protocol "Y" or "N"
     *
     * @param protocols CSV string of protocol names.
     * @return the first protocol supported or null if no support for connection exists
     */
    private String selectProtocol(String protocols) {
        // Stays null for a null or empty header value; for example, an empty string returns null
        // and handleErrorCode then does not retry.
        String protocolName = null;
        if (StringUtils.isEmpty(protocols)) {
            return protocolName;
        }
        String[] protocolsArray = protocols.split(",");
        for (String protocol : protocolsArray) {
            // Each entry is trimmed before both checks, so "Y, N" tests "N" rather than " N". The
            // protocol that just failed is skipped even when it is supported, which stops a 501
            // retry from repeating the same protocol.
            if (isSupportedProtocol(protocol.trim()) && !protocol.trim().equals(this.protocol)) {
                protocolName = protocol.trim();
                break;
            }
        }

        return protocolName;
    }

    private TTransport openTransport(ConnectionTarget target,
                                     String protocol,
                                     int retryCount,
                                     Set<String> transportsToExclude) throws TTransportException {
        // The ConnectionTarget supplies device, description, channel and options.
        // transportsToExclude carries the channels that failover has already given up on, so the
        // manager can pick another.
        TransportManager.Result result = getTransportManager().connect(target.getDevice(),
                target.getDescription(),
                target.getChannel(),
                protocol,
                retryCount,
                target.getOptions(),
                transportsToExclude,
                TransportManager.ApiLevel.API_LEVEL2);

        // Records the channel the manager actually chose. With a null requested channel, this is
        // how the rest of the class learns which channel is in use.
        channel = result.channel;
        return result.transport;
    }

    private boolean hasText(String string) {
        return !StringUtils.isEmpty(string);
    }

    /*
     * Set members for all constructors
     */
    private void initialize(@Nullable Device device,
                            @NonNull ServiceDescription description,
                            @NonNull Class<T> clientInterface,
                            List<String> filteredChannels,
                            EndpointSerializer listener,
                            boolean metricsEnabled) {
        this.client = null;
        this.transport = null;
        this.clientInterface = clientInterface;
        this.clientFactory = SyntheticClientFactory.createFactory(clientInterface);
        // An unknown device is stored as null, so later code checks only for null. Local-failure
        // detection and 401 or 505 handling depend on whether this is null.
        this.device = (device == null || DeviceUtils.isUnknownDevice(device)) ? null : device;
        this.serviceDescription = description;
        // Tests a single bit of the flag word, so other flags set in the description do not affect
        // the result.
        this.directConnection = (description.getFlags() & ServiceFlags.DIRECT_CONNECTION.getValue()) != 0;
        // A copy is taken so that reordering inet to the front never changes the caller's list.
        this.filteredChannels = (filteredChannels != null && !filteredChannels.isEmpty())
                ? new ArrayList<String>(filteredChannels) : null;
        this.metricPrefix = DeviceUtils.isLocalService(description) ? Platform.getInstance()
                .getLocalDeviceId() : description.getName();
        this.listener = listener;
        this.metricsRecorder = Log.createRecorder();
        this.metricsEnabled = metricsEnabled;
    }

    private boolean isInetChannel(String channel) {
        return "inet".equals(channel);
    }

    /**
     * Despite the throws clause, this method only logs, records a counter and returns a boolean.
     * For example, a message containing "ETIMEDOUT" records
     * CLIENT_WPTE_ERROR_CODE_ETIMEDOUT_<prefix>_<channel> and returns true.
     */
    private boolean isHostUnreachable(Exception e) throws ConnectionException {
        boolean hostUnreachable = false;

        final String message = e.getMessage();

        if (message != null) {
            for (String errorCode : RETRYABLE_ERRNO_NAMES) {
                if (message.contains(errorCode)) {
                    Log.error(LOG_TAG, "Could not reach service." + serviceDescription + "On device :"
                            + DeviceUtils.getDeviceName(device) + ". Error code :" + errorCode);
                    Log.debug(LOG_TAG, "Message :" + message);

                    final String hostUnreachableMetric = String.format("%s%s_%s_%s", "CLIENT_WPTE_ERROR_CODE_",
                            errorCode, metricPrefix, channel);
                    if (metricsEnabled) {
                        Log.recordMetric(metricsRecorder, hostUnreachableMetric, Type.COUNTER, 1);
                    }

                    hostUnreachable = true;
                    break;
                }
            }
        }

        return hostUnreachable;
    }

    /**
     * Type 1 is the same type connectOnce throws when no transport is returned, so that case is
     * logged here and translated back into a type-1 ConnectionException.
     */
    private boolean isNoRouteError(Exception e) throws ConnectionException {
        boolean noRouteError = e instanceof ConnectionException
                && ((ConnectionException) e).getType() == 1;
        if (noRouteError) {
            Log.error(LOG_TAG, "No route to service :" + serviceDescription + ": on device :"
                    + DeviceUtils.getDeviceName(device));
        }

        return noRouteError;
    }

    /*
     * Don't allow direct connection if not explicitly supported by service
     */
    private void checkDirectConnectionAllowed(ConnectionOptions options) throws ConnectionException {
        // No options, or options without the direct flag, pass without any check. Only a requested
        // direct connection is compared with the service access policy.
        if ((options != null) && options.isDirectConnection()) {
            if (!DeviceUtils.allowsDirectConnection(serviceDescription.getAccessPolicy())) {
                throw new ConnectionException(1013, "Service does not allow direct connection: " + serviceDescription.getName());
            }
            Log.debug(LOG_TAG, "Direct application connection requested and allowed");
        }
    }

    private void checkRetryAllowed(boolean retryAllowed,
                                   int attemptsPerChannel,
                                   RetryException re) throws ConnectionException {
        // An example with MAX_ATTEMPTS 2: after one RetryException the loop calls this with 1 and
        // continues; after a second it calls with 2, and 2 >= 2 throws. Each channel therefore
        // gets at most two attempts.
        Log.info(LOG_TAG, "Attempts per channel :" + attemptsPerChannel + ": " + "channel :" + channel
                + ": should Retry :" + retryAllowed);
        if (!retryAllowed || attemptsPerChannel >= MAX_ATTEMPTS) {
            // Throws with the cause of the RetryException, which is the ConnectionException built
            // from the server error code, so callers see that cause rather than the retry wrapper.
            throw new ConnectionException(-1, re.getCause());
        }
    }

    /**
     * Returns null when the transport has no input protocol, which leaves directClient null.
     */
    private T createClient(WhisperLinkTransport wpTransport) {
        T client = null;
        TProtocol protocol = wpTransport.getInputProtocol();
        if (protocol != null) {
            client = (T) getClientFactory().getClient(protocol);
        }

        return client;
    }

    /**
     * Try to make connection with the pre-set valueKey.
     *
     * @throws TException
     */
    private synchronized T connectInternal(String channel,
                                           boolean failOver, String protocol, int attemptNumber, ConnectionOptions options) throws TException {
        // Collects channels excluded during failover. The catch block below reads it to record one
        // failure metric for each excluded channel.
        Set<String> transportsToExclude = new HashSet<String>();

        try {
            if (metricsEnabled) {
                Log.recordMetric(metricsRecorder, "CONNECTION_ATTEMPTS_" + metricPrefix, Type.COUNTER, 1);
            }

            T client = connectWithFailover(channel, failOver, protocol, attemptNumber, options,
                    transportsToExclude);

            // Built after connectWithFailover returns, so this.channel is the channel that
            // actually connected.
            final String connectionAttemptSuccess = String.format("%s%s_%s",
                    "CONNECTION_SUCCESS_", metricPrefix, this.channel);
            if (metricsEnabled) {
                Log.recordMetric(metricsRecorder, connectionAttemptSuccess, Type.COUNTER, 1);
            }

            return client;
        } catch (TException e) {
            final String connectionAttemptFailure = String.format("%s%s_%s",
                    "CONNECTION_FAILURE_", metricPrefix, this.channel);

            if (metricsEnabled) {
                if (!transportsToExclude.isEmpty()) {
                    for (String channelToExclude : transportsToExclude) {
                        final String failOverChannelFailure = String.format("%s%s_%s",
                                "CONNECTION_FAILURE_", metricPrefix, channelToExclude);
                        Log.recordMetric(metricsRecorder, failOverChannelFailure, Type.COUNTER, 1);
                    }
                }

                Log.recordMetric(metricsRecorder, connectionAttemptFailure, Type.COUNTER, 1);
            }
            // Rethrown unchanged; this method only adds metrics and never changes the failure.
            throw e;
        } finally {
            if (metricsEnabled) {
                // Runs after success and after failure alike, so a nameless RECORD entry follows
                // every attempt when metrics are on.
                Log.recordMetric(metricsRecorder, null, Type.RECORD, 0);
            }
        }
    }

    /**
     * Try to make connection with the pre-set valueKey.
     *
     * @throws TException
     */
    private synchronized void connectWithHandler(ConnectionCallback<T> handler,
                                                 String channel,
                                                 boolean failOver,
                                                 String protocol, int attemptNumber) throws TException {
        if (handler == null) {
            throw new IllegalArgumentException("Handler can't be null.");
        }

        try {
            // A ConnectionException becomes an onFailure call with its type. Any other TException
            // propagates to the caller, and onSuccess is not called.
            connectInternal(channel, failOver, protocol, attemptNumber, null);
        } catch (ConnectionException e) {
            handler.onFailure(e.getType());
            return;
        }

        // Passes the client field, which connectInternal has just set through connectWithFailover.
        handler.onSuccess(client);
    }

    private T resolveClientFromTransport() {
        // Only a cached-object transport can supply a ready client. For any other transport this
        // returns the current client field, which connectOnce calls only while that field is null.
        if (transport instanceof ObjectCacheTransport) {
            // Writes the field directly, so a cache hit sets client for the whole connection, not
            // just for this call's result.
            client = (T) ObjectCacheTransport.getCachedClient(((ObjectCacheTransport) transport).getCacheKey());
            if (client == null) {
                Log.error(LOG_TAG, "Unable to get client for TWpObjectCacheTransport: "
                        + ((ObjectCacheTransport) transport).getCacheKey());

                final String clientCacheError = String.format("%s%s_%s", Log.CLIENT_CACHE_ERROR_PREFIX,
                        metricPrefix, channel);
                if (metricsEnabled) {
                    Log.recordMetric(metricsRecorder, clientCacheError, Type.COUNTER, 1);
                }
            }
        }

        return client;
    }

    private TTransport openDirectTransport(TTransport transport, ConnectionTarget target, String protocol,
                                           int retryCount,
                                           Set<String> transportsToExclude) throws TTransportException {
        // Reads the channel field that the first openTransport set, so a direct connection is
        // allowed only when that first transport used inet.
        if (!isInetChannel(channel)) {
            throw new ConnectionException(1013, "Direct application for connection for channel: " + channel + " not supported");
        }

        transport.close();
        String directConnUrl = ((WhisperLinkTransport) transport).getDirectConnectionInfo();
        if (directConnUrl == null) {
            throw new ConnectionException(1013, "Failed to get direct connection information from server, check server logs");
        }
        Log.info(LOG_TAG, "Direct application connection info: " + directConnUrl);
        // The URL scheme chooses the platform TransportFactory and also serves as the channel name
        // for the second openTransport call.
        URI directConnUri = URI.create(directConnUrl);
        String directConnScheme = directConnUri.getScheme();
        TransportFactory transportFactory = Platform.getInstance().getTransportFactory(directConnScheme);
        if (transportFactory == null) {
            throw new ConnectionException(1013, "Failed to obtain communication channel factory for: " + directConnUri.getScheme());
        }

        Route directRoute;
        try {
            Log.debug(LOG_TAG, "Parsing direct connection information for channel: " + channel);
            directRoute = transportFactory.parse(directConnUrl);
            Log.debug(LOG_TAG, "Direct application connection route: " + directRoute.toString());
        } catch (TTransportException te) {
            throw new ConnectionException(1013, "Failed to parse direct connection info");
        }

        // Dereferences the caller's options without a null check. connectOnce reaches this only
        // when options are non-null and ask for direct connection.
        ConnectionOptions baseOptions = target.getOptions();
        ConnectionOptions.Builder builder = new ConnectionOptions.Builder();
        builder.setFlags(baseOptions.getFlags());
        // The copied options keep the caller's flags, network mode and timeouts, turn direct off,
        // and carry the route parsed from the server's URL.
        builder.setAllowDirect(false);
        builder.setNetworkMode(baseOptions.getNetworkMode());
        builder.setConnectTimeout(baseOptions.getConnectTimeout());
        builder.setIdleTimeout(baseOptions.getIdleTimeout());
        builder.setRoute(directRoute);

        ConnectionTarget directTarget = createConnectionTarget(directConnScheme, builder.build());
        // Overwrites both this.transport and, through openTransport, this.channel, so later
        // metrics and failover see the direct transport's scheme as the channel.
        this.transport = openTransport(directTarget, protocol, retryCount, transportsToExclude);

        if (this.transport == null) {
            throw new ConnectionException(
                    1,
                    "No route for direct application connection");
        }

        this.transport.open();
        return this.transport;
    }

    public EndpointSerializer getListener() {
        return listener;
    }

    synchronized SyntheticClientFactory.ClientFactory getClientFactory() {
        return clientFactory;
    }

    int getErrorCode(WhisperLinkTransport wpTransport) {
        // Stays -1 when reading the code fails. handleTransportError treats -1 as having no server
        // code and wraps the original exception instead.
        int errorCode = -1;
        try {
            errorCode = wpTransport.readErrorCode();
            Log.debug(LOG_TAG, "Error code obtained from response :" + errorCode);
        } catch (TTransportException tte) {
            Log.debug(LOG_TAG, "ErrorType: " + tte.getType() + " " + tte);
        }

        if (errorCode == -1) {
            Log.warn(LOG_TAG, "Could not get response code for connection failure to :"
                    + serviceDescription + ": on device :" + DeviceUtils.getDeviceName(device));
        }

        return errorCode;
    }

    TransportManager getTransportManager() {
        return TransportManager.getInstance();
    }

    public synchronized WhisperLinkTransport getWhisperLinkTransport() {
        if (transport instanceof WhisperLinkTransport) {
            return (WhisperLinkTransport) transport;
        } else {
            throw new IllegalArgumentException("Invalid tranport class in getWhisperLinkTransport");
        }
    }

    public synchronized void touch() {
        lastUsedTime = System.currentTimeMillis();
    }

    public synchronized boolean isIdleCloseAllowed() {
        // With no options, idle closing is allowed. With options, only an idle timeout of exactly
        // -1 prevents it.
        return (options == null) || (options.getIdleTimeout() != NO_IDLE_TIMEOUT);
    }

    boolean isConnectionRefused(Exception e) {
        final boolean whisperLinkExceptionType = (e instanceof TTransportException);
        boolean isConnectionRefused = false;

        final String message = e.getMessage();
        // All three conditions must hold: a TTransportException, a local service, and no known
        // device. This matches the local-failure case in translateException, which then picks type
        // 1006 over 1011.
        if (whisperLinkExceptionType && DeviceUtils.isLocalService(serviceDescription)
                && (device == null || DeviceUtils.isUnknownDevice(device))) {
            if (message != null) {
                if (message.contains(CONNECTION_REFUSED_MESSAGE)) {
                    isConnectionRefused = true;
                }
            }
        }

        return isConnectionRefused;
    }

    public synchronized boolean isConnected() {
        // A transport that exists but is not open counts as disconnected, which lets
        // connectWithFailover skip reusing an old client.
        return transport != null && transport.isOpen();
    }

    boolean isSupportedProtocol(String protocol) {
        return DeviceUtils.isProtocolSupported(protocol);
    }

    synchronized boolean handleErrorCode(
            WhisperLinkTransport wpTransport,
            String protocol,
            int errorCode) throws TTransportException {

        boolean performRetry = false;
        switch (errorCode) {
            // Clearing tokens needs the remote device uuid, so with a null device no tokens are
            // cleared and no retry follows.
            case 401:
                Log.info(LOG_TAG, "Unable to authenticate with other device, clearing tokens and retrying (once).");

                // clear auth tokens and try again
                if (device != null) {
                    clearAuthTokens(device);
                    performRetry = true;
                }
                break;

            case 501:
                // Reads the header naming the protocols the server offers; selectProtocol picks
                // the first supported one that differs from the current protocol.
                final String available = wpTransport.getHeader("x-amzn-avail-prots");
                Log.info(LOG_TAG, "supported headers :" + available);
                final String supportedProtocol = selectProtocol(available);

                if (!StringUtils.isEmpty(supportedProtocol)) {
                    // update the protocol and reconnect.
                    Log.info(LOG_TAG, "Specified protocol " + protocol + " is not supported, "
                            + "attempting connection again with new protocol: "
                            + supportedProtocol);
                    // The retry uses the new value because connectWithFailover passes
                    // this.protocol on every loop pass.
                    this.protocol = supportedProtocol;
                    performRetry = true;
                }

                break;

            // A retry happens only when the known device supports the channel just used. The case
            // then falls into the default branch and logs that line too.
            case 505:
                if (device != null) {
                    Log.info(LOG_TAG, "Service requires symmetric discovery but the local device is "
                            + "unknown on destination device");
                    if (ServiceUtils.supportsChannel(device, getChannel())) {
                        performRetry = true;
                    } else {
                        performRetry = false;
                    }
                }
                // falls through to log the code

            default:
                Log.debug(LOG_TAG, "Error code is not recognized, code=" + errorCode);
        }

        return performRetry;
    }

    boolean isLocalConnectionFailure(Exception e) {
        // True for any TTransportException when the target device is null or unknown, regardless
        // of the message.
        return (device == null || DeviceUtils.isUnknownDevice(device)) && (e instanceof TTransportException);
    }

    boolean isRetryableTransportError(Exception e) {
        boolean retryError = false;
        // Only a known device qualifies, which keeps this check apart from the local-failure case
        // that translateException tests first.
        if (device != null && !DeviceUtils.isUnknownDevice(device)) {
            if (e instanceof TTransportException) {
                final int errorType = ((TTransportException) e).getType();
                switch (errorType) {
                    case TTransportException.NOT_OPEN:
                    case TTransportException.TIMED_OUT:
                        retryError = true;
                        break;
                }
            }
        }

        return retryError;
    }

    boolean isSocketTimeout(Exception e) {
        final String message = e.getMessage();

        // Returns false for a null or empty message.
        return !StringUtils.isEmpty(message) && message.contains(SOCKET_TIMEOUT_MESSAGE);
    }

    /**
     * Re-establish an existing {@link WhisperLinkTransport} connection.
     *
     * @throws TException if the {@link WhisperLinkTransport} is not initialized.
     * @throws ConnectionException if the client is null or the connection fails.
     */

    public synchronized void reconnect() throws TException {
        if (transport == null) {
            throw new TException("reconnect without a valid transport");
        }

        // Checked before reconnecting because a null client means there is nothing to reconnect.
        // close() clears the client, so a closed connection cannot be reconnected this way.
        if (client == null) {
            throw new ConnectionException(-1,
                    "Connection client is null");
        }

        // Reuses the options and attempt number of the last connection. If the transport is still
        // open and the client set, connectWithFailover just returns the existing client.
        connectWithOptionsAndRetry(this.options, this.attemptCount);
        ConnectionManager.getInstance().addConnection(this);
    }

    void clearAuthTokens(Device remoteDevice) throws TTransportException {
        // Does nothing when the platform offers no AuthTokenManager; handleErrorCode still
        // requests a retry in that case.
        if (Platform.getInstance().hasService(AuthTokenManager.class)) {
            AuthTokenManager atm = Platform.getInstance().getService(AuthTokenManager.class);
            atm.clearTokens(remoteDevice.getUuid());
        }
    }

    synchronized void setDevice(Device newDevice) {
        this.device = newDevice;
    }

    public synchronized void setInUse(boolean inUse) {
        boolean wasInUse = this.inUse;
        this.inUse = inUse;
        // Only a change from in use to not in use starts the idle clock, so lastUsedTime marks
        // when use ended.
        if (wasInUse && !inUse) {
            lastUsedTime = System.currentTimeMillis();
        }
    }

    synchronized void setTransport(TTransport transport) {
        this.transport = transport;
    }

    boolean isRetryableError(ConnectionException e) {
        // Types 2 and 1012 are the ones translateException gives host-unreachable messages and
        // NOT_OPEN or TIMED_OUT transport errors. Only these let connectWithFailover exclude the
        // channel and try another.
        return e.getType() == 2 ||
                e.getType() == 1012;
    }

    void translateException(Exception e) throws ConnectionException {
        // The order decides the type when several checks match: no-route first, then an errno name
        // in the message, then a local failure (1006 if refused, else 1011), then a retryable
        // transport error (1012). If none matches, this returns normally and connectOnce goes on
        // to handleTransportError.
        if (isNoRouteError(e)) {
            throw new ConnectionException(1, e);
        } else if (isHostUnreachable(e)) {
            throw new ConnectionException(2, e);
        } else if (isLocalConnectionFailure(e)) {
            if (isConnectionRefused(e)) {
                throw new ConnectionException(1006, e);
            } else {
                throw new ConnectionException(1011, e);
            }
        } else if (isRetryableTransportError(e)) {
            throw new ConnectionException(1012, e);
        }
    }

    public synchronized void closeIfIdle() {
        Log.debug(LOG_TAG, "checkAndAutoClose checking connection, current time:" + System.currentTimeMillis() + "; lastUsedTime:" + lastUsedTime + "; idleTimeout:" +
                idleTimeout);
        // An example: lastUsedTime 1000, idleTimeout 500 and current time 1600 gives 1600 > 1500,
        // so the connection closes if idle close is allowed and it is not in use.
        if (isIdleCloseAllowed() && (!inUse) && (System.currentTimeMillis() > lastUsedTime + idleTimeout)) {
            close();
        }
    }

    public synchronized void close() {
        // Setting transport to null makes isConnected false afterward. Together with clearing both
        // clients, this lets the next connect build everything afresh.
        if (transport != null) {
            transport.close();
            transport = null;
        }
        client = null;
        directClient = null;
        // Runs on every close, including the failed attempts that connectWithFailover's finally
        // block closes.
        ConnectionManager.getInstance().removeConnection(this);
    }

    void handleTransportError(TTransport wpTransport,
                              String protocol,
                              Exception e) throws RetryException, TTransportException {

        // try to recover
        if (wpTransport instanceof WhisperLinkTransport) {
            WhisperLinkTransport baseTransport = (WhisperLinkTransport) wpTransport;
            int errorCode = getErrorCode(baseTransport);

            // wrapConnectionException always throws, so with no server code this method never
            // reaches the retry or error-code handling.
            if (errorCode == -1) {
                wrapConnectionException(e);
            }

            // Built before handleErrorCode runs so it can be either thrown directly or wrapped as
            // the cause of a RetryException.
            ConnectionException connectionException = WhisperLinkTransport.fromErrorCode(errorCode);

            boolean performRetry = handleErrorCode(baseTransport, protocol, errorCode);

            Log.debug(LOG_TAG, "Error code obtained from response=" + errorCode
                    + ", performRetry=" + performRetry);

            if (performRetry) {
                throw new RetryException("Connection retry is possible", connectionException);
            } else {
                throw connectionException;
            }
        } else {
            // For a non-WhisperLink transport there is no server code to read. The method returns
            // and connectOnce throws its generic type -1 exception.
            return;
        }
    }

    public synchronized T connect() throws TException {
        // Uses no channel, no protocol, attempt 0 and no options, so failover across channels is
        // possible.
        return connectInternal(null, true, null, 0, null);
    }

    void wrapConnectionException(Exception e) throws ConnectionException {
        if (e instanceof ConnectionException) {
            ConnectionException connectionException = (ConnectionException) e;
            // A ConnectionException with a nonzero type is rethrown unchanged. Type 0 and every
            // other exception are wrapped with type -1.
            if (connectionException.getType() != 0) {
                throw connectionException;
            }
        }
        throw new ConnectionException(-1, e);
    }

    public synchronized T connectWithAttempts(int attemptNumber) throws TException {
        return connectInternal(null, true, null, attemptNumber, null);
    }

    public void sendHeaders(ConnectionOptions options) {
        // Dereferences options, so callers must pass a non-null value. It sends only the connect
        // timeout, using the current transport and channel.
        getTransportManager().applyHeaders(transport, channel,
                new TransportHeaders.Builder().timeout(options.getConnectTimeout()).build());
    }

    /**
     * Try to make connection with the pre-set valueKey
     *
     * @throws TException
     */
    public synchronized T connectWithOptions(ConnectionOptions options) throws TException {
        return connectWithOptionsAndRetry(options, 0);
    }

    /**
     * Try to make connection with the pre-set valueKey set in ConnectionOptions
     *
     * @param options       This contains the connection valueKey
     * @param retryAttempts This contains the number of retry attemps.
     *                      If one of the connection channels fails, then user can try to connect to any one next available
     * @throws TException
     */
    public synchronized T connectWithOptionsAndRetry(ConnectionOptions options, int retryAttempts) throws TException {
        // FILTERED_CHANNELS mode applies only when a non-empty filtered list was given at
        // construction. Otherwise the call falls through to the branches below.
        if ((options != null) && "FILTERED_CHANNELS".equals(options.getNetworkMode())
                && filteredChannels != null && !filteredChannels.isEmpty()) {

            // Put inet channel in the first place of the list so that it is used first for connection
            final int inetIndex = filteredChannels.indexOf("inet");
            // An example: ["cloud", "bt", "inet"] has inet at index 2, and swapping with index 0
            // gives ["inet", "bt", "cloud"]. An index of 0 or -1 leaves the list as it is.
            if (inetIndex > 0) {
                Collections.swap(filteredChannels, inetIndex, 0);
            }

            TException lastException = null;
            for (String channel : filteredChannels) {
                try {
                    // A named channel turns off in-loop failover, because connectWithFailover
                    // rethrows when the channel has text. This loop therefore moves through the
                    // channels one by one.
                    return connectInternal(channel, true, null, retryAttempts, options);
                } catch (TException ex) {
                    Log.error(LOG_TAG, String.format("Connection with %s fails", channel));
                    Log.error(LOG_TAG, "Error:", ex);
                    lastException = ex;
                }
            }

            if (lastException != null) {
                throw lastException;
            } else {
                throw new TException("Cannot make connection");
            }
        } else if ((options != null) && ("LOCAL_NETWORK".equals(options.getNetworkMode()) || "cloud".equals(options
                .getNetworkMode()))) {
            try {
                // LOCAL_NETWORK is pinned to the inet channel and cloud to the cloud channel, so
                // the TransportManager does not pick a channel in these modes.
                String channel = "LOCAL_NETWORK".equals(options.getNetworkMode()) ? "inet" : "cloud";
                return connectInternal(channel, true, null, retryAttempts, options);
            } catch (TException ex) {
                throw ex;
            }
        } else {
            // Any other mode, or null options, passes no channel, so the transport manager chooses
            // one and failover may exclude it.
            return connectInternal(null, true, null, retryAttempts, options);
        }
    }

    /**
     * Try to make connection with the pre-set valueKey
     *
     * @param channel channel to use
     * @throws TException
     */
    public synchronized T connectToChannel(String channel) throws TException {
        return connectWithProtocol(channel, null, 0);
    }

    /**
     * Try to make connection with the pre-set valueKey
     *
     * @param protocol protocol to use
     * @throws TException
     */
    public synchronized T connectWithProtocol(String channel, String protocol, int attemptNumber) throws TException {
        return connectInternal(channel, true, protocol, attemptNumber, null);
    }

    /**
     * Try to make connection with the pre-set valueKey
     *
     * @throws TException
     */
    public synchronized void connectWithCallback(ConnectionCallback<T> handler) throws TException {
        connectWithHandler(handler, null, true, null, 0);
    }

    /**
     * Try to make connection with the pre-set valueKey
     *
     * @throws TException
     * @deprecated use connectWithCallback instead
     */
    @Deprecated
    public synchronized void connectWithCallbackAndProtocol(ConnectionCallback<T> handler, String protocol) throws TException {
        connectWithHandler(handler, null, true, protocol, 0);
    }

    /**
     * Asynchronously try to make connection with the pre-set valueKey
     */
    public void connectAsync(final ConnectionCallback<T> handler) {
        connectAsyncWithProtocol(handler, null);
    }

    /**
     * Try to make asynchronously connection with the pre-set valueKey
     */
    public void connectAsyncWithProtocol(final ConnectionCallback<T> handler, final String protocol) {
        // Runs on a pool thread without holding this object's lock; connectWithHandler takes the
        // lock when it starts. Failures that are not ConnectionException do not reach the handler.
        ThreadPool.execute("ConnectionV2_Connect", new Runnable() {
            public void run() {
                try {
                    connectWithHandler(handler, null, true, protocol, 0);
                } catch (TException e) {
                    // Ignored
                }
            }
        });
    }

    /**
     * Handles a connection event. On AUTHENTICATION_LOST a direct connection is closed.
     *
     * @param event connection event.
     */
    public synchronized void onEvent(ConnectionEvent event) {
        if (event == ConnectionEvent.AUTHENTICATION_LOST) {
            Log.debug(LOG_TAG, "onEvent AUTHENTICATION_LOST.");
            if (directConnection) {
                close();
            }
        }
    }

    synchronized T connectWithFailover(
            final String valueKey,
            boolean failOver,
            final String protocol,
            int attemptNumber,
            ConnectionOptions options,
            Set<String> transportsToExclude) throws TException {
        // Counts attempts on the current channel. It goes up after each RetryException and returns
        // to 0 when a channel is excluded, so each channel gets its own attempt budget.
        int attempt = 0;
        RetryException lastRetry = null;
        // set once a client has been obtained; the connection is then not closed on failure
        boolean connected = false;

        // Saved before the early return so reconnect and isIdleCloseAllowed see this call's values
        // even when the old client is reused.
        this.attemptCount = attemptNumber;
        this.options = options;

        // A client left over from an earlier call is returned as it is, with no new transport
        // opened. This happens only when that client is set and isConnected() is true.
        if (client != null && isConnected()) {
            return client;
        }

        // Set only after the reuse check, so a reused connection keeps the protocol it was built
        // with.
        this.protocol = protocol;

        while (true) {
            Log.debug(LOG_TAG, "Connection Attempt #:" + attempt + ": Excluded transports :"
                    + transportsToExclude);

            try {
                // The check is skipped on the first pass and right after a channel exclusion, when
                // attempt is 0, even though lastRetry may still hold an older retry.
                if (attempt > 0 && lastRetry != null) {
                    checkRetryAllowed(failOver, attempt, lastRetry);
                }

                checkDirectConnectionAllowed(options);

                client = connectOnce(valueKey, this.protocol, attemptNumber, options, transportsToExclude);
                // Marks success before the finally block runs, so the newly opened connection is
                // not closed.
                connected = true;
                ConnectionManager.getInstance().addConnection(this);
                return client;
            } catch (RetryException re) {
                if ((re.getCause() instanceof ConnectionException) && metricsEnabled) {
                    TTransportException connectionException = (ConnectionException) re.getCause();
                    final String connectionCodeMetric = String.format("%s%d_%s_%s",
                            "CLIENT_WPTE_ERROR_CODE_", connectionException.getType(), metricPrefix,
                            channel);
                    Log.recordMetric(metricsRecorder, connectionCodeMetric, Type.COUNTER, 1);
                }
                lastRetry = re;
                // No return or rethrow happens here, so the loop runs connectOnce again. By then
                // handleErrorCode may have changed this.protocol or cleared tokens.
                attempt++;
            } catch (ConnectionException connectionException) {
                final String connectionCodeMetric;
                if (metricsEnabled) {
                    if (isSocketTimeout(connectionException)) {
                        connectionCodeMetric = String.format("%s%d_%s_%s",
                                "CLIENT_WPTE_ERROR_CODE_", 1007, metricPrefix, channel);
                        Log.recordMetric(metricsRecorder, connectionCodeMetric, Type.COUNTER, 1);
                    } else {
                        connectionCodeMetric = String.format("%s%d_%s_%s",
                                "CLIENT_WPTE_ERROR_CODE_", connectionException.getType(), metricPrefix, channel);
                        Log.recordMetric(metricsRecorder, connectionCodeMetric, Type.COUNTER, 1);
                    }
                }

                Log.error(LOG_TAG, "Exception in connection. Exception code :" + connectionException.getType()
                        + " :" + connectionException.getClass().toString() + " :" + connectionException.getMessage());

                // Rethrows when the caller named a channel, when the type is not 2 or 1012, or
                // when no channel was recorded. Only in the remaining case does the loop exclude
                // this.channel and retry.
                if (hasText(valueKey) || !isRetryableError(connectionException) || this.channel == null) {
                    throw connectionException;
                }

                Log.info(LOG_TAG, "Excluded transport :" + this.channel);
                final String connectionFailOverExclude = String.format("%s%s_%s",
                        "CONNECTION_FAIL_OVER_", metricPrefix, this.channel);
                if (metricsEnabled) {
                    Log.recordMetric(metricsRecorder, connectionFailOverExclude, Type.COUNTER, 1);
                }
                // Excluded channels build up for the whole call, and connectInternal later records
                // a failure metric for each one.
                transportsToExclude.add(this.channel);
                attempt = 0;
            } finally {
                if (!connected) {
                    // Runs after every failed pass, including one that continues the loop. The
                    // transport and clients are therefore cleared before the next attempt opens a
                    // fresh one.
                    close();
                }
            }
        }
    }

    synchronized T connectOnce(String valueKey,
                               String protocol,
                               int attemptNumber,
                               ConnectionOptions options,
                               Set<String> transportsToExclude) throws TException, RetryException {
        Log.debug(LOG_TAG, "doConnectOnce, device=" + DeviceUtils.getDeviceDetails(device)
                + ", service=" + serviceDescription
                + ", protocol=" + protocol
                + ", channel=" + valueKey
                + "; excluded=" + transportsToExclude);

        try {
            TTransport trans;

            if (options != null) {
                // Timeouts and stream id are copied only when options are given; without options
                // the values from an earlier call stay in place.
                connectTimeout = options.getConnectTimeout();
                idleTimeout = options.getIdleTimeout();
                streamId = options.getStreamId();
            }

            final ConnectionTarget target = createConnectionTarget(valueKey, options);
            trans = openTransport(target, protocol, attemptNumber, transportsToExclude);
            this.transport = trans;

            // A null transport becomes a type-1 exception. The catch below turns it into a
            // no-route ConnectionException through translateException.
            if (trans == null) {
                throw new ConnectionException(1);
            }

            if ((streamId != -1) && (trans instanceof WhisperLinkTransport)) {
                ((WhisperLinkTransport) trans).setStreamId(streamId);
            }

            // Only a missing client is looked up in the object cache. A cache hit returns at once
            // and skips opening the transport and the setup-time metric.
            if (client == null) {
                client = resolveClientFromTransport();
                if (client != null) {
                    return client;
                }
            }

            final String connectionSetupTime = String.format("%s%s_%s",
                    "CONNECTION_SETUP_TIME_", metricPrefix, this.channel);

            if (metricsEnabled) {
                Log.recordMetric(metricsRecorder, connectionSetupTime, Type.START_TIMER, 0);
            }

            // Opens the field that was set from trans just above; for a WhisperLink transport with
            // direct connection, the direct transport is opened separately in openDirectTransport.
            transport.open();

            if (transport instanceof WhisperLinkTransport) {
                WhisperLinkTransport wpTransport = (WhisperLinkTransport) trans;

                if ((options != null) && options.isDirectConnection()) {
                    // Replaces wpTransport, and through openDirectTransport also this.transport
                    // and this.channel, with the opened direct transport. The client below is then
                    // built on that transport.
                    wpTransport = (WhisperLinkTransport) openDirectTransport(wpTransport, target, protocol, attemptNumber, transportsToExclude);
                }

                if (client == null) {
                    // A new client is built only when none exists. Otherwise the existing object
                    // is re-pointed at the new output protocol so its holders keep a working
                    // reference.
                    client = (T) getClientFactory().getClient(wpTransport.getOutputProtocol());
                } else {
                    ((SyntheticClientFactory.ClientProtocolSetter) client).
                            initClient(clientInterface,
                                    wpTransport.getOutputProtocol(),
                                    wpTransport.getOutputProtocol());
                }
                directClient = createClient(wpTransport);
            } else {
                if (client == null) {
                    client = (T) getClientFactory().getClient(DeviceUtils.getProtocol(transport));
                } else {
                    ((SyntheticClientFactory.ClientProtocolSetter) client).
                            initClient(clientInterface,
                                    DeviceUtils.getProtocol(trans), DeviceUtils.getProtocol(transport));
                }
            }

            if (metricsEnabled) {
                Log.recordMetric(metricsRecorder, connectionSetupTime, Type.STOP_TIMER, 0);
            }
        } catch (Exception e) {
            Log.error(LOG_TAG, "Exception in connection: " + e.getMessage(), e);

            final String connectionSetupTime = String.format("%s%s_%s",
                    "CONNECTION_SETUP_TIME_", metricPrefix, this.channel);

            if (metricsEnabled) {
                // The timer is removed, not stopped, so a failed setup records no setup time.
                Log.recordMetric(metricsRecorder, connectionSetupTime, Type.REMOVE_TIMER, 0);
            }

            // Each of these two calls may throw. The generic type -1 exception below is reached
            // only when neither classifies the failure, such as a non-WhisperLink transport error
            // that matches no translation rule.
            translateException(e);
            handleTransportError(transport, protocol, e);
            throw new ConnectionException(-1, "Unknown error: " + e.getClass().toString() + ":" + e.getMessage());
        }

        // Checked outside the try block, so a null client here is not translated and reaches
        // connectWithFailover as a type -1 ConnectionException.
        if (client == null) {
            throw new ConnectionException(-1, "Connection client is null");
        }

        return client;
    }

    public synchronized String getChannel() {
        return channel;
    }

    public synchronized T getClient() {
        return client;
    }

    synchronized ConnectionTarget createConnectionTarget(String channel, ConnectionOptions options) {
        // Captures the current device and description with the given channel and options;
        // openDirectTransport calls this with the URL scheme as the channel.
        return new ConnectionTarget(device, serviceDescription, channel, options);
    }

    public synchronized T getDirectClient() {
        return directClient;
    }

    public synchronized Device getDevice() {
        // Returns the root of the stored device rather than the device itself, and null when the
        // device was unknown or null at construction.
        return device == null ? null : device.getRootDevice();
    }

    /**
     * connectWithHandler calls exactly one of these per attempt that ends in success or in a
     * ConnectionException; a TException thrown from a callback propagates to that method's caller.
     */
    public interface ConnectionCallback<T> {
        /**
         * Called when connection succeeds.
         *
         * @param client client connection object
         * @throws TException connection remoting failure
         */
        void onSuccess(T client) throws TException;

        /**
         * Called when connection failed.
         *
         * @param error error
         * @throws TException connection remoting failure
         */
        void onFailure(int error) throws TException;
    }

    /**
     * An immutable bundle of device, description, channel and options that openTransport passes to
     * TransportManager.connect. Device, channel and options may each be null.
     */
    static final class ConnectionTarget {
        private final Device device;
        private final ServiceDescription description;
        private final String channel;
        private final ConnectionOptions options;

        public ConnectionTarget(@Nullable Device device,
                                @NonNull ServiceDescription description,
                                @Nullable String channel,
                                @Nullable ConnectionOptions options) {
            this.device = device;
            this.description = description;
            this.channel = channel;
            this.options = options;
        }

        public String getChannel() {
            return channel;
        }

        public Device getDevice() {
            return device;
        }

        public ConnectionOptions getOptions() {
            return options;
        }

        public ServiceDescription getDescription() {
            return description;
        }
    }
}
