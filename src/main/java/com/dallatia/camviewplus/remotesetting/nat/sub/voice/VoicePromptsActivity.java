/*
 * Lets the user pick which of the device's audio files the first voice prompt plays, then returns
 * the alarm's prompt settings to the caller. onCreate reads the incoming audio indexes, builds the
 * single-choice list, looks up the device and has VoicePromptsViewModel load the audio names,
 * which arrive through LiveData into AudioAdapter. A row tap writes its position into the first
 * slot of voiceAudio, the list that both the adapter's check marks and save read. Save copies the
 * other settings unchanged from the incoming intent, while Back finishes with no result, so the
 * caller sees a cancel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice prompt of an alarm: the device's audio files are listed and the one picked is the
 * prompt played on alarm. The page is handed the alarm's prompt settings ("Voice Audio" — the
 * audio index of each prompt —, "Voice Time", "Voice Channel", "Voice Speaker Channel") and on
 * Save hands them back under the same keys with the picked audio; Back leaves them unchanged.
 */
public class VoicePromptsActivity extends BaseActivity {

    private VoicePromptsViewModel viewModel;
    /**
     * Holds the audio index of each prompt; only slot 0 is changed here, and the rest go back as
     * they came.
     */
    private ArrayList<Integer> voiceAudio;
    private AudioAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.voice_prompts_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voiceAudio = getIntent().getIntegerArrayListExtra("Voice Audio");
        // With no incoming list, the first tap creates slot 0 instead of replacing it.
        if (voiceAudio == null) {
            voiceAudio = new ArrayList<>();
        }
        RecyclerView list = findViewById(R.id.voice_prompts_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AudioAdapter();
        list.setAdapter(adapter);
        // Example: from an incoming [2, 5], tapping row 3 gives [3, 5]; from an empty list it
        // gives [3].
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (voiceAudio.isEmpty()) {
                voiceAudio.add(position);
            } else {
                voiceAudio.set(0, position);
            }
            // Redraws every row so the old check mark clears and the new one shows.
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.voice_prompts_back).setOnClickListener(v -> finish());
        findViewById(R.id.voice_prompts_save).setOnClickListener(v -> save());

        // A missing key reads as -1, and an unknown device or one without API login info closes
        // the page, since VoicePromptsRepository is built from that login.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(VoicePromptsViewModel.class);
        viewModel.setRepository(new VoicePromptsRepository(this, device.getApiLoginInfo()));
        viewModel.getAudioLiveData().observe(this, resource -> {
            // An unfinished resource only shows progress; the dialog is dismissed once a finished
            // one arrives, whether it succeeded or failed.
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                // Copied into a new list so the adapter owns its data; a null result shows an
                // empty list.
                adapter.setNewData(resource.getData() == null ? new ArrayList<>() : new ArrayList<>(resource.getData()));
            } else {
                ToastUtils.showShort(R.string.IDS_CHANNEL_PARAMETERS_FAILED);
            }
        });
        viewModel.loadAudioList();
    }

    private void save() {
        Intent data = new Intent();
        data.putIntegerArrayListExtra("Voice Audio", voiceAudio);
        data.putExtra("Voice Channel", getIntent().getLongArrayExtra("Voice Channel"));
        data.putParcelableArrayListExtra("Voice Time", getIntent().getParcelableArrayListExtra("Voice Time"));
        // Returns the speaker channel key only when it came in, so a caller that never sent it
        // gets none back.
        if (getIntent().hasExtra("Voice Speaker Channel")) {
            data.putExtra("Voice Speaker Channel", getIntent().getLongArrayExtra("Voice Speaker Channel"));
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** The device's audio files; the one of the first prompt is checked. */
    private class AudioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        AudioAdapter() {
            super(android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            CheckedTextView text = helper.getView(android.R.id.text1);
            text.setText(item);
            List<Integer> audio = voiceAudio;
            // A stored index checks the row at that position of the loaded list.
            text.setChecked(!audio.isEmpty() && audio.get(0) == helper.getAdapterPosition());
        }
    }
}
