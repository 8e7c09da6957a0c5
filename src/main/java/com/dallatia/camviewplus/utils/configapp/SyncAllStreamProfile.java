/*
 * Turns on setting the stream type for all channels at once, sync by default, and adjustment of
 * the playback channel mode. It also sets a skin, an OEM type, a cropped startup image, a feedback
 * address and a privacy link, and hides the card/station option.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class SyncAllStreamProfile extends AppConfig {
    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public boolean shouldAdjustPlaybackChannelMode() {
        return true;
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getOemType() {
        return "B06";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@brightfen.example"};
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.copperwatch.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        // An empty string rather than null, matching CastSmartHomeCardProfile, so callers see a
        // non-null value.
        return "";
    }
}
