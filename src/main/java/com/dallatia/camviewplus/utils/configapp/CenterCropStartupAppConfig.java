/*
 * Customises one build through AppConfig overrides: skin, privacy link, feedback address, an empty
 * (not null) old database path and the scale type for the startup page image.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

/**
 * Desc: app定制相关
 */

public class CenterCropStartupAppConfig extends AppConfig {
    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor16.example/privacy-policy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"appfeedback@vendor16.example"};
    }

    @Override
    public String getSkin() {
        return "sciview";
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        // With CENTER_CROP, Android scales the image uniformly until it fills the view and crops
        // whatever overflows.
        return  ImageView.ScaleType.CENTER_CROP;
    }
}
