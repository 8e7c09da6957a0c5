/*
 * A singleton that tracks connectivity and publishes it through three LiveData objects: the
 * network type (wifi, cellular or unknown), a not-metered flag and a 5G flag. init has to run
 * first. It stores the ConnectivityManager and registers one NetworkCallback, after seeding the
 * type from the current network. Callbacks feed checkNetworkCapability on API 28 and later, or the
 * deprecated checkNetworkState below that. Every value goes out through a send method that picks
 * setValue or postValue by thread. unregister drops the callback, so a later init registers a new
 * one.
 */
package com.dallatia.camviewplus.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.lifecycle.MutableLiveData;

import logging.Logger;

public enum NetworkStateUtil {
    INSTANCE;
    private final static String TAG = "NetworkStateUtil";
    private ConnectivityManager connectivityManager;
    /**
     * The LiveData fields are created lazily by their getters, and the rest of the class reaches
     * them only through those getters.
     */
    private MutableLiveData<NetState> netState ;
    private MutableLiveData<Boolean> notMeteredState;
    private MutableLiveData<Boolean> state5G;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Caches the last published not-metered value. Because it starts false, a first report of a
     * metered network publishes nothing.
     */
    private boolean isNotMetered = false;

    public MutableLiveData<NetState> getNetState() {
        if (netState == null) {
            netState = new MutableLiveData<>();
        }
        return netState;
    }

    public MutableLiveData<Boolean> getNotMeteredState() {
        if (notMeteredState == null) {
            notMeteredState = new MutableLiveData<>();
        }
        return notMeteredState;
    }

    public MutableLiveData<Boolean> get5GState() {
        if (state5G == null) {
            state5G = new MutableLiveData<>();
        }
        return state5G;
    }

    /**
     * Must be called before anything else here. A repeated call replaces the manager but keeps the
     * existing callback, because register returns early once networkCallback is set.
     */
    public void init(Context context) {

        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        register();
    }

    private void register() {
        if (connectivityManager == null) {
            // Fails fast when getSystemService returned no ConnectivityManager.
            throw new NullPointerException("ConnectivityManager is not init");
        }
        Logger.info(TAG, "register NetworkCallback");
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    Logger.info(TAG, "onAvailable");
                    // On API 28 and later the active network is read again; older versions scan
                    // NetworkInfo.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        checkNetworkCapability();
                    } else {
                        checkNetworkState();
                    }

                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    // The type and the metered flag are checked separately from the same
                    // capabilities. An unvalidated network still updates the metered flag.
                    checkNetworkCapability(networkCapabilities);
                    checkNotMetered(networkCapabilities);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                    Logger.info(TAG, "onLost");
                    // Publishes unknown without looking for another network; a later onAvailable
                    // or capability change sets the type again.
                    sendEvent(NetState.TYPE_UNKNOWN);
                }
            };

            // Seeds the state before the callback is registered, so observers get a value even
            // before the first callback arrives.
            initNetworkState();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // API 24 and later follow only the default network. Older versions listen to every
                // network that matches a default request.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.R)
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    private void add5GListener(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(new PhoneStateListener() {

            @Override
            public void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo telephonyDisplayInfo) {
                super.onDisplayInfoChanged(telephonyDisplayInfo);
                int type = telephonyDisplayInfo.getNetworkType();
                // Publishes true for override network types 2, 3 or 4, and false for every other
                // type, on each display-info change.
                boolean is5g = (2 == type) || (3 == type) || (4 == type);
                send5GEvent(is5g);
            }
        }, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
    }

    private void checkNotMetered(NetworkCapabilities networkCapabilities) {
        boolean notMetered;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30, a temporarily not-metered network also counts as not metered.
            notMetered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED);
        } else {
            notMetered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        // Publishes only when the value differs from the cached one, so repeated identical
        // capability reports stay silent.
        if (isNotMetered != notMetered) {
            isNotMetered = notMetered;
            sendMeteredEvent(isNotMetered);
        }
    }

    private void getLinkDownstreamBandwidthKbps(NetworkCapabilities networkCapabilities) {
        networkCapabilities.getLinkDownstreamBandwidthKbps();
    }

    private void getLinkUpstreamBandwidthKbps(NetworkCapabilities networkCapabilities) {
        networkCapabilities.getLinkUpstreamBandwidthKbps();
    }

    private void checkNetworkCapability(@NonNull NetworkCapabilities networkCapabilities) {
        // Capabilities without the validated flag leave the published type unchanged.
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            // Skips publishing when the current type is already wifi; the cellular branch does the
            // same. An unknown result is always published, even when it repeats.
            if (getNetState().getValue() != null && getNetState().getValue().getType().endsWith(NetState.TYPE_WIFI)) return;
            Logger.info(TAG, "onCapabilitiesChanged wifi");
            sendEvent(NetState.TYPE_WIFI);
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            if (getNetState().getValue() != null && getNetState().getValue().getType().endsWith(NetState.TYPE_CELLULAR)) return;
            Logger.info(TAG, "onCapabilitiesChanged cellular");
            sendEvent(NetState.TYPE_CELLULAR);
        } else {
            Logger.info(TAG, "onCapabilitiesChanged other");
            sendEvent(NetState.TYPE_UNKNOWN);
        }
    }

    private void initNetworkState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkNetworkCapability();
        } else {
            checkNetworkState();
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.P)
    private void checkNetworkCapability() {
        // No active network publishes unknown. Missing capabilities leave the current state as it
        // is.
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            Logger.e(TAG, "No ActiveNetwork");
            sendEvent(NetState.TYPE_UNKNOWN);
            return;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            Logger.e(TAG, "NetworkCapabilities is NULL");
            return;
        }
        checkNetworkCapability(capabilities);
    }

    @Deprecated
    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void checkNetworkState() {
        // The first connected network in array order decides the type. Example: [mobile
        // disconnected, wifi connected] publishes wifi. When nothing is connected the type is
        // unknown.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        Logger.e(TAG, "checkNetworkState length:" + allNetworks.length);

        for (int i = 0; i < allNetworks.length; i++) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(allNetworks[i]);
            if (networkInfo == null) {
                continue;
            }
            Logger.e(TAG, "type:" + networkInfo.getTypeName() + "  isConnected:" + networkInfo.isConnected());
            if (networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    sendEvent(NetState.TYPE_WIFI);
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    sendEvent(NetState.TYPE_CELLULAR);
                } else {
                    sendEvent(NetState.TYPE_UNKNOWN);
                }
                return;
            } else {
                continue;
            }
        }
        sendEvent(NetState.TYPE_UNKNOWN);
    }

    private void sendEvent(String type) {
        // setValue is used only on the main thread. postValue from other threads delivers later,
        // and several posts made before delivery collapse into the last one.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getNetState().setValue(new NetState(type));
        } else {
            getNetState().postValue(new NetState(type));
        }
    }

    private void send5GEvent(boolean is5G) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            get5GState().setValue(is5G);
        } else {
            get5GState().postValue(is5G);
        }
    }

    private void sendMeteredEvent(boolean isNotMetered) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getNotMeteredState().setValue(isNotMetered);
        } else {
            getNotMeteredState().postValue(isNotMetered);
        }
    }

    /**
     * Does nothing when no callback is registered. Clearing the field lets a later init register
     * again.
     */
    public void unregister() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * A new NetState is built for each event, so observers are notified on every set, even when
     * the type is the same.
     */
    public static class NetState {
        public final static String TYPE_WIFI = "wifi";
        public final static String TYPE_CELLULAR = "cellular";
        public final static String TYPE_UNKNOWN = "unknown";

        private String type;

        NetState(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
