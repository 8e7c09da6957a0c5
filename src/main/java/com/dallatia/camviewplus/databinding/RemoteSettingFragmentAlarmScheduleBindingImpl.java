/*
 * Concrete binding for the alarm schedule layout: it finds every view through the id map, hands
 * them to the parent constructor and binds no data. Each id is given a slot in the bindings array,
 * and the private constructor reads the views back from those slots in the parent's argument
 * order. The dirty flag only lets the rebinding cycle start and end: executeBindings clears it
 * without touching a view, and the stored view model is never read.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingFragmentAlarmScheduleBindingImpl extends RemoteSettingFragmentAlarmScheduleBinding  {

    /**
     * With no included layouts, mapping resolves only plain ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are array slots; 0 is the root, so the 17 ids fill slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.alarm_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.alarm_schedule_toolbar_textview, 3);
        sViewsWithIds.put(R.id.alarm_schedule_iv_refresh, 4);
        sViewsWithIds.put(R.id.alarm_schedule_iv_save, 5);
        sViewsWithIds.put(R.id.alarm_schedule_channel_cl, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.alarm_schedule_channel, 8);
        sViewsWithIds.put(R.id.alarm_schedule_channel_spinner, 9);
        sViewsWithIds.put(R.id.alarm_schedule_tab, 10);
        sViewsWithIds.put(R.id.type_switch_layout, 11);
        sViewsWithIds.put(R.id.select_type_switch_textview, 12);
        sViewsWithIds.put(R.id.select_type_switch, 13);
        sViewsWithIds.put(R.id.alarm_schedule, 14);
        sViewsWithIds.put(R.id.alarm_schedule_copy, 15);
        sViewsWithIds.put(R.id.alarm_schedule_copy_tv, 16);
        sViewsWithIds.put(R.id.alarm_schedule_copy_iv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAlarmScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAlarmScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. The casts follow the id map; for example, copyIcon is bindings[17]
        // from alarm_schedule_copy_iv, and copyLabel is bindings[16] from alarm_schedule_copy_tv.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, after its layout tag was cleared, so the binding can be
        // looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag here; hasPendingBindings only checks for non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this is true until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id yields false and leaves the binding unchanged.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel ViewModel) {
        // A plain store with no dirty flag or rebind, since no binding expression reads the view
        // model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data; a pass only clears the request.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
