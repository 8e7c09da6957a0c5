/*
 * Builds request URLs and keeps a per-device record of accepted encodings in a ConcurrentHashMap
 * shared across threads. addCompressEncoding fills the record by host. isSupportGzipEncoding takes
 * the host back out of a full URL such as getUrl builds and looks it up. The key given to
 * addCompressEncoding must therefore match that URL's "ip:port" part exactly.
 */
package com.dallatia.network.dallatia.util;

import com.dallatia.network.dallatia.api.ApiLoginInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.HttpException;

/**
 * Builds the device's API URLs from the login info and remembers which devices accept compressed
 * request bodies (the "accepted_compress_encoding" list of the device info).
 */
public class ApiUrlBuilder {

    private static final String GZIP = "gzip";

    /**
     * "ip:port" of a device to the encodings it accepts.
     */
    private static final Map<String, List<String>> compressEncodings = new ConcurrentHashMap<>();

    /**
     * http(s)://ip:port followed by the path.
     */
    public static String getUrl(ApiLoginInfo apiLoginInfo, String path) {
        return (apiLoginInfo.isHttps() ? "https://" : "http://") + apiLoginInfo.getIp() + ":" + apiLoginInfo.getPort() + path;
    }

    /**
     * True when the error is an HTTP reply with an error status, whose body the device filled.
     */
    public static boolean isHttpStatusCode(Throwable error) {
        return error instanceof HttpException;
    }

    /**
     * A null host is ignored, and a null list removes the entry, after which isSupportGzipEncoding
     * returns false for that host. The list itself is stored, so later changes the caller makes to
     * it show here.
     */
    public static void addCompressEncoding(String host, List<String> encodings) {
        if (host == null) {
            return;
        }
        if (encodings == null) {
            compressEncodings.remove(host);
        } else {
            compressEncodings.put(host, encodings);
        }
    }

    /**
     * True when the device the URL points at said it accepts gzip-compressed request bodies.
     */
    public static boolean isSupportGzipEncoding(String url) {
        if (url == null) {
            return false;
        }
        int start = url.indexOf("://");
        start = start < 0 ? 0 : start + 3;
        int end = url.indexOf('/', start);
        String host = end < 0 ? url.substring(start) : url.substring(start, end);
        List<String> encodings = compressEncodings.get(host);
        // Matching is exact and case-sensitive, so "GZIP" in the list does not count.
        return encodings != null && encodings.contains(GZIP);
    }
}
