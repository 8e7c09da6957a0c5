/*
 * Lists the streams a live window's channel can play as tappable text rows. The rows are rebuilt
 * from the view model whenever the view is attached or any channel event arrives on the event bus.
 * Each row shows the stream's name, is selected when it matches the model's current stream, and
 * passes a tap to the model. Bus registration is left to the owner, which must call
 * registerEventBus and unRegisterEventBus around the view's life.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;
import com.dallatia.camviewplus.model.data.RSChannelEvent;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The stream picker of one live window: a row a stream the channel supports, the playing one
 * selected.
 */
public class StreamTypeView extends FrameLayout {

    private final StreamTypeViewModel viewModel;
    /**
     * The adapter's own copy of the stream list; only refresh replaces its contents, so the rows
     * change only when refresh runs.
     */
    private final List<RSDefine.StreamType> streams = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public StreamTypeView(Context context, StreamTypeViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        StreamTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stream_type, this, true);
        binding.setViewmodel(viewModel);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                // A 48 dp minimum touch height turned into pixels, e.g. density 2 gives 96 px.
                text.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the
                // TextView.
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                RSDefine.StreamType type = streams.get(position);
                TextView text = (TextView) holder.itemView;
                text.setText(viewModel.getStreamName(type));
                // Selection is an identity check against the model's observable field, read at
                // bind time; rows are only redrawn by refresh.
                text.setSelected(type == viewModel.currentStreamType.get());
                // The click captures this row's type, so a recycled view always reports the stream
                // it is currently bound to.
                text.setOnClickListener(v -> viewModel.selectStreamType(type));
            }

            @Override
            public int getItemCount() {
                return streams.size();
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach picks up the channel's streams as they are when the picker is
        // shown, not when it was built.
        refresh();
    }

    private void refresh() {
        streams.clear();
        streams.addAll(viewModel.getStreamTypes());
        // The whole list is redrawn because both the set of rows and the selected one may have
        // changed.
        adapter.notifyDataSetChanged();
    }

    public void registerEventBus() {
        // EventBus throws when the same subscriber registers twice, so the check lets this be
        // called repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * A channel's abilities changed: its supported streams may have too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RSChannelEvent event) {
        // Every channel event triggers a refresh, whichever channel it concerns.
        refresh();
    }
}
