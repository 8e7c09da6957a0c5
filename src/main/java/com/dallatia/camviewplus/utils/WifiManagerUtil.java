/*
 * Static helpers that join, leave and inspect Wi-Fi networks, with RxJava Observables returned by
 * the connect paths. Each connect entry point picks a path by Android version. From Q it uses a
 * WifiNetworkSpecifier request or a suggestion plus the connectivity panel; before Q it delegates
 * to WifiConnector. The Q request path stores its callback in a static field that
 * disconnectSpecifierWifi4Q later unregisters, so a connect should be paired with that disconnect.
 * The query methods strip the double quotes Android puts around SSIDs before comparing.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public class WifiManagerUtil {

    private static final String logTag = "WifiManagerUtil";

    /**
     * SSIDs are reported and stored wrapped in double quotes, so this is added or stripped before
     * comparing with plain names.
     */
    private static final String QUOTE = "\"";
    /**
     * Callback of the latest Q-style request. A later connect overwrites it, so only the most
     * recent request can be unregistered by disconnectSpecifierWifi4Q.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * On subscribe, registers one WPA2 suggestion for the SSID and emits true whatever status
     * addNetworkSuggestions returns; the status is only logged. Nothing is emitted when no
     * WifiManager is available, and the stream never completes.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> addSuggestionWifi(final Context context, final String ssid,
            final String passphrase) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Logger.logf(logTag, "addSuggestionWifi [%s]", ssid);
                final WifiNetworkSuggestion suggestion =
                        new WifiNetworkSuggestion.Builder().setSsid(ssid)
                                .setWpa2Passphrase(passphrase).setIsAppInteractionRequired(true)
                                .build();
                final List<WifiNetworkSuggestion> suggestionsList = new ArrayList<>();
                suggestionsList.add(suggestion);
                WifiManager manager = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                if (manager != null) {
                    final int status = manager.addNetworkSuggestions(suggestionsList);
                    Logger.logf(logTag, "connectSuggestionWifi ## addNetworkSuggestions, status: %d", status);
                    emitter.onNext(true);
                }
            }
        });
    }

    /**
     * Nothing happens until subscription, and each subscriber runs a fresh WifiConnector flow with
     * its own polling.
     */
    private static Observable<Boolean> connectSpecifierWifi(final Context context, final String ssid,
            final String passphrase) {
        return Observable.create(new WifiConnector(context, ssid, passphrase));
    }

    /**
     * Requests a Wi-Fi network matching the SSID and WPA2 passphrase. Removing the internet
     * capability lets an access point without internet access satisfy the request.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> connectSpecifierWifi4Q(final Context context, final String ssid,
            final String passphrase) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder()
                        .setSsid(ssid)
                        .setWpa2Passphrase(passphrase)
                        .build();

                NetworkRequest request = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(specifier)
                        .build();

                final ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // On success, the whole process is bound to the new network so later sockets use
                // it, then true is emitted and the stream completes. On failure, false is emitted
                // without completing. The callback and the binding stay in place until
                // disconnectSpecifierWifi4Q runs.
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        super.onAvailable(network);
                        Logger.log(logTag, "connectWifi netId: " + network.toString());
                        Logger.log(logTag, "bindNetwork: " + connectivityManager.bindProcessToNetwork(network));
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        Logger.log(logTag, "connectWifi onUnavailable: " + ssid);
                        emitter.onNext(false);
                    }
                };
                Logger.log(logTag, "connect to wifi: " + ssid);
                connectivityManager.requestNetwork(request, networkCallback);
            }
        });
    }

    /**
     * Confirms the SSID is known before running the legacy WifiConnector flow. A saved
     * configuration counts at once; otherwise the cached scan results are searched, and each
     * matching result emits true.
     */
    private static Observable<Boolean> connectSpecifierWifiWithScan(final Context context, final String ssid,
            final String passphrase) {
        final WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return Observable.<Boolean>create(emitter -> {
           boolean isFound = false;
            // 之前已经配置过这个 wifi
            if (getExistWifi(context, ssid) != null) {
                emitter.onNext(true);
                return;
            }
            // scan wifi
            final List<ScanResult> scanResults = wifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                if (scanResult.SSID.equals(ssid)) {
                    emitter.onNext(true);
                    isFound = true;
                }
            }
            // No match raises an error, which retryWhen below turns into a one-second wait
            // followed by a fresh check.
            if (!isFound) {
                emitter.onError(new Exception("Not Found the Wifi ssid"));
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<Long>>() {
            // Created once per call of this method. Errors 1 to 4 each schedule a retry after one
            // second, and the fifth error is passed on, so at most five checks run over about four
            // seconds.
            private int attempts = 0;
            @Override
            public ObservableSource<Long> apply(Observable<Throwable> observable) {
                return observable.flatMap(throwable -> {
                   if (++attempts >= 5) {
                       return Observable.error(throwable);
                   }else return Observable.timer(1, TimeUnit.SECONDS);
                });
            }
        }).flatMap((Function<Boolean, ObservableSource<? extends Boolean>>) ret -> {
            // Each true from the check starts its own WifiConnector flow.
            if(ret){
                return connectSpecifierWifi(context, ssid, passphrase);
            }else return Observable.error(new Exception("Not Found the Wifi ssid"));
        });
    }

    /**
     * From Q the returned stream completes once a network becomes available. The legacy path emits
     * true without ever completing.
     */
    public static Observable<Boolean> connectSpecifyWifi(Context context, String ssid, String passphrase) {
        Logger.printf(logTag, "connectSpecifyWifi: %s", ssid);
        Observable<Boolean> ret;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ret = connectSpecifierWifi4Q(context, ssid, passphrase);
        } else {
            ret = connectSpecifierWifi(context, ssid, passphrase);
        }
        return ret;
    }

    /**
     * Same version choice and behaviour as connectSpecifyWifi; only the log text differs.
     */
    public static Observable<Boolean> connectToAPWifi(Context context, String ssid, String passphrase) {
        Logger.printf(logTag, "connectToAPWifi, ssid: %s", ssid);
        Observable<Boolean> ret;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ret = connectSpecifierWifi4Q(context, ssid, passphrase);
        } else {
            ret = connectSpecifierWifi(context, ssid, passphrase);
        }
        return ret;
    }

    public static Observable<Boolean> connectToRouteWifi(Context context, String ssid, String passphrase) {
        Logger.printf(logTag, "connectToRouteWifi, ssid: %s", ssid);
        Observable<Boolean> ret;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q, after the suggestion is registered, the Internet connectivity panel is
            // opened so the user can pick the network. The value passed on is the suggestion
            // step's true, not proof of a connection.
            ret = addSuggestionWifi(context, ssid, passphrase).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                    Logger.write(logTag, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
                    // Settings.Panel.ACTION_INTERNET_CONNECTIVITY // android.settings.panel.action.INTERNET_CONNECTIVITY
                    context.startActivity(new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                    return Observable.just(aBoolean);
                }
            });
        } else {
            ret = connectSpecifierWifi(context, ssid, passphrase);
        }
        return ret;
    }

    /**
     * Fire-and-forget variant. From Q it only opens the connectivity panel, with no suggestion
     * registered. Before Q it subscribes to the legacy flow itself on the main thread, only logs
     * the outcome and keeps no handle to cancel it.
     */
    public static void connectToRouteWifi2(Context context, String ssid, String passphrase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.print(logTag, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
            context.startActivity(new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
        } else {
            connectSpecifyWifi(context, ssid, passphrase)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Boolean aBoolean) {
                            Logger.log(logTag, "connectToRouteWifi success");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Logger.log(logTag, "connectToRouteWifi failed");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public static Observable<Boolean> disconnectSpecifierWifi4Q(final Context context) {
        // Undoes connectSpecifierWifi4Q by unregistering the stored callback, which releases the
        // request, and unbinding the process so traffic returns to the default network. Clearing
        // the field makes a repeat call skip the unregister step, since unregistering a callback
        // twice throws. True is always emitted, even without a ConnectivityManager.
        return Observable.create(emitter -> {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Logger.log(logTag, "unregisterNetworkCallback");
                if (networkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    networkCallback = null;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.bindProcessToNetwork(null);
                }
            }
            emitter.onNext(true);
        });
    }

    // 返回可能的结果: "", unknown, NONE, WPA-EAP, WPA-PSK, WPA2-PSK
    @SuppressLint("MissingPermission")
    public static String getConnectedEncryptionType(Context context) {
        // Walks the scan results for entries whose SSID equals getConnectedSsid, queried again per
        // entry, and classifies the last one with non-empty capabilities. "[WPA2-PSK-CCMP][ESS]"
        // contains both WPA and WPA2 and gives WPA2-PSK; "[WPA-PSK-TKIP][ESS]" gives WPA-PSK; WEP
        // gives WPA-EAP; "[ESS]" alone gives NONE. With no matching entry the value stays unknown.
        String encryptionType = "unknown";
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return "";
        }
        final List<ScanResult> scanResults = wifiManager.getScanResults();
        for (ScanResult result : scanResults) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            String currentSsid = getConnectedSsid(context);
            if (!result.SSID.equals(currentSsid)) {
                continue;
            }
            String capabilities = result.capabilities;
            Logger.log("wren", "capabilities=" + capabilities);
            if (TextUtils.isEmpty(capabilities)) {
                continue;
            }
            if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                if (capabilities.contains("WPA2") || capabilities.contains("wpa2")) {
                    encryptionType = "WPA2-PSK";
                }else {
                    encryptionType = "WPA-PSK";
                }
            } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                Logger.log("wren", "wep");
                encryptionType = "WPA-EAP";
            } else {
                Logger.log("wren", "no");
                encryptionType = "NONE";
            }
        }
        return encryptionType;
    }

    public static String getConnectedSsid(Context context) {
        // Falls back to "unknown ssid" when Wi-Fi is off or the name can't be resolved.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String wifissid = "unknown ssid";
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return wifissid;
        }
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        // From Q, the name is taken from the connection info only if its BSSID appears in the scan
        // results. A null BSSID or an empty scan list leaves the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final List<ScanResult> wifiManagerScanResults = wifiManager.getScanResults();
            for (ScanResult scanResult : wifiManagerScanResults) {
                if (wInfo.getBSSID() == null) return wifissid;
                if (wInfo.getBSSID().equals(scanResult.BSSID)) {
                    wifissid = wInfo.getSSID();
                    break;
                }
            }
        } else {
            // Before Q, the SSID comes from the saved configuration whose network id matches the
            // current connection.
            List<WifiConfiguration> conf = wifiManager.getConfiguredNetworks();
            if (wifiManager.isWifiEnabled()) {
                int networdID = wInfo.getNetworkId();
                for (WifiConfiguration W : conf) {
                    if (W.networkId == networdID) {
                        wifissid = W.SSID;
                        break;
                    }
                }
            }
        }
        // Null and values of two characters or fewer, such as an empty quoted name, become the
        // default. "\"Cam\"" becomes Cam, and an unquoted value is kept as is.
        if (wifissid != null && wifissid.length() > 2) {
            if (wifissid.startsWith(QUOTE) && wifissid.endsWith(QUOTE)) {
                wifissid = wifissid.substring(1, wifissid.length() - 1);
            }
        } else {
            wifissid = "unknown ssid";
        }
        return wifissid;
    }

    /**
     * Looks up a saved configuration for a plain SSID; WifiConnector and the scan-check path use
     * it.
     */
    static WifiConfiguration getExistWifi(Context context, final String wifissid) {
        final WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return getExistWifi(wifiManager, wifissid);
    }

    /**
     * 查看以前是否也配置过这个网络
     */
    private static WifiConfiguration getExistWifi(WifiManager wifiManager, final String wifissid) {
        // Compares against the quoted form, so "Cam" matches a saved "\"Cam\"". The first match is
        // returned, and null means none is saved.
        final List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals(QUOTE + wifissid + QUOTE)) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * Reads the live connection info with no cross-check against scans or saved configurations.
     * After quote stripping, the comparison is exact and case-sensitive. Wi-Fi off or an SSID of
     * two characters or fewer gives false.
     */
    public static boolean isConnected2SpecificWiFi(@NonNull Context context, String ssid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return false;
        }
        String connectedSsid = wifiManager.getConnectionInfo().getSSID();
        if (connectedSsid != null && connectedSsid.length() > 2) {
            if (connectedSsid.startsWith(QUOTE) && connectedSsid.endsWith(QUOTE)) {
                connectedSsid = connectedSsid.substring(1, connectedSsid.length() - 1);
            }
        } else {
            return false;
        }
        return connectedSsid.equals(ssid);
    }

    /**
     * Relies on getConnectedSsid, so an unresolved name is compared as "unknown ssid" and fails
     * against a real SSID.
     */
    public static boolean isConnectedSpecifyWifi(Context context, String ssid) {
        String wifissid = getConnectedSsid(context);
        Logger.logf(logTag, "isConnectedSpecifyWifi, current ssid: %s, wifissid: %s", wifissid, ssid);
        return wifissid.equals(ssid);
    }

    /**
     * 是否已经连上了WiFi
     */
    public static boolean isConnectedWifi(final Context context) {
        // From M, only checks that the active network uses Wi-Fi transport, not that it reaches
        // the internet. Before M, the legacy NetworkInfo type is checked instead.
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            } else {
                final NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null && networkCapabilities
                        .hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        } else {
            final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    public static boolean isWifi5G(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo curWifiInfo = wifiManager.getConnectionInfo();
        int frequency = 0;
        // Above Lollipop, the frequency in MHz comes from the connection info. Otherwise it is
        // looked up in the scan results by SSID, with the first and last characters dropped as
        // quotes, and stays 0 when nothing matches.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            frequency = curWifiInfo.getFrequency();
        } else {
            String SSID = curWifiInfo.getSSID();
            if (SSID != null && SSID.length() > 2) {
                SSID = SSID.substring(1, SSID.length() - 1);
                final List<ScanResult> wifiManagerScanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : wifiManagerScanResults) {
                    if (scanResult.SSID.equals(SSID)) {
                        frequency = scanResult.frequency;
                        break;
                    }
                }
            }
        }
        // Strictly between 4900 and 5900 MHz counts as 5 GHz, so 5180 gives true while 2437 and 0
        // give false.
        return frequency > 4900 && frequency < 5900;
    }

}
