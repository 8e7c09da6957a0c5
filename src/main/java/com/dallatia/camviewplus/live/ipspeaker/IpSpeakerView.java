/*
 * Inflates its layout into itself and fills a vertical RecyclerView with rows built in code, one
 * for each entry of a private copy of the speaker list. setUpData replaces that copy and redraws
 * the whole list, so the view never holds the caller's list. Rows keep no state: each bind sets
 * the label and both click handlers afresh from the speaker at that position, and every click is
 * posted to the default EventBus.
 */
package com.dallatia.camviewplus.live.ipspeaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutIpSpeakerBinding;
import com.dallatia.network.dallatia.api.SpeakerAlarm;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The IP speakers of a device, over the live video: a row a speaker (name and connection state)
 * with talk and edit; the close button closes the panel. Choices go out as IpSpeakerEvent
 * (1 close, 2 talk, 3 edit; data: the speaker).
 */
public class IpSpeakerView extends android.widget.FrameLayout {

    /**
     * Changed only by setUpData, which always follows with notifyDataSetChanged so the adapter's
     * count stays in step.
     */
    private final List<SpeakerAlarm> speakers = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public IpSpeakerView(Context context) {
        super(context);
        LayoutIpSpeakerBinding binding = LayoutIpSpeakerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivClose.setOnClickListener(v -> EventBus.getDefault().post(new IpSpeakerEvent(1)));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // 48dp converted to pixels by the screen density; at density 2.0, for example,
                // each text is at least 96px tall.
                int minHeight = (int) (48 * parent.getResources().getDisplayMetrics().density);
                TextView name = new TextView(parent.getContext());
                name.setMinHeight(minHeight);
                // Width 0 with weight 1 makes the name take all the space left after the talk and
                // edit labels.
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                TextView talk = new TextView(parent.getContext());
                talk.setMinHeight(minHeight);
                talk.setText(R.string.LIVE_IP_SPEAKER_TALK);
                row.addView(talk);
                TextView edit = new TextView(parent.getContext());
                edit.setMinHeight(minHeight);
                edit.setText(R.string.LIVE_IP_SPEAKER_EDIT);
                row.addView(edit);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SpeakerAlarm speaker = speakers.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                ((TextView) row.getChildAt(0)).setText(speaker.getSpeakerDevName() + " (" + speaker.getConnectStatus() + ")");
                // Listeners are set on every bind, so a recycled row posts the speaker it shows
                // now; this relies on the child order name, talk, edit from onCreateViewHolder.
                row.getChildAt(1).setOnClickListener(v -> EventBus.getDefault().post(new IpSpeakerEvent(2, null, speaker)));
                row.getChildAt(2).setOnClickListener(v -> EventBus.getDefault().post(new IpSpeakerEvent(3, null, speaker)));
            }

            @Override
            public int getItemCount() {
                return speakers.size();
            }
        };
        binding.rvSpeakerList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSpeakerList.setAdapter(adapter);
    }

    public void setUpData(List<SpeakerAlarm> speakerAlarms) {
        speakers.clear();
        // Null clears the list instead of failing.
        if (speakerAlarms != null) {
            speakers.addAll(speakerAlarms);
        }
        adapter.notifyDataSetChanged();
    }
}
