/*
 * Configures a narrowly featured app variant: most optional features return false, while the
 * password length limit, FTP upgrade, port auto-switching and a custom push vendor return true. It
 * also fixes the language pack, skin and old database path to one shared name, a default port and
 * four supported languages. P2P server settings are layered on top of the inherited ones, and the
 * privacy link is chosen from the device locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultRestrictedProfile extends AppConfig {

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean isLimitPwdLength() {
        return true;
    }

    @Override
    public boolean enableFishEye() {
        return false;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }

    @Override
    public boolean isUseFavoriteGroup() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isUsePlaybackThumbnail() {
        return false;
    }

    @Override
    public boolean isSupportExportImportDevice() {
        return false;
    }

    @Override
    public boolean isSupportSetVideoProportion() {
        return false;
    }

    @Override
    public boolean isSupportOnlineSearchToAddDevice() {
        return false;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    /**
     * One of the few flags this profile sets to true.
     */
    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean showNotification() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "bascom";
    }

    /**
     * Port 9000 is combined with needAutoSwitchPort returning true.
     */
    @Override
    public int getDefaultPort() {
        return 9000;
    }

    @Override
    public boolean needAutoSwitchPort() {
        return true;
    }

    @Override
    public String[] getSupportLanguage() {
        // These four codes line up with the locale cases in getPrivacyPolicyUrl: German, French
        // and Dutch each get their own page, and English gets the default page.
        return new String[]{"de", "en", "fr", "nl"};
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@ironvale.example"};
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "bascom";
    }

    /**
     * Calls super first so the inherited parameters are filled in, then puts the main and sub
     * server entries; put replaces any value already stored under the same key, so these entries
     * override whatever the parent wrote.
     */
    @Override
    public void getP2PServerParam(JSONObject object) {
        super.getP2PServerParam(object);
        try {
            object.put("vv main server addr", "p2p1.ironvale.example");
            object.put("vv main server port", 8000);

            object.put("vv sub server addr", "p2p.coldharbor.example");
            object.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSupportUpgradeFTP() {
        return true;
    }

    @Override
    public boolean isSupportManualUpgrade() {
        return false;
    }

    @Override
    public String getSkin() {
        return "bascom";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The match is against the whole language-region tag, so "de-DE" gets the German page
        // while "de-AT" or "en-US" falls through to the default page.
        switch (AppUtil.getLocaleLanguage()) {
            case "de-DE":
                return "https://www.ironvale.example/privacy-de.html";
            case "fr-FR":
                return "https://www.ironvale.example/privacy-fr.html";
            case "nl-NL":
                return "https://www.ironvale.example/privacy-nl.html";
            default:
                return "https://www.ironvale.example/privacy.html";
        }
    }

    /**
     * A fixed numeric customer value for this profile.
     */
    @Override
    public int getCustomer() {
        return 120;
    }

    @Override
    public boolean isOnlyShowPtzAdjust() {
        return false;
    }
}
