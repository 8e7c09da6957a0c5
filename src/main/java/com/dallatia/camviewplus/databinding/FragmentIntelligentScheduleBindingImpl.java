/*
 * Connects the views of an inflated layout to the typed fields of
 * FragmentIntelligentScheduleBinding, and evaluates no binding expressions. The public constructor
 * has mapBindings fill an 18-slot array from the id table. The private constructor casts slots 1
 * to 17 into the superclass parameters, clears the root's tag and schedules one binding pass.
 * Dirty flags only record that a pass is pending. executeBindings clears them without touching any
 * view, and the view model is stored but never read here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class FragmentIntelligentScheduleBindingImpl extends FragmentIntelligentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.intelligent_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.intelligent_schedule_toolbar_textview, 3);
        sViewsWithIds.put(R.id.intelligent_schedule_iv_refresh, 4);
        sViewsWithIds.put(R.id.intelligent_schedule_iv_save, 5);
        sViewsWithIds.put(R.id.intelligent_schedule_channel_cl, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.intelligent_schedule_channel, 8);
        sViewsWithIds.put(R.id.intelligent_schedule_channel_spinner, 9);
        sViewsWithIds.put(R.id.intelligent_schedule_tab, 10);
        sViewsWithIds.put(R.id.type_switch_layout, 11);
        sViewsWithIds.put(R.id.select_type_switch_textview, 12);
        sViewsWithIds.put(R.id.select_type_switch, 13);
        sViewsWithIds.put(R.id.intelligent_schedule, 14);
        sViewsWithIds.put(R.id.intelligent_schedule_copy, 15);
        sViewsWithIds.put(R.id.intelligent_schedule_copy_tv, 16);
        sViewsWithIds.put(R.id.intelligent_schedule_copy_iv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIntelligentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array from the tree under root. Slot 0 holds the root layout and
        // slots 1 to 17 hold the views whose ids appear in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentIntelligentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, so onFieldChange never has
        // work to do. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. For example, slot 14, the intelligent_schedule view, is cast to
        // ScrollSchedulesView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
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
            , (com.dallatia.camviewplus.customwidget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag links the root
        // back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, so the field holds all
        // ones at this point. invalidateAll narrows it to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any non-zero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleViewModel ViewModel) {
        // Writes the superclass field viewModel without setting a dirty bit or requesting a
        // rebind. executeBindings reads nothing from it anyway.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the pending flags, since there are no expressions to write into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind bits, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
