/*
 * Each row handler calls the PresetCallback first, then updates row state through the model's
 * setters. Highlighting is done for every device, while checked and clickable state is set here
 * only when the model's isNewApi flag is false.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

/**
 * Shared by every row of the preset list: hands the row's buttons to the PTZ tool and keeps the
 * row state. Devices on the HTTP API get their row state from the tool once the device confirms;
 * for the others the state changes here, as the command is sent.
 */
public class PresetItemViewModel {

    private final Context mContext;
    private final BaseQuickAdapter<PtzPresetPointModel, ?> mAdapter;
    private final PresetCallback mPresetCallback;

    public PresetItemViewModel(Context context, BaseQuickAdapter<PtzPresetPointModel, ?> adapter, PresetCallback presetCallback) {
        mContext = context;
        mAdapter = adapter;
        mPresetCallback = presetCallback;
    }

    /** Highlights one row of the list, and no other. */
    private void selectItem(PtzPresetPointModel model) {
        // Compares by identity, so only the instance passed in is highlighted, even if another
        // model has equal fields. Walks the whole adapter list, turning every other row off.
        for (PtzPresetPointModel item : mAdapter.getData()) {
            item.setItemTextSelect(item == model);
        }
    }

    public void onPointSet(View view, PtzPresetPointModel model) {
        mPresetCallback.setPoint(model);
        // For isNewApi models the row is left as it was.
        if (!model.isNewApi.get()) {
            model.setChecked(true);
            model.setClickAble(true);
            selectItem(model);
        }
    }

    public void onPointClear(View view, PtzPresetPointModel model) {
        mPresetCallback.clearPoint(model);
        if (!model.isNewApi.get()) {
            model.setChecked(false);
            // Clearing only turns off this row's highlight; other rows keep theirs.
            model.setItemTextSelect(false);
        }
    }

    public void onPointCall(View view, PtzPresetPointModel model) {
        mPresetCallback.callPoint(model);
        // Calling a point highlights it for both kinds of device.
        selectItem(model);
    }

    public void onClick(View view, PtzPresetPointModel model) {
        // A plain tap only highlights; nothing is sent.
        selectItem(model);
    }

    /** A long press renames the point. */
    public boolean onPresetModelLongClick(View view, PtzPresetPointModel model) {
        mPresetCallback.changePresetPointName(model);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
