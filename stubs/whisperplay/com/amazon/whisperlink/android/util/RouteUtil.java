/*
 * Stand-in for the WhisperLink SDK's route helper: a route to an IP address (IPv6 when it holds
 * a colon).
 */
package com.amazon.whisperlink.android.util;

import com.amazon.whisperlink.service.Route;

public final class RouteUtil {
    private RouteUtil() {
    }

    public static Route createRoute(String address) {
        Route route = new Route();
        if (address != null && address.indexOf(':') >= 0) {
            route.setIpv6(address);
        } else {
            route.setIpv4(address);
        }
        return route;
    }
}
