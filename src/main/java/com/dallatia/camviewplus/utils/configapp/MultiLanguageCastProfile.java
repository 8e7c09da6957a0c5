/*
 * Turns on card devices, casting and smart-home support, and limits the interface to Russian and
 * English, with Russian as the default.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MultiLanguageCastProfile extends AppConfig {

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getDefaultLanguage() {
        // The default language "ru" is also the first entry of getSupportLanguage.
        return "ru";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@riverstone.example"};
    }

    /**
     * Removing "ru" from this list would leave the default language outside the supported set.
     */
    @Override
    public String[] getSupportLanguage() {
        return new String[]{"ru", "en"};
    }

    @Override
    public String getLgPack() {
        return "pandamobile";
    }

    @Override
    public String getOldDbPath() {
        return "panda";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://riverstone.example/politika-konfidentsialnosti.php";
    }
}
