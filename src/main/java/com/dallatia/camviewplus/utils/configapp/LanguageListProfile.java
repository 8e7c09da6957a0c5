/*
 * Allows a long list of interface languages and shares one name between the language pack and the
 * skin. It turns off user accounts and crops the startup image to fill its view.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class LanguageListProfile extends AppConfig {
    @Override
    public String[] getSupportLanguage() {
        // Twenty codes, alphabetical up to "zh", with "cs", "fa" and "iw" added at the end.
        return new String[]{"ar", "de", "en", "el", "es", "fr", "it", "ja", "ko", "nl", "pl", "pt", "ru", "tr", "uk", "vi", "zh", "cs", "fa", "iw"};
    }

    @Override
    public String getLgPack() {
        return "erocam";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@fernhollow.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://fernhollow.example/privacy-policy";
    }

    @Override
    public String getSkin() {
        return "erocam";
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }
}
