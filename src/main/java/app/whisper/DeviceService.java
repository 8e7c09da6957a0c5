/*
 * One service on a remote device: its name, id, version and active flag, plus extra properties
 * read by string key through Property. Typed Thrift clients come from getService or
 * getServiceWithOptions, and both may throw TException. close and updateClientOption take a client
 * object of a generic type. withEndpoint returns a DeviceService for the given ServiceInfo.
 */
package app.whisper;

import com.amazon.whisperplay.hosting.ServiceInfo;
import org.apache.thrift.TException;

import java.util.Map;

public interface DeviceService {
    @Deprecated
    public static final String deviceCallbackKey = "DeviceCallback";
    @Deprecated
    public static final String serviceEndpointKey = "ServiceEndpoint";

    /**
     * The key constants name entries that getValue looks up; a key passed to getValue is a plain
     * string.
     */
    public interface Property {
        public static final String amazonTypeKey = "deviceAmazonType";
        public static final String appDataKey = "appData";
        public static final String friendlyNameKey = "deviceFriendlyName";
        public static final String ipv4AddressKey = "IPv4Address";
        public static final String serialKey = "tcommDeviceSerial";

        String getValue(String key);
    }

    String getDeviceName();

    @Deprecated
    String getEndpointName();

    Property getExtendedInfo();

    <T> T getService(Class<T> type) throws TException;

    String getServiceId();

    <T> T getServiceWithOptions(Class<T> type, Map<String, String> options) throws TException;

    short getVersion();

    boolean isActive();

    <T> void close(T client);

    <T> void updateClientOption(T client, Map<String, String> options);

    @Deprecated
    void setLabel(String label);

    DeviceService withEndpoint(ServiceInfo endpoint);
}
