/*
 * onCreate looks up the device by primary key, reads the speaker id and its current name from the
 * intent, then wires up back and save. save trims the typed name and refuses an empty one with a
 * toast. Otherwise it builds a new list in which only the entries whose speaker equals the passed
 * id are replaced by copies carrying the new name, and it sets that list on the device's LiveData
 * so its observers see the change. The activity finishes even when the device or its list is
 * missing.
 */
package com.dallatia.camviewplus.live.ipspeaker;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityIpSpeakerEditBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.SpeakerAlarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Renames one IP speaker of a device (extras DEVICE_KEY, SPEAKER and its current NAME); the new
 * name replaces the speaker's entry in the device's speaker list, which the live speaker panel
 * shows.
 */
public class IpSpeakerEditActivity extends BaseActivity {

    private ActivityIpSpeakerEditBinding binding;
    private RSDevice device;
    private String speaker;

    @Override
    public int getLayoutResId() {
        // The view comes from view binding in onCreate, not from this id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIpSpeakerEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 is the default when DEVICE_KEY is absent; if the lookup returns null, save skips the
        // list update and just finishes.
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DEVICE_KEY", -1L));
        speaker = getIntent().getStringExtra("SPEAKER");
        binding.layoutToolbar.tvTitle.setText(R.string.LIVE_IP_SPEAKER_EDIT);
        binding.layoutToolbar.ivLeft.setOnClickListener(v -> finish());
        binding.labelTv.setText(speaker);
        binding.etName.setText(getIntent().getStringExtra("NAME"));
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
            return;
        }
        if (device != null && device.speakerAlarmListLive.getValue() != null) {
            List<SpeakerAlarm> list = new ArrayList<>();
            for (SpeakerAlarm alarm : device.speakerAlarmListLive.getValue()) {
                if (alarm.getSpeaker() != null && alarm.getSpeaker().equals(speaker)) {
                    // The SpeakerAlarm is rebuilt rather than changed, keeping all its other
                    // fields; the list is new as well, so the LiveData receives a different list
                    // instance.
                    alarm = new SpeakerAlarm(alarm.getSpeaker(), alarm.getConnectStatus(), name,
                            alarm.getSpeakerTalkIndex(), alarm.getBindingChannel());
                }
                list.add(alarm);
            }
            // setValue must run on the main thread; here it runs from a click handler.
            device.speakerAlarmListLive.setValue(list);
        }
        finish();
    }
}
