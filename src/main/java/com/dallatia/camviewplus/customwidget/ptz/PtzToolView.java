/*
 * Inflates the PTZ layout into itself, binds the view model, and fills two lists: a four-column
 * grid of preset rows and a vertical list of cruise rows, with adapters sharing the same view
 * model. Preset rows come from presetPointObjs when that list has items, and from adds otherwise.
 * With both null or empty there are no preset rows.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The PTZ panel of the live view (directions, zoom/focus/iris, speed, presets, cruise), bound to
 * its PtzToolViewModel. Presets: one a preset point the device reports (for an HTTP-API device
 * with its name; a point is usable when set), cruise lines 1 to 8.
 */
public class PtzToolView extends FrameLayout {

    private static final int CRUISE_COUNT = 8;

    public PtzToolView(Context context, PtzToolViewModel viewModel, List<Integer> adds,
                       List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetPointObjs) {
        super(context);
        LivePtzToolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        binding.setViewModel(viewModel);

        List<PtzPresetPointModel> presets = new ArrayList<>();
        // A non-empty presetPointObjs marks the device as new API, and that flag goes to every
        // preset model.
        boolean newApi = presetPointObjs != null && !presetPointObjs.isEmpty();
        if (newApi) {
            for (int i = 0; i < presetPointObjs.size(); i++) {
                PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj obj = presetPointObjs.get(i);
                // An empty or null name falls back to the 1-based position, e.g. the third point
                // shows "3".
                String name = obj.getName() == null || obj.getName().isEmpty() ? String.valueOf(i + 1) : obj.getName();
                PtzPresetPointModel model = new PtzPresetPointModel(i, name, true);
                model.setClickAble(obj.isAdd());
                presets.add(model);
            }
        } else if (adds != null) {
            for (int i = 0; i < adds.size(); i++) {
                PtzPresetPointModel model = new PtzPresetPointModel(i, String.valueOf(i + 1), false);
                // An entry that is null or 0 gives a row that cannot be clicked; e.g. adds [1, 0,
                // null] gives rows "1", "2", "3" with only "1" clickable.
                model.setClickAble(adds.get(i) != null && adds.get(i) != 0);
                presets.add(model);
            }
        }
        binding.rvPreset.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rvPreset.setAdapter(new PtzPresetRecyclerAdapter(R.layout.item_ptz_preset, context, presets, viewModel));

        List<PtzCuriseModel> cruises = new ArrayList<>();
        for (int i = 0; i < CRUISE_COUNT; i++) {
            // The index is 0-based and the shown name 1-based.
            cruises.add(new PtzCuriseModel(i, String.valueOf(i + 1)));
        }
        binding.rvCruise.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCruise.setAdapter(new PtzCruiseRecyclerAdapter(R.layout.item_ptz_curise, context, cruises, viewModel));
    }
}
