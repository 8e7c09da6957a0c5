/*
 * Converts between Device and Description objects and the key/value TXT records used in mDNS
 * service discovery. buildTxtRecord flattens a device and a service into a map, and toTxtString
 * and parseTxtString convert that map to and from a space-separated string of quoted key=value
 * pairs. parseDevice and parseService rebuild objects from a map and return null when it has no
 * usable discovery version. An instance binds one TXT map, read from a jmDNS ServiceInfo or parsed
 * from text, to an MdnsServiceName whose sid and uuid fill in for keys the record lacks. The
 * static sequence helpers keep a counter in the range 0 to sequenceLimit - 1.
 */
package com.amazon.whisperlink.core.android.explorers.util;

import com.amazon.whisperlink.core.android.explorers.MdnsServiceName;
import javax.jmdns.ServiceInfo;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceType;
import com.amazon.whisperlink.service.Flags;
import com.amazon.whisperlink.service.Route;
import com.amazon.whisperlink.service.Security;
import com.amazon.whisperlink.util.DeviceAttributeUtil;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperlink.util.StringUtils;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MdnsUtil {

	private static final String tag = "AndroidMdnsUtil";

	public static final String serviceType = "_amzn-wplay._tcp";

	private static final String quote = "\"";
	/**
	 * Separator between two adjacent pairs in the text form, made of a quote, a space and a quote;
	 * parseTxtString splits on it.
	 */
	private static final String quotedPairSeparator = quote + " " + quote;
	private static final String space = " ";
	private static final String keyValueSeparator = "=";

	private static final int discoveryVersion = 2;
	public static final int defaultVersion = 1;

	public static final int invalidVersion = -1;
	// Value at which the sequence counter wraps around to zero.
	public static final int sequenceLimit = 1000000;

	public static final int zero = 0;

	/**
	 * Shared by randomSequence, which is synchronized.
	 */
	private static final Random random = new Random();

	public static final String protocolTcp = "tcp";

	// Key for the transport of the route
	public static final String transportKey = "tr";
	public static final String deviceTypeKey = "ad";
	public static final String discoveryVersionKey = "dpv";
	public static final String familyKey = "fy";
	public static final String mediaVersionKey = "mv";
	public static final String serviceNameKey = "sn";
	public static final String securePortKey = "sp";

	// Keys for Device information
	public static final String uuidKey = "t";
	public static final String uuidKeyAlias = "u";
	public static final String deviceVersionKey = "pv";

	// Keys for Description/Service information
	public static final String typeKey = "n";
	public static final String versionKey = "v";
	public static final String flagsKey = "f";
	public static final String idKey = "i";
	public static final String authTypeKey = "at";
	public static final String accessKey = "a";
	public static final String modelKey = "m";
	public static final String categoryKey = "c";
	public static final String sequenceKey = "s";

	public static final char serviceSeparator = '_';
	public static final String subtypeSeparator = "._sub.";

	/**
	 * Set only by the ServiceInfo constructor, and resolveInetDevice reads it, so
	 * resolveInetDevice needs an instance built that way.
	 */
	private ServiceInfo serviceInfo;
	private Map<String, String> properties;
	private MdnsServiceName description;

	/**
	 * The text is expected in the format toTxtString produces; this constructor leaves serviceInfo
	 * null.
	 */
	public MdnsUtil(String inputText, MdnsServiceName inputDescription) {
		description = inputDescription;
		properties = parseTxtString(inputText);
	}

	public MdnsUtil(ServiceInfo inputServiceInfo, MdnsServiceName inputDescription) {
		serviceInfo = inputServiceInfo;
		description = inputDescription;
		properties = readProperties(serviceInfo);
	}

	/**
	 * Builds a TXT record using the default discovery version.
	 */
	public static Map<String, String> buildDefaultTxtRecord(String name,
			Device device, Description service) {
		return buildTxtRecord(name, defaultVersion, device, service);
	}

	/**
	 * Returns null for invalidVersion. The device type is stored as a number under uuidKey, and
	 * buildDevice reads it back from the same key. Null values from the getters go into the
	 * HashMap as they are, and toTxtString later leaves out entries whose value is empty.
	 */
	public static Map<String, String> buildTxtRecord(String name, int version,
			Device device, Description service) {

		if (version == invalidVersion) {
			return null;
		}
		// The secure port is advertised only when the device has a route named inet.
		Route deviceRoute = device
				.getRoutes().get("inet");

		Map<String, String> m = new HashMap<String, String>();
		m.put(transportKey, name);
		m.put(discoveryVersionKey, String.valueOf(version));

		// Build device part of the TXT record
		m.put(typeKey, device.getFriendlyName());
		m.put(uuidKeyAlias, device.getUuid());
		m.put(uuidKey, String.valueOf(device.getDeviceType()));

		m.put(authTypeKey, device.getAuthType());
		m.put(categoryKey, device.getCategory());
		m.put(familyKey, device.getFamily());
		m.put(deviceVersionKey, Integer.toString(device.getProtocolVersion()));

		putDeviceType(device, m);

		// Build service part of the TXT record
		m.put(mediaVersionKey, String.valueOf(service.getMinSupportedVersion()));
		m.put(accessKey, String.valueOf(service.getAccessLevel()));
		m.put(versionKey, String.valueOf(service.getVersion()));
		// The security value is stored under sequenceKey, and parseDescription reads it back from
		// that key.
		m.put(sequenceKey, String.valueOf(service.getSecurity()));
		m.put(flagsKey, String.valueOf(service.getFlags()));
		m.put(serviceNameKey, service.getServiceName());

		if (deviceRoute != null) {
			m.put(securePortKey, String.valueOf(deviceRoute.getSecurePort()));
			Log2.info(tag,
					"Secure port compiled from device :"
							+ deviceRoute.getSecurePort());
		}

		return m;
	}

	/**
	 * Appends a quoted key=value pair to a StringBuffer.
	 */
	private static void appendEntry(StringBuffer sb, Map.Entry<String, String> e) {
		sb.append(quote).append(e.getKey()).append(keyValueSeparator)
				.append(e.getValue()).append(quote);
	}

	/**
	 * Flatten a Map of String key,values into a normalized String.
	 */
	public static String toTxtString(Map<String, String> m) {
		// Returns null for a null or empty map, and leaves out entries whose value
		// StringUtils.isEmpty reports as empty. Each kept pair is followed by a space, and the
		// last character is cut off. For example, a map with a=1 and an empty b becomes just a=1
		// wrapped in double quotes. Pair order follows the map's iteration order.
		if (m == null || m.isEmpty()) {
			return null;
		}
		StringBuffer all_txt = new StringBuffer();
		for (Map.Entry<String, String> e : m.entrySet()) {
			if (!StringUtils.isEmpty(e.getValue())) {
				appendEntry(all_txt, e);
				all_txt.append(space);
			}
		}

		return all_txt.substring(0, all_txt.length() - 1);
	}

	/**
	 * Returns a random starting value for the sequence counter.
	 */
	public static synchronized int randomSequence() {
		// nextInt(sequenceLimit - 1) gives 0 to 999998, so the starting value always passes
		// isValidSequence.
		return random.nextInt(sequenceLimit - 1);
	}

	/**
	 * Returns null when the platform lacks PlatformInfoFeature.
	 */
	public static String getPlatformId() {
		String platformId = null;
		Platform p = Platform.getInstance();
		if (p.hasFeature(com.amazon.whisperlink.core.platform.PlatformInfoFeature.class)) {
			platformId = p
					.getFeature(com.amazon.whisperlink.core.platform.PlatformInfoFeature.class)
					.getPlatformInfo().getPlatformId();
		}
		return platformId;
	}

	private static void putDeviceType(Device device,
			Map<String, String> m) {
		// Nothing is added when the device has no type attribute, so the ad key is absent rather
		// than mapped to null.
		String deviceType = DeviceUtils.getDeviceTypeAttribute(device);
		if (deviceType == null) {
			return;
		}
		m.put(deviceTypeKey, deviceType);
	}

	/**
	 * A missing map, a missing key and an unparseable value all yield invalidVersion.
	 */
	public static int getDiscoveryVersion(Map<String, String> txt) {
		if (txt == null || txt.isEmpty()) {
			return invalidVersion;
		}
		return parseIntOr(txt.get(discoveryVersionKey), invalidVersion);
	}

	public static boolean isValidSequence(int next) {
		// Valid values are 0 to sequenceLimit - 1; for example, 999999 is valid, while 1000000 and
		// -1 are not.
		return next < sequenceLimit && next >= zero;
	}

	public static synchronized int nextSequence(int next) {
		// Increments and wraps: 5 becomes 6, and 999999 becomes 1000000, which reaches the limit
		// and so becomes 0. Only the argument changes, so the caller keeps the returned value.
		next++;
		if (next >= sequenceLimit) {
			next = zero;
		}
		return next;
	}

	/**
	 * Builds a service entry name.
	 */
	public static String buildEntry(String type, String upnp, String domain,
			int nextSequence) {
		return MdnsServiceName.build(type, upnp, domain, nextSequence);
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	private Map<String, String> readProperties(ServiceInfo entry) {
		// Copies each property name and its string value from the jmDNS record into a new map.
		Map<String, String> properties = new HashMap<>();
		Enumeration<String> allPropertyNames = entry.getPropertyNames();
		while (allPropertyNames.hasMoreElements()) {
			String name = allPropertyNames.nextElement();
			properties.put(name, entry.getPropertyString(name));
		}
		return properties;
	}

	static int parseIntOr(String text, int def) {
		// Returns def for empty text and for text Integer.valueOf rejects, such as "abc" or "2.0";
		// "7" gives 7.
		int out = def;
		if (!StringUtils.isEmpty(text)) {
			try {
				out = Integer.valueOf(text);
			} catch (NumberFormatException e) {
				Log2.debug(tag, "Can't parse int from txt=" + text);
			}
		}
		return out;
	}

	/**
	 * Converts a String in the TXT format to a Map.
	 */
	public static Map<String, String> parseTxtString(String text) {
		Map<String, String> data = new HashMap<String, String>();
		// Splitting on the quote-space-quote separator leaves a stray quote on the first and last
		// pieces, which the replaceAll below removes. For example, quoted pairs a=1 and b=2 become
		// the pieces a=1 and b=2.
		for (String pair : text.split(quotedPairSeparator)) {
			if (!StringUtils.isEmpty(pair)) {
				String pairWithoutQuotes = pair.replaceAll(quote, "");
				String[] keyWithValue = pairWithoutQuotes
						.split(keyValueSeparator);
				// Pairs that do not split into exactly two parts are dropped. A value containing
				// =, as in k=a=b, gives three parts, and an empty value, k=, gives one because
				// split discards trailing empty strings.
				if (keyWithValue == null || keyWithValue.length != 2) {
					continue;
				}
				data.put(keyWithValue[0], keyWithValue[1]);
			}
		}
		return data;
	}

	public Device resolveInetDevice() {
		// Only the first IPv4 address is used; with none, null is returned.
		if (serviceInfo.getInet4Addresses() == null
				|| serviceInfo.getInet4Addresses().length == 0) {
			Log2.error(tag, "No ipv4 address");
			return null;
		}

		Route deviceRoute = com.amazon.whisperlink.android.util.RouteUtil.createRoute(serviceInfo.getInet4Addresses()[0]
				.getHostAddress());
		// The advertised service port becomes the route's unsecure port, and buildDevice then
		// requires the TXT secure port to differ from it.
		deviceRoute.setUnsecurePort(serviceInfo.getPort());

		return parseDevice(properties, "inet", deviceRoute, description);

	}

	public Device resolveDevice(String routeName,
			Route deviceRoute) {
		return parseDevice(properties, routeName, deviceRoute, description);
	}

	public Description getService() {
		return parseService(properties, description);
	}

	public static Description parseService(
			Map<String, String> txt,
			MdnsServiceName fallback) {
		// A map without a parseable dpv value yields null before any other key is checked.
		if (getDiscoveryVersion(txt) == invalidVersion) {
			Log2.debug(tag, "no discovery version found, return");
			return null;
		}
		return parseDescription(txt, fallback);
	}

	/**
	 * Parse the Description object from a TXT record.
	 */
	private static Description parseDescription(
			Map<String, String> txt, MdnsServiceName fallback) {
		Description desc = new Description();
		// The sid comes from the i key, or else from the fallback name; with neither, null is
		// returned.
		String sid = txt.get(idKey);
		if (StringUtils.isEmpty(sid)) {
			if (fallback == null) {
				Log2.debug(tag, "Unable to get sid for Description.");
				return null;
			}
			String avahiSid = fallback.getSid();
			if (StringUtils.isEmpty(avahiSid)) {
				Log2.debug(tag, "Unable to get sid for Description");
				return null;
			} else {
				desc.setSid(avahiSid);
			}
		} else {
			desc.setSid(sid);
		}
		// Only the sid amzn.dmgr is accepted; any other sid yields null.
		if (!"amzn.dmgr".equals(desc.getSid())) {
			Log2.info(tag,
					"Rejecting Description, expected only DeviceManager service");
			return null;
		}

		// The checks run in order, and each failure returns null. The access level, defaulting to
		// AccessLevel.DEFAULT, has to pass the public-access check. The version, defaulting to 0,
		// has to be at least 2. minSupportedVersion, defaulting to 0, has to be at most 2. For
		// example, v=1 is rejected, and so is mv=3.
		desc.setAccessLevel(parseIntOr(txt.get(accessKey),
				com.amazon.whisperlink.service.AccessLevel.DEFAULT
						.getValue()));
		if (DeviceUtils.isNotPubliclyAccessible(desc.accessLevel)) {
			Log2.debug(tag,
					"Rejecting DeviceManager description, needs to be publicly accessible.");
			return null;
		}
		desc.setVersion((short) parseIntOr(txt.get(versionKey), 0));
		if (desc.version < 2) {
			Log2.debug(tag,
					"Other DeviceManager version is too low to use this version of DeviceManager");
			return null;
		}
		desc.setSecurity(parseIntOr(txt.get(sequenceKey),
				Security.DEFAULT.getValue()));
		desc.setFlags(parseIntOr(txt.get(flagsKey),
				Flags.DEFAULT.getValue()));
		desc.setMinSupportedVersion((short) parseIntOr(txt.get(mediaVersionKey), 0));
		if (desc.minSupportedVersion > 2) {
			Log2.debug(tag,
					"Other DeviceManager requires higher version, ignoring service");
			return null;
		}
		// Null when the record has no sn key.
		desc.setServiceName(txt.get(serviceNameKey));
		return desc;
	}

	public static Device parseDevice(
			Map<String, String> txt, String protocol,
			Route route, MdnsServiceName fallback) {
		if (getDiscoveryVersion(txt) == invalidVersion) {
			Log2.debug(tag, "no discovery version found, return");
			return null;
		}
		return buildDevice(txt, protocol, route, fallback);
	}

	/**
	 * Parse Device object from the TXT record, route and fallback objects.
	 */
	private static Device buildDevice(
			Map<String, String> txt, String type,
			Route route, MdnsServiceName fallback) {
		Device device = new Device();
		// The uuid is read from uuidKeyAlias, falling back to the fallback name's uuid; with
		// neither, no device is built.
		String uuid = txt.get(uuidKeyAlias);

		if (StringUtils.isEmpty(uuid)) {
			if (fallback == null) {
				Log2.debug(tag, "Unable to create UUID for Device from TXT record.");
				return null;
			}
			String mDnsName = fallback.getUuid();
			if (StringUtils.isEmpty(mDnsName)) {
				Log2.debug(tag,
						"Unable to create UUID for Device from Avahi service name.");
				return null;
			}
			device.setUuid(mDnsName);
		} else {
			device.setUuid(uuid);
		}

		// A record carrying the local device's own uuid yields null.
		if (DeviceUtils.isLocalDevice(device.getUuid())) {
			Log2.debug(tag, "Unable to populate device with the same UUID as local device");
			return null;
		}

		String friendlyName = txt.get(typeKey);
		// A missing name falls back to the uuid.
		if (StringUtils.isEmpty(friendlyName)) {
			friendlyName = device.getUuid();
		}
		device.setFriendlyName(friendlyName);

		device.setDeviceType(parseIntOr(txt.get(uuidKey),
				DeviceType.DEFAULT.getValue()));

		device.setAuthType(txt.get(authTypeKey));
		device.setCategory(txt.get(categoryKey));
		device.setFamily(txt.get(familyKey));
		// The protocol version is set only when the key exists; an unparsable value then sets 0.
		if(txt.containsKey(deviceVersionKey))
		{
		    device.setProtocolVersion(parseIntOr(txt.get(deviceVersionKey), 0));
		}

		// These route checks come after the device fields are filled, but a failure here still
		// returns null.
		if (route == null || StringUtils.isEmpty(type)) {
			Log2.debug(tag, "Unable to create route for Device: " + device.getUuid());
			return null;
		}
		
		// A missing or unparsable sp gives -1. The port has to be positive and differ from the
		// route's unsecure port, so sp=0, or sp equal to the service port, returns null.
		int securePort = parseIntOr(txt.get(securePortKey), -1);
		if (securePort <= 0 || securePort == route.getUnsecurePort()) {
			Log2.debug(tag, "Unable to find secure port for Device: " + device.getUuid());
			return null;
		}
		
		// This changes the caller's Route object, which is then added to the device under the
		// given route name.
		route.setSecurePort(securePort);
		device.addRoute(type, route);
		
		// Cache the device type in the platform-specific attributes.
		String deviceType = txt.get(deviceTypeKey);
        // Stores the ad value, which is null when the record has none.
        DeviceAttributeUtil.setPlatformAttribute(device, "dev.amazon.device.type", deviceType);

		return device;
	}
}
