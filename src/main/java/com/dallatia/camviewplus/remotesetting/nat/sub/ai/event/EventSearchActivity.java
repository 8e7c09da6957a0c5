/*
 * Runs the search page for one device and one event type, read from the intent. onCreate picks the
 * matching manager and asks it for the group filter, which comes back through onGroupCallback.
 * search passes the time range, channels and plate to the manager. Results are appended to the
 * shared EventSearchCache list, and the adapter reads that list directly. Opening a row builds the
 * playback of the event's day, stores it in the cache, and plays it in an inline viewer, which
 * Back closes first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemAiEventBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackDate;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import event.CachedEventItem;
import result.EventSearchResult;

/**
 * The AI event search of a device (from the AI settings menu): faces (event_type 1), license
 * plates (2), pedestrians (3), vehicles (4) or perimeter intrusion and line crossing objects (5)
 * found in a time range, listed page by page; an event opened plays its recording.
 */
public class EventSearchActivity extends BaseActivity implements EventResultCallback {

    /**
     * The values the intent's event_type extra may carry; any other value searches faces.
     */
    public static final int EVENT_FACE = 1;
    public static final int EVENT_PLATE = 2;
    public static final int EVENT_PEDESTRIAN = 3;
    public static final int EVENT_VEHICLE = 4;
    public static final int EVENT_PID_LCD = 5;

    private RSDevice device;
    private int eventType;
    private String eventTitle;
    private BaseEventSearchManager manager;
    /** 1-based channel numbers the search covers */
    private final List<Integer> channels = new ArrayList<>();

    private EditText startTimeEdit;
    private EditText endTimeEdit;
    private EditText plateEdit;
    private LinearLayout groupLayout;
    private TextView messageText;
    private Button loadMoreButton;
    private FrameLayout playerLayout;
    private FaceVideoViewer videoViewer;
    private final EventAdapter adapter = new EventAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_event_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key is read as -1; when no device comes back the page closes right after the
        // cache is cleared.
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        eventType = getIntent().getIntExtra("event_type", EVENT_FACE);
        eventTitle = getIntent().getStringExtra("event_title");

        ((TextView) findViewById(R.id.event_title)).setText(eventTitle);
        startTimeEdit = findViewById(R.id.event_start_time);
        endTimeEdit = findViewById(R.id.event_end_time);
        plateEdit = findViewById(R.id.event_plate);
        groupLayout = findViewById(R.id.event_group_layout);
        messageText = findViewById(R.id.event_message);
        loadMoreButton = findViewById(R.id.event_load_more);
        playerLayout = findViewById(R.id.event_player);
        RecyclerView list = findViewById(R.id.event_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Today, as the recorder counts time.
        startTimeEdit.setText(DateUtils.getNowDayStart());
        endTimeEdit.setText(DateUtils.getNowDayEnd());
        // The plate field only shows for plate searches.
        plateEdit.setVisibility(eventType == EVENT_PLATE ? View.VISIBLE : View.GONE);

        // Clearing comes first so events and playback from an earlier search never show on this
        // page, even when it closes at once.
        EventSearchCache.INSTANCE.clear();
        EventSearchCache.INSTANCE.setDevice(device);
        if (device == null) {
            finish();
            return;
        }
        for (RSChannel channel : device.getChannelList()) {
            // Channel numbers in the model start at 0; the managers take them from 1, so channel
            // NO 0 is searched as 1.
            channels.add(channel.getModel().getChannelNO() + 1);
        }
        manager = createManager(eventType);
        manager.setDevice(device);
        manager.setOnEventResultCallback(this);

        findViewById(R.id.event_search_button).setOnClickListener(v -> search());
        loadMoreButton.setOnClickListener(v -> {
            // The button stays hidden until the next result says more records remain.
            loadMoreButton.setVisibility(View.GONE);
            manager.loadMore();
        });
        // Loads the group filter; it arrives through onGroupCallback and may narrow the channels
        // searched.
        manager.loadPreData();
    }

    /**
     * Maps the event type to a manager. Object searches differ only in their detect types: 1 for
     * pedestrians, 2 for vehicles, 3 to 6 for PID/LCD. Any unknown type falls back to faces.
     */
    private static BaseEventSearchManager createManager(int eventType) {
        BaseEventSearchManager manager;
        switch (eventType) {
            case EVENT_PLATE:
                return new PlateEventManager();
            case EVENT_PEDESTRIAN:
                manager = new ObjectEventManager();
                manager.setDetectType(Collections.singletonList(1));
                return manager;
            case EVENT_VEHICLE:
                manager = new ObjectEventManager();
                manager.setDetectType(Collections.singletonList(2));
                return manager;
            case EVENT_PID_LCD:
                // PID and LCD humans and vehicles
                manager = new ObjectEventManager();
                manager.setDetectType(Arrays.asList(3, 4, 5, 6));
                return manager;
            default:
                return new FaceEventManager();
        }
    }

    /**
     * The player is closed and the list emptied and redrawn before the search, so old rows never
     * mix with new ones. The channel list is copied, so a later group callback cannot change the
     * running condition.
     */
    private void search() {
        closePlayer();
        EventSearchCache.INSTANCE.clear();
        adapter.notifyDataSetChanged();
        messageText.setVisibility(View.GONE);
        loadMoreButton.setVisibility(View.GONE);
        manager.setSearchCondition(new ArrayList<>(channels), startTimeEdit.getText().toString().trim(),
                endTimeEdit.getText().toString().trim());
        manager.setLicensePlate(plateEdit.getText().toString().trim());
        manager.doSearch();
    }

