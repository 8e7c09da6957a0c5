/*
 * Reuses SmartHomeOptionActivity fixed to one platform: startType returns
 * SmartHomeContentViewModel.GOOGLE_INDEX and the platform switch is hidden.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import android.os.Bundle;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionActivity;

/**
 * Google Home set-up of a device (extra "DevicePrimaryKey"): the smart-home screen kept on the
 * Google platform.
 */
public class SetUpGoogleHomeActivity extends SmartHomeOptionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden after super.onCreate has set the layout, so the user cannot switch platform.
        findViewById(R.id.rg_smarthome_platform).setVisibility(View.GONE);
    }

    @Override
    protected int startType() {
        return SmartHomeContentViewModel.GOOGLE_INDEX;
    }
}
