/*
 * Base multi-type adapter for remote-setting lists. Its constructor calls addItemTypes, where
 * subclasses register their row types. It also offers two helpers that bind an RSSpinner to a new
 * ChannelSpinnerAdapter, fill it with option labels and restore the stored position. The helpers
 * also switch the border drawable as the dropdown opens and closes. When the user picks an option,
 * they write the chosen position and label back into LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseRemoteSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BaseRemoteSettingAdapter(List<MultiItemEntity> data) {
        super(data);
        // This call runs the subclass override before the subclass constructor body and field
        // initializers run, so overrides must not depend on them.
        addItemTypes();
    }

    abstract protected void addItemTypes();

    /**
     * dateTimeSpinnerItem is used here only for its disable flag. The options and both LiveData
     * targets are passed in separately, so one item can drive several spinners.
     */
    public void setUpDateTimeSpinner(TextThreeSpinnerItem dateTimeSpinnerItem, List<String> items, final MutableLiveData<String> checkedItem, final MutableLiveData<Integer> checkedPosition, RSSpinner rsSpinner) {
        // The disable LiveData must already hold a value, because unboxing null throws.
        boolean disable = dateTimeSpinnerItem.getDisable().getValue();
        rsSpinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        rsSpinner.setEnabled(!disable);
        // A new adapter is built on every call, so nothing is carried over from an earlier bind.
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_small_text_size_spinner_channel
                , R.layout.remote_setting_small_text_size_spinner_channel_list);
        rsSpinner.setAdapter(spinnerAdapter);
        List<ChannelSpinnerItem> channelSpinnerItem = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            channelSpinnerItem.add(new ChannelSpinnerItem(items.get(i), false, disable));
        }
        spinnerAdapter.setNewData(channelSpinnerItem);
        // If no position is stored, the first option is shown. That default is not written back to
        // checkedPosition here.
        if (checkedPosition.getValue() == null) {
            spinnerAdapter.setCurSelect(0);
            rsSpinner.setSelection(0);
        } else {
            spinnerAdapter.setCurSelect(checkedPosition.getValue());
            rsSpinner.setSelection(checkedPosition.getValue());
        }
        spinnerAdapter.notifyDataSetChanged();

        rsSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                // On close this spinner always returns to the default border, even when it is
                // enabled.
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });

        rsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();
                checkedPosition.setValue(position);
                checkedItem.setValue(channelSpinnerItem.get(position).getLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same binding as setUpDateTimeSpinner, but it takes the options, disable flag and LiveData
     * targets from one SpinnerItem and uses the larger text layouts.
     */
    public void setUpSpinner(SpinnerItem spinnerItem, RSSpinner rsSpinner) {
        boolean disable = spinnerItem.getDisable().getValue();
        rsSpinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        rsSpinner.setEnabled(!disable);
        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel
                , R.layout.remote_setting_spinner_channel_list);
        rsSpinner.setAdapter(spinnerAdapter);
        List<ChannelSpinnerItem> channelSpinnerItem = new ArrayList<>();
        for (int i = 0; i < spinnerItem.getItems().size(); i++) {
            channelSpinnerItem.add(new ChannelSpinnerItem(spinnerItem.getItems().get(i), false, disable));
        }
        spinnerAdapter.setNewData(channelSpinnerItem);
        if (spinnerItem.getCheckedPosition().getValue() == null) {
            spinnerAdapter.setCurSelect(0);
            rsSpinner.setSelection(0);
        } else {
            spinnerAdapter.setCurSelect(spinnerItem.getCheckedPosition().getValue());
            rsSpinner.setSelection(spinnerItem.getCheckedPosition().getValue());
        }
        spinnerAdapter.notifyDataSetChanged();

        rsSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                // Unlike the date-time spinner, this one returns to the normal border on close.
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        rsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // curSelect was already set to the restored position, so a selection event for
                // that same position changes nothing. Only a real change reaches the LiveData.
                int curSelect = spinnerAdapter.getCurSelect();
                if (position == curSelect) {
                    return;
                }
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();
                spinnerItem.getCheckedPosition().setValue(position);
                spinnerItem.getCheckedItem().setValue(channelSpinnerItem.get(position).getLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
