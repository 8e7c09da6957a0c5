/*
 * Shows one channel's name and pair state in views built in code. The channel is found in the
 * repository by the device key and channel number from the intent.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * The pairing of one wireless channel (extras DevicePrimaryKey, ChannelPosition): its name and the
 * pair state the device reports for it.
 */
public class RemoteSettingChannelPairDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView nameText = new TextView(this);
        TextView stateText = new TextView(this);
        layout.addView(nameText);
        layout.addView(stateText);
        // The content is set before the lookup, so an unknown channel leaves an empty page open
        // rather than closing it.
        setContentView(layout);
        RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(
                getIntent().getLongExtra("DevicePrimaryKey", -1L), getIntent().getIntExtra("ChannelPosition", -1));
        if (channel == null) {
            return;
        }
        nameText.setText(channel.getModel().getChannelName());
        // Both texts are read once and are not updated afterwards.
        stateText.setText(channel.pairStateObservable.get());
    }
}
