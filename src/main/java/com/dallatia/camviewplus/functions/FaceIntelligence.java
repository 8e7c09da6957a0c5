/*
 * Holds one native human-face parameter session. startHumanFaceParam opens it with a device handle
 * and a callback, sendHumanFaceParam pushes parameter strings while it is open, and
 * stopHumanFaceParam closes it. A nonzero sessionId marks the session as open.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.ralletix.sdkwrapper.callback.FaceIntelligenceCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

public class FaceIntelligence {
    private static final String TAG = "RSFaceIntelligence";
    private long sessionId = 0;


    public long getSessionId() {
        return sessionId;
    }

    public RSDefine.RSErrorCode sendHumanFaceParam(String param) {
        // Sending before a successful start fails without calling native code.
        if (sessionId == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        Logger.d(TAG, "=======>>sendHumanFaceParam  param:  " + param);
        int ret = JniHandler.se_send_human_face_param(sessionId, param);
        Logger.d(TAG, "=======>>sendHumanFaceParam  ret:  " + ret);
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode startHumanFaceParam(long deviceId , FaceIntelligenceCallback callback){
        long session = JniHandler.se_start_human_face_param(deviceId, callback);
        Logger.e(TAG, "=======>>startHumanFaceParam  ret:  " + session);
        // A failed start returns 0 and leaves any earlier session id in place. A successful start
        // overwrites the id without stopping the earlier session.
        if (session != 0){
            this.sessionId = session;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopHumanFaceParam(){
        // Stopping with no open session reports rs_success, which differs from the stop methods of
        // the other classes here.
        int ret = RSDefine.RSErrorCode.rs_success.getValue();
        if (sessionId != 0) {
            ret = JniHandler.se_stop_human_face_param(sessionId);
            this.sessionId = 0 ;
            Logger.e(TAG, "=======>>stopHumanFaceParam  ret:  " + ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }

}
