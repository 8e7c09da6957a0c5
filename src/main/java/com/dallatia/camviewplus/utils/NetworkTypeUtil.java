package com.dallatia.camviewplus.utils;

/**
 * The kind of network the app is on now ("wifi", "cellular" or "unknown"), as NetworkStateUtil
 * last saw it.
 */
public class NetworkTypeUtil {

    public static String getNetworkType() {
        NetworkStateUtil.NetState state = NetworkStateUtil.INSTANCE.getNetState().getValue();
        return state == null ? NetworkStateUtil.NetState.TYPE_UNKNOWN : state.getType();
    }
}
