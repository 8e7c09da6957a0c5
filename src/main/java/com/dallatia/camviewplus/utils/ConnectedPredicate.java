/*
 * Supplies RxJava's repeatUntil with a check of whether the device is currently on the Wi-Fi
 * network named by the connector's SSID, and logs each result.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.functions.BooleanSupplier;

import logging.Logger;

class ConnectedPredicate implements BooleanSupplier {
    final WifiConnector connector;

    ConnectedPredicate(WifiConnector connector) {
        this.connector = connector;
    }

    @Override
    public boolean getAsBoolean() {
        boolean isConnected = WifiManagerUtil.isConnected2SpecificWiFi(connector.context, connector.ssid);
        Logger.logf("WifiManagerUtil", "isConnected2SpecificWiFi [%s] : %b", connector.ssid, isConnected);
        return isConnected;
    }
}
