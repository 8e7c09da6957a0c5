/*
 * Holds the per-app settings the client reads. Each getter returns a default here, and a subclass
 * overrides only the values that differ. getOldDbPath and getPrivacyPolicyUrl have no default, so
 * every subclass must supply them. Each server address passes through serverOverride, which lets a
 * JVM system property replace the built-in value when it is read. getP2PServerParam fills a
 * JSONObject the caller passes in rather than returning a value, and @CallSuper requires
 * overriding methods to keep its base keys. AppConfigManager picks one subclass per app id and
 * holds the one instance the app reads.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

import androidx.annotation.CallSuper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppConfig {
    public boolean enableLaunchSetting() {
        return true;
    }

    public boolean isEnableRelayMode() {
        return true;
    }

    public boolean enableAddFileToLocal() {
        return true;
    }

    public boolean enableEvaluateAppScore() {
        return true;
    }

    public boolean enableDisarming() {
        return true;
    }

    public boolean enableShareApp() {
        return true;
    }

    public boolean isSupportLocalSetting() {
        return true;
    }

    public boolean isSupportTimePicker() {
        return false;
    }

    public boolean isUseSyncPlay() {
        return true;
    }

    public boolean isDefaultSync() {
        return false;
    }

    public boolean enableFishEye() {
        return true;
    }

    public boolean isFishEyeOnCeil() {
        return false;
    }

    public boolean isSupportIntelligence() {
        return true;
    }

    public boolean isShowUserPlan() {
        return true;
    }

    public boolean isSupportRSPush() {
        return true;
    }

    /**
     * Unlike getCloudRegionServerUrl, this default has no scheme and begins with a dot; a property
     * value replaces the whole string, not part of it.
     */
    public String getCloudServerUrl() {
        return serverOverride("camviewplus.cloudServerUrl", ".vendor-cloud.example");
    }

    public String getCloudRegionServerUrl() {
        return serverOverride("camviewplus.cloudRegionServerUrl", "https://info.vendor-cloud.example");
    }

    /**
     * This id also feeds the default terms-of-service URL, so with "a00" that URL's path holds
     * "mobile/a00-1/legal"; a subclass that changes the id changes that URL too.
     */
    public String getCloudCustomId() {
        return "a00";
    }

    public String getDefaultLanguage() {
        return "en";
    }

    public int getDefaultClientPort() {
        return 9000;
    }

    public boolean isUseLocalCustomDeviceName() {
        return false;
    }

    public String getLgPack() {
        return "normal";
    }

    public int getCustomer() {
        return 23;
    }

    public String getCustomerType() {
        return "";
    }

    public String getSkin() {
        return "normal";
    }

    public int getDefaultLaunchType() {
        return 3;
    }

    /**
     * FIT_XY stretches the start-up image to fill the view on both axes, so its aspect ratio is
     * not kept.
     */
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.FIT_XY;
    }

    public boolean showNotification() {
        return true;
    }

    public boolean isLockScreen() {
        return false;
    }

    public int getDefaultVideoSize() {
        return 1;
    }

    public boolean isOnlyShowPtzAdjust() {
        return false;
    }

    public int getPtzMaxSpeed() {
        return 10;
    }

    public int getPtzMinSpeed() {
        return 1;
    }

    public int getPtzSpeedMultiple() {
        return 10;
    }

    public boolean isUsePlaybackPir() {
        return true;
    }

    public boolean isShowNfSettingInLive() {
        return false;
    }

    public boolean isAlarmIcon() {
        return false;
    }

    public boolean hideOfflineLiveChannel() {
        return false;
    }

    public boolean hideNotConfiguredLiveChannel() {
        return false;
    }

    public boolean isCloseAllLiveChannel() {
        return false;
    }

    public boolean isUsePlaybackThumbnail() {
        return true;
    }

    public String getConnectFailedHelpLink() {
        return "";
    }

    public boolean isShowConnectFailedHelp() {
        return false;
    }

    public boolean isUseFavoriteGroup() {
        return true;
    }

    public boolean isSupportLiveResolutionSetting() {
        return true;
    }

    public boolean isSupportManualUpgrade() {
        return true;
    }

    public boolean isSupportVoiceControl() {
        return false;
    }

    public boolean isEnableSmartHome() {
        return true;
    }

    public boolean isEnableCast() {
        return true;
    }

    public String getDDNSServerAddress() {
        return serverOverride("camviewplus.ddnsServerAddress", "www.vendor-ddns.example");
    }

    public boolean isHideCardAndStation() {
        return false;
    }

    public boolean isSupportExportImportDevice() {
        return true;
    }

    /**
     * The default URL is built before the property is read, so getCloudCustomId runs on every call
     * even when the property replaces the result.
     */
    public String getTermsOfServiceUrl() {
        return serverOverride("camviewplus.termsOfServiceUrl", "https://info.vendor-cloud.example/mobile/" + getCloudCustomId() + "-1/legal/termsofservice.en.html");
    }

    /**
     * Base URL of the vendor push auth (devauth) and push (ps) servers; the given https address
     * unless camviewplus.pushServerUrl is set, which then stands for both hosts.
     */
    public String getPushServerUrl(String given) {
        return serverOverride("camviewplus.pushServerUrl", given);
    }

    /**
     * Same rule as getPushServerUrl: the caller's address comes back unchanged unless the named
     * property is set.
     */
    public String getTutkPushServerUrl(String given) {
        return serverOverride("camviewplus.tutkPushServerUrl", given);
    }

    public String getTimeZoneListUrl() {
        return serverOverride("camviewplus.timeZoneListUrl", "https://info.vendor-cloud.example/common/TimeZone/TimeZoneList.json");
    }

    public int getDefaultPort() {
        return 80;
    }

    public boolean isUseHardwareDecode() {
        return true;
    }

    public boolean shouldAdjustPlaybackChannelMode() {
        return false;
    }

    public boolean shouldRemoveUnauthorizedChannel() {
        return false;
    }

    public boolean isLimitPwdLength() {
        return false;
    }

    /**
     * Callers that use the static accessors reach this value through
     * AppConfigManager.getMaxDeviceCountLimit.
     */
    public int getMaxDeviceCountLimit() {
        return 100;
    }

    public boolean isUseCardDevice() {
        return true;
    }

    public boolean isCardDeviceApiConnect() {
        return false;
    }

    public boolean isSupportOnlineSearchToAddDevice() {
        return true;
    }

    public boolean isHideWifiConnect() {
        return false;
    }

    public boolean isSupportDevicePair() {
        return false;
    }

    public boolean enableUserAccount() {
        return false;
    }

    public boolean needAutoSwitchPort() {
        return true;
    }

    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }

    /**
     * The shown subclasses return null, an empty string or a short name here, so a caller must
     * handle all three.
     */
    public abstract String getOldDbPath();

    /**
     * A subclass may choose the URL at call time; one does so from the device locale.
     */
    public abstract String getPrivacyPolicyUrl();

    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    public String getOemType() {
        return "default";
    }

    public boolean isSupportNotificationIntervalnlV823() {
        return true;
    }

    public boolean isSupportSetAllStreamType() {
        return true;
    }

    public boolean isSupportUsbBackup() {
        return true;
    }

    /**
     * 描述：是否支持升级进行FTP处理.
     */
    public boolean isSupportUpgradeFTP() {
        return false;
    }

    public boolean isSupportSetVideoProportion() {
        return true;
    }

    public boolean isOnlineSearchUseIpLogin() {
        return false;
    }

    public boolean isSupportAllManualAlarm() {
        return false;
    }

    public boolean isShowPushScheduleSetting() {
        return false;
    }

    public boolean isOpenSoundSwitch() {
        return false;
    }

    public boolean isDefaultOpenSound() {
        return false;
    }

    public boolean enableManualAlarm() {
        return true;
    }

    public boolean enableAlarmSwitch() {
        return false;
    }

    /**
     * A new array is built on each call, so a caller may sort or change it without affecting what
     * later callers get.
     */
    public String[] getSupportLanguage() {
        return new String[]{"ar", "cs", "de", "el", "en", "es", "fa", "fr", "he",
                "hu", "it", "iw", "ja", "ko", "nl", "pl", "pt", "ru", "tr", "uk", "vi", "zh"};
    }

    /**
     * Returns a fresh one-element array; a subclass may return more than one address, and one
     * returns two.
     */
    public String[] getFeedbackEmail() {
        String[] strings = new String[1];
        strings[0] = "appfeedback@mail.example";
        return strings;
    }

    /**
     * The annotation makes lint require an overriding method to call this one. An override that
     * puts its own keys after the super call wins for any key both use, because put replaces the
     * earlier value.
     */
    @CallSuper
    public void getP2PServerParam(JSONObject params) {
        try {
            // The keys are literal strings with spaces, and a reader finds a value only under
            // exactly the same spelling; the ports go in as JSON numbers, not strings.
            params.put("se iot router", "iot-router.example");
            params.put("vv main server addr", "nat.vveye.net");
            params.put("vv main server port", 8000);
            params.put("vv sub server addr", "p2p.vendor-ddns.example");
            params.put("vv sub server port", 8000);
        } catch (JSONException e) {
            // A failure is only printed, so params can come back holding just the keys put before
            // it, and the caller gets no sign of this.
            e.printStackTrace();
        }
    }


    /**
     * The server addresses above stay as given unless the system property of this name is set,
     * which points a run or a test at a stand-in server (e.g. on 127.0.0.1).
     */
    private static String serverOverride(String property, String given) {
        // The property is read on every call, so a value set after start-up takes effect at the
        // next lookup; while it is unset, the built-in value comes back unchanged.
        return System.getProperty(property, given);
    }
}
