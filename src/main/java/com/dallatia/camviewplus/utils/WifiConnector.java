/*
 * Connects the device to a named Wi-Fi network through the legacy WifiManager configuration API
 * and reports back through an RxJava emitter. On subscription it reuses a saved configuration for
 * the SSID or creates a WPA/WPA2 pre-shared-key one, then enables it. After that it hands a
 * one-second tick stream to WifiDetectObserver, which checks the connection and emits true.
 * ConnectedPredicate and WifiDetectObserver read the context and SSID, and WifiDetectObserver
 * fills in the disposable so the ticks can be stopped.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import logging.Logger;

class WifiConnector implements ObservableOnSubscribe<Boolean> {
    final Context context;
    final String  ssid;
    final String  passphrase;
    /**
     * Handle of the tick subscription; it stays null until WifiDetectObserver.onSubscribe stores
     * it.
     */
    Disposable    disposable;

    WifiConnector(Context context, String ssid, String passphrase) {
        this.context = context;
        this.ssid = ssid;
        this.passphrase = passphrase;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        final WifiManager                      wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int    networdID;
        Logger.logf("WifiManagerUtil", "mobile connect Wifi, ssid: %s", ssid);
        WifiConfiguration wifiConfig = WifiManagerUtil.getExistWifi(context, ssid);
        // Without a saved configuration, a new one is built that allows both TKIP and CCMP under
        // WPA-PSK, so WPA and WPA2 access points both match.
        if (wifiConfig == null) {
            Logger.log("WifiManagerUtil", "wifiConfig not exist");
            wifiConfig = new WifiConfiguration();
            wifiConfig.allowedAuthAlgorithms.clear();
            wifiConfig.allowedGroupCiphers.clear();
            wifiConfig.allowedKeyManagement.clear();
            wifiConfig.allowedPairwiseCiphers.clear();
            wifiConfig.allowedProtocols.clear();
            // 指定对应的SSID
            wifiConfig.SSID = "\"" + ssid + "\"";
            wifiConfig.preSharedKey = "\"" + passphrase + "\"";
            wifiConfig.hiddenSSID = false;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            //加密方式 加密密码设置
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
            // 添加 wifi 配置
            networdID = wifiManager.addNetwork(wifiConfig);
        } else {
            networdID = wifiConfig.networkId;
        }
        // Passing true asks the system to disable other networks while it tries this one.
        // addNetwork returns -1 on failure, and enabling -1 returns false.
        boolean enable = wifiManager.enableNetwork(networdID, true);
        Logger.logf("WifiManagerUtil", "enableNetwork ssid: %s, netId: %d, result: %b", wifiConfig.SSID, networdID, enable);
        if (enable) {
            // Ticks start one second after subscription and keep running until WifiDetectObserver
            // disposes them, either on connection or when its wait runs out.
            Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .repeatUntil(new ConnectedPredicate(WifiConnector.this))
                    .subscribe(new WifiDetectObserver(WifiConnector.this, emitter));
        } else {
            // When enabling fails, no polling happens and true is emitted at once.
            emitter.onNext(true);
        }
    }
}
