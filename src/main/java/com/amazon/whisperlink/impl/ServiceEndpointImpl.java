/*
 * Describes one remote service on one device. It is built through `ServiceEndpointBuilder` from a
 * `Device` and a `ServiceDescription`, and its free-form options are kept in an
 * `ExtendedInfoImpl`. `getServiceWithOptions` opens a new `EndpointConnection` per call and
 * records the returned client against it, so `updateClientOption` and `close` can find it later.
 * `equals` and `hashCode` use access level, flags, security, service id, service name, device uuid
 * and version, not options or label. `withEndpoint` derives a variant carrying another service's
 * id, version and security. `split` and `join` convert channel-id lists to and from
 * comma-separated strings.
 */
package com.amazon.whisperlink.impl;

import android.text.TextUtils;

import com.amazon.whisperlink.service.AccessLevel;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.ServiceDescription;
import com.amazon.whisperlink.util.AccessUtils;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperplay.hosting.ServiceInfo;
import org.apache.thrift.TException;
import app.whisper.DeviceService;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceEndpointImpl implements DeviceService {
    private static final int CLOUD_TIMEOUT = 20000;
    private static final int DEFAULT_TIMEOUT = 15000;
    public static final String DELIMITER = ",";
    private static final String TAG = "ServiceEndpointImpl";
    private final int accessLevel;
    /**
     * Keyed by the client object returned from `connect`, so lookups rely on that client's own
     * `equals` and `hashCode`.
     */
    private Map<Object, EndpointConnection> clients = new HashMap();
    private final int flags;
    private final DeviceService.Property options;
    private final String serviceId;
    private final String serviceName;
    private final int security;
    /**
     * Holds either "ServiceEndpoint" or "DeviceCallback", as set by `setLabel`; the copy
     * constructor inherits it from the source endpoint.
     */
    private String type;
    private final String uuid;
    private final short version;

    /**
     * Fields default to zero or null, so an endpoint built without setters has a null service id,
     * name and uuid.
     */
    public static class ServiceEndpointBuilder {
        private int accessLevel = 0;
        private List<String> channelIds = null;
        private int flags = 0;
        private final Map<String, String> options = new HashMap();
        private String serviceId = null;
        private String serviceName = null;
        private int security = 0;
        private short version = 0;

        public ServiceEndpointBuilder setAccessLevel(int accessLevel) {
            this.accessLevel = accessLevel;
            return this;
        }

        public ServiceEndpointBuilder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public ServiceEndpointBuilder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public ServiceEndpointBuilder setSecurity(int security) {
            this.security = security;
            return this;
        }

        public ServiceEndpointBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public ServiceEndpointBuilder setVersion(short version) {
            this.version = version;
            return this;
        }

        public ServiceEndpointBuilder putOption(String key, String value) {
            this.options.put(key, value);
            return this;
        }

        /**
         * Stores the ids comma-joined; a null or empty list stores a null value under the key.
         */
        public ServiceEndpointBuilder putChannelIds(String key, List<String> ids) {
            this.options.put(key, ServiceEndpointImpl.join(ids));
            return this;
        }

        private String uuid = null;

        public ServiceEndpointBuilder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public DeviceService build() {
            return new ServiceEndpointImpl(this);
        }

        /**
         * Account levels map as 0 to "OTHER", 100 to "GUEST", 1000 to "HOUSEHOLD" and 1337 to
         * "ACCOUNT", matching `ExtendedInfoImpl.AccountType`; any other level leaves
         * `ACCOUNT_INFO` unset.
         */
        public ServiceEndpointBuilder fromDeviceInfo(Device deviceInfo) {
            String account = null;
            setUuid(deviceInfo.getUuid());
            putOption("deviceFriendlyName", deviceInfo.getFriendlyName());
            putOption("deviceAmazonType", DeviceUtils.getAmazonDeviceType(deviceInfo));
            String serialNumber = DeviceUtils.getSerialNumber(deviceInfo);
            // The serial option is written only when present, while the friendly name and device
            // type are stored even when null.
            if (serialNumber != null) {
                putOption("tcommDeviceSerial", serialNumber);
            }
            switch (DeviceUtils.getAccountLevel(deviceInfo)) {
                case 0:
                    account = "OTHER";
                    break;
                case 100:
                    account = "GUEST";
                    break;
                case 1000:
                    account = "HOUSEHOLD";
                    break;
                case 1337:
                    account = "ACCOUNT";
                    break;
                default:
                    break;
            }
            if (account != null) {
                putOption("ACCOUNT_INFO", account);
            }
            return this;
        }

        public ServiceEndpointBuilder fromServiceInfo(ServiceDescription serviceInfo) {
            setServiceId(serviceInfo.getServiceId());
            setServiceName(serviceInfo.getServiceName());
            setAccessLevel(serviceInfo.getAccessLevel());
            setSecurity(serviceInfo.getSecurity());
            setFlags(serviceInfo.getFlags());
            setVersion(serviceInfo.getVersion());
            putOption("appData", serviceInfo.getAppData());
            return this;
        }
    }

    /**
     * Options are copied into a new `ExtendedInfoImpl`, so later `putOption` calls on the builder
     * don't change a built endpoint.
     */
    private ServiceEndpointImpl(ServiceEndpointBuilder builder) {
        this.serviceId = builder.serviceId;
        this.serviceName = builder.serviceName;
        this.uuid = builder.uuid;
        ExtendedInfoImpl properties = new ExtendedInfoImpl();
        properties.addAll(builder.options);
        this.options = properties;
        this.accessLevel = builder.accessLevel;
        this.security = builder.security;
        this.flags = builder.flags;
        this.version = builder.version;
        this.type = "ServiceEndpoint";
    }

    /**
     * Service id, version and security come from `updatedServiceInfo`, and the service name is
     * cleared to null. Uuid, options copy, access level, flags and label come from the source. The
     * result equals the source only if the other fields match and the source's name was also null.
     */
    private ServiceEndpointImpl(ServiceEndpointImpl origEndpoint, ServiceInfo updatedServiceInfo) {
        this.serviceId = updatedServiceInfo.getServiceId();
        this.version = updatedServiceInfo.getVersion();
        this.security = updatedServiceInfo.getSecurity().getValue();
        this.serviceName = null;
        this.uuid = origEndpoint.getDeviceName();
        this.options = ((ExtendedInfoImpl) origEndpoint.getExtendedInfo()).copy();
        this.accessLevel = origEndpoint.getAccessLevel();
        this.flags = origEndpoint.getFlags();
        this.type = origEndpoint.getEndpointName();
    }

    /**
     * For example, "a,b" yields `[a, b]`. `Arrays.asList` returns a fixed-size list, so callers
     * cannot add to or remove from it.
     */
    public static List<String> split(String channels) {
        if (channels == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(TextUtils.split(channels, ","));
    }

    /**
     * Returns null rather than an empty string, and `split(null)` turns that back into an empty
     * list.
     */
    public static String join(List<String> channels) {
        if (channels == null || channels.isEmpty()) {
            return null;
        }
        return TextUtils.join(",", channels);
    }

    /**
     * Gives 20000 ms for the "cloud" channel and 15000 ms for any other value, including null.
     */
    private int getTimeoutForChannel(String channel) {
        if ("cloud".equals(channel)) {
            return CLOUD_TIMEOUT;
        }
        return DEFAULT_TIMEOUT;
    }

    @Override
    public String getServiceId() {
        return this.serviceId;
    }

    @Override
    public String getDeviceName() {
        return this.uuid;
    }

    @Override
    public <T> T getService(Class<T> iface) throws TException {
        return getServiceWithOptions(iface, null);
    }

    /**
     * Every call opens a separate connection. The client is recorded only after `connect` returns,
     * so a `TException` leaves no entry.
     */
    @Override
    public <T> T getServiceWithOptions(Class<T> iface, Map<String, String> opt) throws TException {
        EndpointConnection<T> endpointConnection = new EndpointConnection(this, iface);
        T client = endpointConnection.connect(opt);
        this.clients.put(client, endpointConnection);
        return client;
    }

    /**
     * A client that is not in the map, for example one already passed to `close`, is only logged.
     */
    @Override
    public <T> void updateClientOption(T client, Map<String, String> opt) {
        if (this.clients.containsKey(client)) {
            this.clients.get(client).updateOptions(opt);
        } else {
            Log2.error(TAG, "updateClientOption(): connectionMap doesn't contain client:" + client);
        }
    }

    /**
     * The entry is removed before closing, so it is dropped even if `close` throws. Only
     * `Closeable` clients are closed here, and the `EndpointConnection` is not closed by this
     * method.
     */
    @Override
    public <T> void close(T client) {
        try {
            this.clients.remove(client);
            if (client instanceof Closeable) {
                ((Closeable) client).close();
            }
        } catch (Exception e) {
            Log2.errorWithCause(TAG, "Exception closing a client: ", e);
        }
    }

    @Override
    public DeviceService.Property getExtendedInfo() {
        return this.options;
    }

    @Override
    public short getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ServiceEndpointImpl)) {
            return false;
        }
        ServiceEndpointImpl endpoint = (ServiceEndpointImpl) obj;
        boolean equal;
        // Options and the label are not compared, so two endpoints that differ only in those are
        // equal.
        if (getAccessLevel() == endpoint.getAccessLevel() && getFlags() == endpoint.getFlags() && getSecurity() == endpoint.getSecurity() && stringsEqual(getServiceId(), endpoint.getServiceId()) && stringsEqual(getServiceName(), endpoint.getServiceName()) && stringsEqual(getDeviceName(), endpoint.getDeviceName()) && getVersion() == endpoint.getVersion()) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    /**
     * Two nulls count as equal, and one null never equals a non-null string.
     */
    private static boolean stringsEqual(String left, String right) {
        boolean equal = false;
        if (left == null && right == null) {
            equal = true;
        } else if (!(left == null || right == null)) {
            equal = left.equals(right);
        }
        return equal;
    }

    private static boolean listsEqual(List<String> left, List<String> right) {
        boolean equal = true;
        if (left == null && right == null) {
            return true;
        }
        if (!(left == null && right.isEmpty())) {
            if (right != null || !left.isEmpty()) {
                equal = left.equals(right);
            }
        }
        return equal;
    }

    /**
     * Combines the same fields as `equals` with multiplier 19, so equal endpoints hash alike. With
     * access level 1 and flags 0, the first step gives (703+1)*19+0 = 13376. A null id, name or
     * uuid contributes 0.
     */
    @Override
    public int hashCode() {
        int hash = ((703 + this.accessLevel) * 19) + this.flags;
        int uuidHash = 0;
        hash = ((((((hash * 19) + this.security) * 19) + (this.serviceId == null ? 0 : this.serviceId.hashCode())) * 19) + (this.serviceName == null ? 0 : this.serviceName.hashCode())) * 19;
        if (this.uuid != null) {
            uuidHash = this.uuid.hashCode();
        }
        return ((hash + uuidHash) * 19) + this.version;
    }

    /**
     * Any value other than "DeviceCallback", including null, resets the label to
     * "ServiceEndpoint".
     */
    @Override
    public void setLabel(String type) {
        if ("DeviceCallback".equals(type)) {
            this.type = type;
        } else {
            this.type = "ServiceEndpoint";
        }
    }

    @Override
    public String getEndpointName() {
        return this.type;
    }

    @Override
    public boolean isActive() {
        // The endpoint is inactive when `AccessUtils.hasAny` finds `RESTRICTED` or `PRIVATE` in
        // the access level, and active otherwise.
        if (AccessUtils.hasAny(this.accessLevel, new AccessLevel[]{AccessLevel.RESTRICTED, AccessLevel.PRIVATE})) {
            return false;
        }
        return true;
    }

    /**
     * Returns a new endpoint; this one is left unchanged.
     */
    @Override
    public ServiceEndpointImpl withEndpoint(ServiceInfo serviceInfo) {
        return new ServiceEndpointImpl(this, serviceInfo);
    }

    public int getAccessLevel() {
        return this.accessLevel;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getSecurity() {
        return this.security;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * Options and the label are left out of the text.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("ServiceEndpointImpl(");
        sb.append("serviceId:").append(this.serviceId).append(", ");
        sb.append("serviceName:").append(this.serviceName).append(", ");
        sb.append("accessLevel:").append(this.accessLevel).append(", ");
        sb.append("flags:").append(this.flags).append(", ");
        sb.append("security:").append(this.security).append(", ");
        sb.append("version:").append(this.version).append(", ");
        sb.append("uuid:").append(this.uuid).append(")");
        return sb.toString();
    }
}
