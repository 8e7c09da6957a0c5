/*
 * Shows one switch bound to the shared preference configSyncPlay. The switch starts from the
 * stored value, or from the app configuration's default when nothing is stored. Every toggle
 * writes the new value at once, so there is no separate save step.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.widget.Switch;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

/**
 * Playback settings: synchronous playback of all windows (pref configSyncPlay, which the playback
 * screen reads when it resumes; the flavour's default until set).
 */
public class PlaybackSettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playback_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.PLAYBACK_SYNC_PLAY);
        Switch syncPlay = findViewById(R.id.switch_sync_play);
        syncPlay.setChecked(SharedPrefsUtils.getBoolean(this, "configSyncPlay", AppConfigManager.current.isDefaultSync()));
        // Set after setChecked, so showing the initial state does not write the preference.
        syncPlay.setOnCheckedChangeListener((buttonView, isChecked) ->
                SharedPrefsUtils.setBoolean(this, "configSyncPlay", isChecked));
    }
}