    @Override
    public void onGroupCallback(RvCheckItem groupItem, List<String> channels) {
        if (channels != null && !channels.isEmpty()) {
            // The channels the groups cover ("CH1", ...) are the ones searched.
            this.channels.clear();
            for (String channel : channels) {
                String number = channel.replaceAll("\\D", "");
                if (!number.isEmpty()) {
                    this.channels.add(Integer.parseInt(number));
                }
            }
        }
        // Rebuilt from scratch on each callback; a missing group item or group list leaves the
        // area empty.
        groupLayout.removeAllViews();
        if (groupItem == null || groupItem.getLabelValue().getValue() == null) {
            return;
        }
        TextView label = new TextView(this);
        label.setText(groupItem.getLabelText());
        groupLayout.addView(label);
        // Each box writes its state straight into its CheckItem, so the manager sees the choice
        // through its filter item without any extra step.
        for (Object item : (List<?>) groupItem.getLabelValue().getValue()) {
            CheckItem checkItem = (CheckItem) item;
            CheckBox box = new CheckBox(this);
            box.setText(checkItem.getLabelText());
            box.setChecked(Boolean.TRUE.equals(checkItem.getLabelValue().getValue()));
            box.setOnCheckedChangeListener((button, checked) -> checkItem.getLabelValue().setValue(checked));
            groupLayout.addView(box);
        }
    }

    /** A result or a failure ends the wait (the face search leaves its loading shown). */
    @Override
    public void onEventCallback(EventSearchResult result) {
        dismissProgressDialog();
        List<CachedEventItem> items = EventSearchCache.INSTANCE.getCacheEventItemList();
        // New events are appended after the old ones. For example, with 20 rows and 10 new events,
        // rows 20 to 29 are announced as inserted.
        int from = items.size();
        if (result.getData() != null) {
            if (result.getData().getSnapedFaceInfo() != null) {
                for (ApiSnapedFaceInfoBean bean : result.getData().getSnapedFaceInfo()) {
                    items.add(CachedEventItem.fromFace(device, bean));
                }
            }
            if (result.getData().getSnapedObjInfo() != null) {
                for (ApiSnapedObjInfoBean bean : result.getData().getSnapedObjInfo()) {
                    items.add(CachedEventItem.fromObject(device, bean, eventTitle));
                }
            }
        }
        adapter.notifyItemRangeInserted(from, items.size() - from);
        // The button follows the result's own more-records flag.
        loadMoreButton.setVisibility(result.isHasMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed(String msg) {
        // The failure text stays visible until the next search hides it.
        dismissProgressDialog();
        messageText.setText(msg);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    /** Plays the recording of the event: the event's day is searched and played from its start. */
    private void openEvent(CachedEventItem item) {
        // Events on a channel the device no longer lists show the no-data message instead of
        // playing.
        RSChannel channel = device.getChannelByNo(item.getChannelNo());
        if (channel == null) {
            onFailed(getString(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
            return;
        }
        // Takes the date part before the first space: a start "yyyy-MM-dd HH:mm:ss" gives
        // "yyyy-MM-dd 00:00:00".
        String dayStart = item.getStartTime().split(" ")[0] + " 00:00:00";
        // Plays the sub stream over the event's whole day, with the event's own start time passed
        // last.
        FacePlaybackInfo playbackInfo = new FacePlaybackInfo(channel, dayStart, PlaybackDate.endTimeStringFromDateTimeString(dayStart),
                RSDefine.StreamType.SubStream, -1, Collections.singletonList(0L), item.getStartTime());
        // Stored in the cache along with the events, so other code reading the cache sees the
        // playback now open.
        EventSearchCache.INSTANCE.setCurrentPlaybackInfo(playbackInfo);

        // Any earlier viewer is stopped and removed first, so at most one plays.
        closePlayer();
        videoViewer = new FaceVideoViewer(this);
        playerLayout.addView(videoViewer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerLayout.setVisibility(View.VISIBLE);
        videoViewer.setSelected(true);
        videoViewer.getViewerViewModel().startPlayback(playbackInfo, true, videoHourOfDayInfos -> {
        }, (viewModel, time) -> {
        });
    }

    /**
     * Returns whether a player was open, which lets Back close the player instead of the page.
     */
    private boolean closePlayer() {
        if (videoViewer == null) {
            return false;
        }
        videoViewer.getViewerViewModel().stopPlayBack();
        playerLayout.removeAllViews();
        playerLayout.setVisibility(View.GONE);
        videoViewer = null;
        return true;
    }

    /** The opened event's player is closed first; then the page. */
    @Override
    public void onBackPressed() {
        if (!closePlayer()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The manager is null when the page closed for a missing device; releasing it stops
        // requests and drops this page as its callback.
        closePlayer();
        if (manager != null) {
            manager.release();
        }
        super.onDestroy();
    }

    /**
     * Reads rows from the shared cache list on every call, so every change to that list must be
     * followed by a notify call.
     */
    private class EventAdapter extends RecyclerView.Adapter<EventAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutRemoteItemAiEventBinding binding = LayoutRemoteItemAiEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Lets LiveData bound in the row layout update while the page is alive.
            binding.setLifecycleOwner(EventSearchActivity.this);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CachedEventItem item = EventSearchCache.INSTANCE.getCacheEventItemList().get(position);
            holder.binding.setData(item);
            holder.binding.executePendingBindings();
            holder.itemView.setOnClickListener(v -> openEvent(item));
        }

        @Override
        public int getItemCount() {
            return EventSearchCache.INSTANCE.getCacheEventItemList().size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final LayoutRemoteItemAiEventBinding binding;

            Holder(LayoutRemoteItemAiEventBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
