/*
 * One instance serves all cruise rows with a single flag, not one per row, so every bound row
 * shows the same running state. Start and stop call the callback first, then set the flag.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.model.PtzCuriseModel;

/** Shared by every row of the cruise list: starts and stops the cruise and tells whether it runs. */
public class CruiseItemViewModel {

    /**
     * ObservableBoolean notifies data binding on set, so the rows' bound views update without a
     * rebind.
     */
    public final ObservableBoolean isOpenCruise = new ObservableBoolean(false);

    private final Context mContext;
    private final BaseQuickAdapter<PtzCuriseModel, ?> mAdapter;
    private final CruiseCallback mCruiseCallback;

    public CruiseItemViewModel(Context context, BaseQuickAdapter<PtzCuriseModel, ?> adapter, CruiseCallback cruiseCallback) {
        mContext = context;
        mAdapter = adapter;
        mCruiseCallback = cruiseCallback;
    }

    public void startCruise(View view, PtzCuriseModel model) {
        mCruiseCallback.startCruise();
        isOpenCruise.set(true);
    }

    public void stopCruise(View view, PtzCuriseModel model) {
        mCruiseCallback.stopCruise();
        isOpenCruise.set(false);
    }
}
