/*
 * Opens the common schedule page for one channel of a sound-detection reply and returns the reply
 * with that channel's schedule replaced. The activity has no UI work of its own: it launches the
 * schedule page in onCreate and always finishes in onActivityResult.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule of one channel's sound detection. The page gets the whole sound-detection reply
 * ("schedule_data") and the channel ("curChannel") in the "data" bundle, has the channel's
 * schedule edited by the common schedule page, and hands the reply back under "data" with the
 * edited schedule in place. Leaving the schedule page without a result leaves the reply as it was.
 */
public class SoundDetectionScheduleActivity extends BaseActivity {

    /**
     * Checked in onActivityResult so that results for other requests are ignored.
     */
    private static final int REQ_CODE_SCHEDULE = 1;
    private SoundDetectionResponseBean responseBean;
    private String curChannel;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_sound_detection_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            responseBean = (SoundDetectionResponseBean) data.getSerializable("schedule_data");
            curChannel = data.getString("curChannel");
        }
        // A missing bundle, reply, channel map, channel name or channel finishes at once without
        // setting a result.
        SoundDetectionResponseBean.ChannelBean channel = currentChannel();
        if (channel == null) {
            finish();
            return;
        }
        // Only on first creation, so a recreated activity does not open a second schedule page.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, CommonScheduleActivity.class);
            List<ScheduleBean> schedule = channel.getSchedule();
            // The schedule page gets a new list, empty when the channel has no schedule.
            intent.putExtra(CommonScheduleActivity.KEY_DATA, schedule == null ? new ArrayList<ScheduleBean>() : new ArrayList<>(schedule));
            // The caller's TYPE extra is handed on unchanged as the schedule data type.
            intent.putExtra(CommonScheduleActivity.KEY_DATA_TYPE, getIntent().getStringExtra("TYPE"));
            startActivityForResult(intent, REQ_CODE_SCHEDULE);
        }
    }

    private SoundDetectionResponseBean.ChannelBean currentChannel() {
        if (responseBean == null || responseBean.getChannelInfo() == null || curChannel == null) {
            return null;
        }
        // Channels are looked up by their name string in the reply's channel map.
        return responseBean.getChannelInfo().get(curChannel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CODE_SCHEDULE) {
            return;
        }
        // Only an OK result with data replaces the schedule and returns the whole reply. Any other
        // result finishes without setResult, so the caller sees the default RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && data != null) {
            currentChannel().setSchedule((List<ScheduleBean>) data.getSerializableExtra(CommonScheduleActivity.KEY_DATA));
            Intent result = new Intent();
            result.putExtra("data", responseBean);
            setResult(Activity.RESULT_OK, result);
        }
        finish();
    }
}
