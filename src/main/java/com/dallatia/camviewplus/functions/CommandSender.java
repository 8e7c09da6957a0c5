/*
 * Forwards a session id, two integers and a JSON string unchanged to the native command call.
 */
package com.dallatia.camviewplus.functions;

import com.ralletix.sdkwrapper.functions.JniHandler;

public class CommandSender {

    public static void sendSimpleCommand(long sessionId, int param1, int param2, String jsonParam) {
        JniHandler.se_send_simple_command(sessionId, param1, param2, jsonParam);
    }
}
