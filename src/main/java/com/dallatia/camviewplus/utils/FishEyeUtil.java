/*
 * Holds one FishEyeInterface and forwards fish-eye commands to it. Each command returns the
 * window's RSErrorCode unchanged. The cruise command is first wrapped as a one-field JSON string.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Sends the fish-eye tool's commands to the video window it works on (a live or playback view
 * model, set through setFishEyeInterface): the display mode code and the auto-cruise start/stop.
 * With no window set the commands fail.
 */
public class FishEyeUtil {

    /**
     * Null until setFishEyeInterface is called, and replaced whenever the tool is pointed at
     * another window.
     */
    private FishEyeInterface fishEyeInterface;

    @Inject
    public FishEyeUtil() {
    }

    public void setFishEyeInterface(FishEyeInterface fishEyeInterface) {
        this.fishEyeInterface = fishEyeInterface;
    }

    /**
     * The mode code is passed through without any range check.
     */
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (fishEyeInterface == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return fishEyeInterface.setFishEyeMode(mode);
    }

    /** Starts (true) or stops (false) the fish-eye auto cruise. */
    public RSDefine.RSErrorCode fishEyePtzControl(boolean autoCruise) throws JSONException {
        if (fishEyeInterface == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject cmd = new JSONObject();
        // The key contains a space as written. true yields {"auto cruise":1}. put may throw
        // JSONException, hence the method's throws clause.
        cmd.put("auto cruise", autoCruise ? 1 : 0);
        return fishEyeInterface.fisheyePtzControl(cmd.toString());
    }
}
