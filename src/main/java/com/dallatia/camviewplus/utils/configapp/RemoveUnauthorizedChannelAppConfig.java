/*
 * Constant AppConfig overrides for a build that hides card and station entries, removes
 * unauthorized channels, syncs by default, supports setting all stream types and adjusts the
 * channel in full-screen playback. Skin and old database path share one name, and a privacy link
 * and one feedback address are set.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Desc: app定制相关
 */

public class RemoveUnauthorizedChannelAppConfig extends AppConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor24.example/page/privacy";
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "spxmobile";
    }

    @Override
    public boolean shouldRemoveUnauthorizedChannel() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }


    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor24.example"};
    }

    /**
     * 回放全屏播放时是否需要调整播放的通道号
     * @return 回放全屏播放时是否需要调整播放的通道号
     */
    @Override
    public boolean shouldAdjustPlaybackChannelMode() {
        return true;
    }
}
