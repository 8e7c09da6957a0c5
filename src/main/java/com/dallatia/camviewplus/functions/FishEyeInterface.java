/*
 * Lets callers send fisheye commands without knowing which kind of session the view has.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * A video view whose session takes fisheye commands (live preview or remote playback).
 */
public interface FishEyeInterface {
    RSDefine.RSErrorCode fisheyePtzControl(String ptzCmd);

    RSDefine.RSErrorCode setFishEyeMode(int mode);
}
