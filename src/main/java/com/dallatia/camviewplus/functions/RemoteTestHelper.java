/*
 * Sends a remote test command with its JSON parameters and callback to the native layer, logs the
 * integer result and returns it unchanged.
 */
package com.dallatia.camviewplus.functions;

import logging.Logger;
import com.ralletix.sdkwrapper.callback.RemoteTestCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

public class RemoteTestHelper {
	private final static String TAG = "RSRemoteTest";
	
	public static int remoteTest(long deviceId, int cmd, String jsonParam, RemoteTestCallback callback) {
		int ret = JniHandler.se_remote_test(deviceId, cmd, jsonParam, callback);
		Logger.log(TAG, "remoteTest ret: " + ret);
		return ret;
	}
}
