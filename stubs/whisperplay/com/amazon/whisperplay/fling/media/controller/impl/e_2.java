/*
 * Stand-in for the Fling SDK's player discovery (named fling.media.controller.impl.e_2 by the
 * tree's DiscoveryClient): q starts discovery of players of a service id for a listener, r stops
 * it for that listener, x shuts discovery down. This stand-in has no network discovery: no player
 * is ever reported, so listeners are only kept until they are stopped.
 */
package com.amazon.whisperplay.fling.media.controller.impl;

import android.content.Context;

import media.player.DiscoveryClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    private static final Map<String, Set<DiscoveryClient.DiscoveryListener>> LISTENERS = new HashMap<>();

    private e_2() {
    }

    public static synchronized void q(Context context, String id, DiscoveryClient.DiscoveryListener listener) {
        Set<DiscoveryClient.DiscoveryListener> set = LISTENERS.get(id);
        if (set == null) {
            set = new HashSet<>();
            LISTENERS.put(id, set);
        }
        set.add(listener);
    }

    public static synchronized void r(Context context, DiscoveryClient.DiscoveryListener listener) {
        for (Set<DiscoveryClient.DiscoveryListener> set : LISTENERS.values()) {
            set.remove(listener);
        }
    }

    public static synchronized void x() {
        LISTENERS.clear();
    }
}
