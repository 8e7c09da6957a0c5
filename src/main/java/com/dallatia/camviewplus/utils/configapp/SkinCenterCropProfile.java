package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

/**
 * Sets a skin, a feedback address and a privacy link, crops the startup image to fill its view,
 * and returns null as the old database path.
 */
public class SkinCenterCropProfile extends AppConfig {
    @Override
    public String getSkin() {
        return "enforcerslvision";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@alderlock.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.alderlock.example/privacy-security-terms/";
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
