/*
 * Lists a device's channels as plain text rows for pairing. The device comes from the repository
 * by the primary key in the intent, and each row starts the detail page with that key and the
 * channel's number.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The wireless channels of a device to pair (extra "DevicePrimaryKey"): one row per channel with
 * the pair state the device reports; a row opens that channel's pairing page
 * (RemoteSettingChannelPairDetailActivity).
 */
public class RemoteSettingChannelPairActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pair_channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is -1 when the extra is missing. An unknown key, or a device with no channel
        // list, closes the page.
        long deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (device == null || device.getChannelList() == null) {
            finish();
            return;
        }
        // Rows go into the first child of the content view, which is the root of the layout; it
        // must be a LinearLayout for this cast.
        LinearLayout list = (LinearLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        for (RSChannel channel : device.getChannelList()) {
            TextView row = new TextView(this);
            row.setMinHeight(getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
            // The pair state is read once here, so later changes do not show on this row.
            row.setText(channel.getModel().getChannelName() + "  " + channel.pairStateObservable.get());
            // The number is captured per row so each click sends its own channel. The detail page
            // looks the channel up by this number, which is sent under "ChannelPosition".
            int channelNo = channel.getModel().getChannelNO();
            row.setOnClickListener(v -> startActivity(new Intent(this, RemoteSettingChannelPairDetailActivity.class)
                    .putExtra("DevicePrimaryKey", deviceKey)
                    .putExtra("ChannelPosition", channelNo)));
            list.addView(row);
        }
    }
}
