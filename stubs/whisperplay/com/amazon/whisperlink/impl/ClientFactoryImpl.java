/*
 * Stand-in for the WhisperLink SDK's endpoint serializer used by EndpointConnection
 * (com.amazon.whisperlink.impl.ClientFactoryImpl): a service endpoint sent as a call argument
 * goes on the wire as "key=value" pairs (device uuid, service id and name, version, access level,
 * security, flags) joined by '&', and comes back as a ServiceEndpointImpl.
 */
package com.amazon.whisperlink.impl;

import app.whisper.DeviceService;

import serialization.EndpointSerializer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ClientFactoryImpl implements EndpointSerializer {

    @Override
    public String serialize(DeviceService endpoint) throws IOException {
        if (!(endpoint instanceof ServiceEndpointImpl)) {
            throw new IOException("Cannot serialize endpoint " + endpoint);
        }
        ServiceEndpointImpl ept = (ServiceEndpointImpl) endpoint;
        StringBuilder sb = new StringBuilder();
        append(sb, "uuid", ept.getDeviceName());
        append(sb, "sid", ept.getServiceId());
        append(sb, "name", ept.getServiceName());
        append(sb, "version", String.valueOf(ept.getVersion()));
        append(sb, "access", String.valueOf(ept.getAccessLevel()));
        append(sb, "security", String.valueOf(ept.getSecurity()));
        append(sb, "flags", String.valueOf(ept.getFlags()));
        return sb.toString();
    }

    @Override
    public DeviceService deserialize(String serialized) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String pair : serialized.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (values.get("sid") == null) {
            throw new IOException("No service id in endpoint " + serialized);
        }
        try {
            return new ServiceEndpointImpl.ServiceEndpointBuilder()
                    .setUuid(values.get("uuid"))
                    .setServiceId(values.get("sid"))
                    .setServiceName(values.get("name"))
                    .setVersion(Short.parseShort(values.getOrDefault("version", "0")))
                    .setAccessLevel(Integer.parseInt(values.getOrDefault("access", "0")))
                    .setSecurity(Integer.parseInt(values.getOrDefault("security", "0")))
                    .setFlags(Integer.parseInt(values.getOrDefault("flags", "0")))
                    .build();
        } catch (NumberFormatException e) {
            throw new IOException("Bad endpoint " + serialized, e);
        }
    }

    private static void append(StringBuilder sb, String key, String value) throws UnsupportedEncodingException {
        if (value == null) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
}
