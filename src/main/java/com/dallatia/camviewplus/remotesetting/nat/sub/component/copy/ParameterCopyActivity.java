/*
 * Lets the user choose which other channels should receive the current channel's parameters.
 * onCreate reads the channel list, the current channel and a flag from the launching intent.
 * initView then builds a channel spinner and a two-column grid of checkable entries backed by
 * SelectionAdapter. The shared index field ties the two together: the grid entry at index is
 * disabled, and picking another spinner channel moves the disabled entry and clears every tick.
 * Confirm returns the labels of ticked entries plus the current channel, or a cancelled result
 * when nothing is ticked.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityParameterCopyBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter.SelectionItem;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

public class ParameterCopyActivity extends BaseActivity {

    private SelectionAdapter selectionAdapter;

    /**
     * Mirrors the select-all indicator. The select-all click toggles it, and updateAll recomputes
     * it after each single-entry click.
     */
    private boolean allSelected;

    /**
     * Position of the source channel within channels, shared by the spinner and the grid. The grid
     * entry at this position is disabled so the source cannot copy to itself.
     */
    private int index;

    private ActivityParameterCopyBinding mBinding;

    private List<String> channels;

    public static final String KEY_CHS = "Channels";

    public static final String KEY_IS_NOT_SCHEDULE = "NotSchedule";

    public static final String KEY_CUR_CH = "CurrentChannel";

    private boolean isNotSchedule = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_parameter_copy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_copy);
        channels = getIntent().getStringArrayListExtra(KEY_CHS);
        // The source position is found by matching the current-channel string against the list
        // passed in KEY_CHS.
        index = channels.indexOf(getIntent().getStringExtra(KEY_CUR_CH));
        isNotSchedule = getIntent().getBooleanExtra(KEY_IS_NOT_SCHEDULE, false);
        initBadge(this, mBinding.ivBack);
        initView();
    }

    private void initView() {
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<ChannelSpinnerItem> channelSpinnerItems = new ArrayList<>();
        // Localized display names, one per channel, so labels.get(i) lines up with channels.get(i)
        // when the grid items are built below.
        List<String> labels = ChannelResources.channelKeyListLocale(channels);
        for (int i = 0; i < labels.size(); i++) {
            channelSpinnerItems.add(new ChannelSpinnerItem(labels.get(i), index == i));
        }
        channelSpinnerAdapter.setNewData(channelSpinnerItems);
        mBinding.spinnerChannel.setAdapter(channelSpinnerAdapter);
        mBinding.spinnerChannel.setSelection(index);
        mBinding.spinnerChannel.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mBinding.spinnerChannel.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mBinding.spinnerChannel.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        mBinding.spinnerChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moving the source re-enables the old entry and disables the new one; for
                // example, switching from position 0 to 2 enables item 0 and disables item 2.
                // Every tick is cleared so an earlier choice never includes the new source.
                channelSpinnerAdapter.setCurSelect(position);
                channelSpinnerAdapter.notifyDataSetChanged();
                index = position;
                List<SelectionItem> items = selectionAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    SelectionItem item = items.get(i);
                    item.setEnable(i != index);
                    item.setSelected(false);
                }
                selectionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Toggles only enabled entries, so the disabled source entry keeps its unticked state.
        mBinding.llSelectAll.setOnClickListener(v -> {
            allSelected = !allSelected;
            List<SelectionItem> items = selectionAdapter.getData();
            for (SelectionItem item : items) {
                if (item.isEnable()) {
                    item.setSelected(allSelected);
                }
            }
            selectionAdapter.notifyDataSetChanged();
            mBinding.ivSelectAll.setSelected(allSelected);
        });
        mBinding.ivSelectAll.setSelected(allSelected);


        List<SelectionItem> items = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            items.add(new SelectionItem(channels.get(i), labels.get(i), i != index));
        }
        selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection, items);
        // Toggles the clicked entry even when it is disabled; confirm skips disabled entries, so
        // such a tick never reaches the result. updateAll then syncs the select-all indicator.
        selectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectionItem selectionItem = items.get(position);
            selectionItem.onSelected();
            selectionAdapter.notifyItemChanged(position);
            updateAll();
        });
        mBinding.rvChannel.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvChannel.setAdapter(selectionAdapter);

        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        mBinding.tvConfirm.setOnClickListener(v -> {
            // Only entries that are both enabled and ticked are returned, as display labels, while
            // KEY_CUR_CH carries the raw channel string.
            List<SelectionItem> select = selectionAdapter.getData();
            ArrayList<String> result = new ArrayList<>();
            for (SelectionItem item : select) {
                if (item.isEnable() && item.isSelected()) {
                    result.add(item.getLabel());
                }
            }
            if (result.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                Intent intent = new Intent();
                intent.putExtra(KEY_CUR_CH, channels.get(index));
                intent.putExtra(KEY_CHS, result);
                setResult(RESULT_OK, intent);
            }
            finish();
        });
    }


    /**
     * Sets allSelected to true only when every enabled entry is ticked. For example, with four
     * channels and the source at 0, ticking 1, 2 and 3 gives true, and unticking any one of them
     * gives false. A list with no enabled entries also yields true.
     */
    private void updateAll() {
        boolean selected = true;
        List<SelectionItem> select = selectionAdapter.getData();
        for (SelectionItem item : select) {
            if (item.isEnable() && !item.isSelected()) {
                selected = false;
                break;
            }
        }
        allSelected = selected;
        mBinding.ivSelectAll.setSelected(selected);
    }
}
