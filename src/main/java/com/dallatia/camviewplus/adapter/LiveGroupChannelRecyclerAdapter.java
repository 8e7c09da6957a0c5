/*
 * Lists the Live panel's favourite groups in rows built in code: a name text followed by an edit
 * icon. The adapter keeps its own copy of the groups, replaced by setNewData or shortened by
 * remove. Each bind creates a LiveChannelGroupItemViewModel for the group, with this adapter and
 * the listener. That view model handles the tap, long tap and edit click.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite groups of the Live group panel: a row a group (its name); a tap plays the group,
 * a long tap renames it; its edit button opens the group's page (the channels in it).
 */
public class LiveGroupChannelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final GroupItemClickListener listener;
    /**
     * The adapter's own list: callers change it only through setNewData and remove.
     */
    private final List<RSGroup> groups = new ArrayList<>();

    public LiveGroupChannelRecyclerAdapter(Context context, GroupItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the given groups, so later changes to the caller's list do not reach the rows. A null
     * list empties the adapter.
     */
    public void setNewData(List<RSGroup> data) {
        groups.clear();
        if (data != null) {
            groups.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void remove(RSGroup group) {
        // Finds the group by equals and removes only the first match. An unknown group changes
        // nothing.
        int index = groups.indexOf(group);
        if (index >= 0) {
            groups.remove(index);
            // Animates only the removed row instead of rebinding the whole list.
            notifyItemRemoved(index);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is made in code, without a layout. onBindViewHolder finds the name as child 0
        // and the edit icon as child 1, so this order must not change.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(parent.getContext());
        // The minimum of 48 dp is turned into pixels. For example, with density 3.0 it is 144 px.
        text.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
        // Zero width with weight 1 lets the name take all the space the edit icon leaves.
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView edit = new ImageView(parent.getContext());
        edit.setImageResource(android.R.drawable.ic_menu_edit);
        row.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RSGroup group = groups.get(position);
        // A new view model for each bind, so the listeners never act on a group this row showed
        // earlier.
        LiveChannelGroupItemViewModel itemViewModel = new LiveChannelGroupItemViewModel(context, this, listener);
        itemViewModel.setGroup(group);
        // Depends on the child order set in onCreateViewHolder.
        TextView text = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
        text.setText(group.getModel().getGroupName());
        text.setOnClickListener(v -> itemViewModel.onGroupClick());
        text.setOnLongClickListener(itemViewModel::editGroupName);
        ((ViewGroup) holder.itemView).getChildAt(1).setOnClickListener(v -> itemViewModel.editGroupClicked());
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
