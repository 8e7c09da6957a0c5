/*
 * Stand-in for the Fling SDK's player discovery (named fling.media.controller.impl.e_2 by the
 * tree's DiscoveryClient): q starts discovery of players of a service id for a listener, r stops
 * it for that listener, x shuts discovery down. There is no network discovery here: the players
 * are looked for at the addresses the setting fling.players (system property, else the
 * environment variable FLING_PLAYERS) lists, as "host:port" separated by commas; each one that
 * describes itself there (see RemotePlayer) is reported to the listener as discovered, on a
 * discovery thread. When the setting lists addresses and none answers, discovery fails.
 */
package com.amazon.whisperplay.fling.media.controller.impl;

import android.content.Context;

import media.player.DiscoveryClient;

import java.io.IOException;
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
        String players = System.getProperty("fling.players", System.getenv("FLING_PLAYERS"));
        if (players == null || players.trim().isEmpty()) {
            return;
        }
        Thread discovery = new Thread(() -> discover(players.split(","), listener), "fling-discovery");
        discovery.setDaemon(true);
        discovery.start();
    }

    private static void discover(String[] addresses, DiscoveryClient.DiscoveryListener listener) {
        boolean found = false;
        // Each listed address is tried once per call to q, and no player is ever reported as gone;
        // Fling SDK discovery keeps watching and tells its listener when a player goes away.
        for (String address : addresses) {
            try {
                RemotePlayer player = RemotePlayer.find(address.trim());
                found = true;
                if (listening(listener)) {
                    listener.playerDiscovered(player);
                }
            } catch (IOException e) {
                // nothing answers there: not a player
            }
        }
        if (!found && listening(listener)) {
            listener.discoveryFailure();
        }
    }

    private static synchronized boolean listening(DiscoveryClient.DiscoveryListener listener) {
        for (Set<DiscoveryClient.DiscoveryListener> set : LISTENERS.values()) {
            if (set.contains(listener)) {
                return true;
            }
        }
        return false;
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
